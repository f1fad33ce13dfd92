/*
 * Opens QuicklyCreateActionActivity in edit mode for one activity row, sending the item's object
 * id under "id" and a fixed label under "edit"; clicks are debounced by the parent class.
 */
package com.renlerio.yunmai.fragment;

import android.content.Intent;
import android.view.View;

import com.renlerio.yunmai.activity.QuicklyCreateActionActivity;
import com.renlerio.yunmai.bean.ActionList;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.DebouncedClickListener;

class EventEditClickListener extends DebouncedClickListener {

    final EventFragment.EventAdapter adapter;
    final ActionList item;

    EventEditClickListener(EventFragment.EventAdapter adapter, ActionList item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onDebouncedClick(View view) {
        Intent intent = new Intent(adapter.fragment.getActivity(), QuicklyCreateActionActivity.class);
        intent.putExtra("id", item.getObjectId());
        // The "edit" extra carries a fixed label string rather than a boolean flag.
        intent.putExtra("edit", "活动编辑");
        AppUtils.startActivity(adapter.fragment.getActivity(), intent);
    }
}
