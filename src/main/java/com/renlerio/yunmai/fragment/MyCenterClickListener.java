/*
 * Debounced click handler for ListFragment's centre icon that starts MyCenterActivity from the
 * fragment's host activity.
 */
package com.renlerio.yunmai.fragment;

import android.content.Intent;
import android.view.View;

import com.renlerio.yunmai.activity.MyCenterActivity;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.DebouncedClickListener;

class MyCenterClickListener extends DebouncedClickListener {

    final ListFragment fragment;

    MyCenterClickListener(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View view) {
        // The host activity serves both as the launching context and as the Intent's context.
        AppUtils.startActivity(fragment.getActivity(), new Intent(fragment.getActivity(), MyCenterActivity.class));
    }
}
