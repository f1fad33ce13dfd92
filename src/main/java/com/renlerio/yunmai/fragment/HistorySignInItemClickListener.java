/*
 * Opens the customer page for a tapped row of the history sign-in list, passing that row's object
 * id as the "client_id" extra; long presses do nothing.
 */
package com.renlerio.yunmai.fragment;

import android.content.Intent;
import android.view.View;

import com.renlerio.yunmai.activity.CustomerPageActivity;
import com.renlerio.yunmai.util.AppUtils;

class HistorySignInItemClickListener implements com.github.jdsjlzx.interfaces.OnItemClickListener {

    final HistorySignInFragment fragment;

    HistorySignInItemClickListener(HistorySignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position indexes the adapter's current items directly, so it must fall within the list
        // as last loaded.
        String id = fragment.adapter.getItems().get(position).getObjectId();
        Intent intent = new Intent(fragment.getActivity(), CustomerPageActivity.class);
        intent.putExtra("client_id", id);
        AppUtils.startActivity(fragment.getActivity(), intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
