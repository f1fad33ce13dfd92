/*
 * Handles taps on the event list: the tapped row's object id is sent as "id" to
 * ActionDetailsActivity and also written to the debug log; long presses are ignored.
 */
package com.renlerio.yunmai.fragment;

import android.content.Intent;
import android.view.View;

import com.renlerio.yunmai.activity.ActionDetailsActivity;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;

class EventItemClickListener implements com.github.jdsjlzx.interfaces.OnItemClickListener {

    final EventFragment fragment;

    EventItemClickListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Reads from the fragment's eventAdapter, so position must index its current items.
        String id = fragment.eventAdapter.getItems().get(position).getObjectId();
        Intent intent = new Intent(fragment.getActivity(), ActionDetailsActivity.class);
        intent.putExtra("id", id);
        Logger.logDebug("id", id + "");
        AppUtils.startActivity(fragment.getActivity(), intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
