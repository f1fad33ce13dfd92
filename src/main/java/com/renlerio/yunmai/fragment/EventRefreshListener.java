/*
 * Pull-to-refresh for the event list: resets the footer state, empties eventAdapter and requests
 * the activity list from UserApi with a starting argument of 0.
 */
package com.renlerio.yunmai.fragment;

import com.renlerio.yunmai.api.UserApi;
import com.github.jdsjlzx.view.LoadingFooter;

class EventRefreshListener implements com.github.jdsjlzx.interfaces.OnRefreshListener {

    final EventFragment fragment;

    EventRefreshListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(fragment.recyclerview, LoadingFooter.State.Normal);
        fragment.eventAdapter.clearItems();
        UserApi.getInstance().getActivityList(0);
    }
}
