/*
 * Pull-to-refresh for the history sign-up list: resets the footer, empties the adapter and
 * requests the history apply list from UserApi.
 */
package com.renlerio.yunmai.fragment;

import com.renlerio.yunmai.api.UserApi;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

class HistorySignUpRefreshListener implements com.github.jdsjlzx.interfaces.OnRefreshListener {

    final HistorySignUpFragment fragment;

    HistorySignUpRefreshListener(HistorySignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        RecyclerViewStateUtils.setFooterViewState(fragment.recyclerview, LoadingFooter.State.Normal);
        // Old rows are removed before the new request is sent.
        fragment.adapter.clearItems();
        UserApi.getInstance().getHistoryApplyList();
    }
}
