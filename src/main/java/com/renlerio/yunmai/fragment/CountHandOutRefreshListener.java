/*
 * Pull-to-refresh handler for the hand-out count list: resets the list footer, empties the
 * adapter, then requests distribution data using the static code and id held on
 * ActionCountActivity.
 */
package com.renlerio.yunmai.fragment;

import com.renlerio.yunmai.activity.ActionCountActivity;
import com.renlerio.yunmai.api.ActivityApi;
import com.github.jdsjlzx.view.LoadingFooter;

class CountHandOutRefreshListener implements com.github.jdsjlzx.interfaces.OnRefreshListener {

    final CountHandOutFragment fragment;

    CountHandOutRefreshListener(CountHandOutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(fragment.recyclerview, LoadingFooter.State.Normal);
        // Old rows vanish at once, before the new request is even sent.
        fragment.adapter.clearItems();
        ActivityApi.getInstance().sumDistributeData(ActionCountActivity.currentCode, ActionCountActivity.currentId);
    }
}
