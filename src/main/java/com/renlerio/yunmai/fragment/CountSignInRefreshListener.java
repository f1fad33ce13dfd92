/*
 * Pull-to-refresh for the sign-in count list: resets the footer, empties the adapter and requests
 * the sign-in list for ActionCountActivity.currentId.
 */
package com.renlerio.yunmai.fragment;

import com.renlerio.yunmai.activity.ActionCountActivity;
import com.renlerio.yunmai.api.ActivityApi;
import com.github.jdsjlzx.view.LoadingFooter;

class CountSignInRefreshListener implements com.github.jdsjlzx.interfaces.OnRefreshListener {

    final CountSignInFragment fragment;

    CountSignInRefreshListener(CountSignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(fragment.recyclerview, LoadingFooter.State.Normal);
        // Clearing first removes the old rows before any new data is requested.
        fragment.adapter.clearItems();
        ActivityApi.getInstance().getSigninList(ActionCountActivity.currentId);
    }
}
