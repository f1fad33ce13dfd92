/*
 * Pull-to-refresh for the history sign-in list: resets the footer, empties the adapter and
 * requests the history sign-in list from UserApi.
 */
package com.renlerio.yunmai.fragment;

import com.renlerio.yunmai.api.UserApi;
import com.github.jdsjlzx.view.LoadingFooter;

class HistorySignInRefreshListener implements com.github.jdsjlzx.interfaces.OnRefreshListener {

    final HistorySignInFragment fragment;

    HistorySignInRefreshListener(HistorySignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(fragment.recyclerview, LoadingFooter.State.Normal);
        // Old rows are removed before the new request is sent.
        fragment.adapter.clearItems();
        UserApi.getInstance().getHistorySigninList();
    }
}
