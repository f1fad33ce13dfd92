/*
 * Records an analytics event and opens ActionCountActivity for one activity row, passing its
 * object id, activity code and origin as extras.
 */
package com.renlerio.yunmai.fragment;

import android.content.Intent;
import android.view.View;

import com.renlerio.yunmai.activity.ActionCountActivity;
import com.renlerio.yunmai.bean.ActionList;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.DebouncedClickListener;

class EventStatisticsClickListener extends DebouncedClickListener {

    final EventFragment.EventAdapter adapter;
    final ActionList item;

    EventStatisticsClickListener(EventFragment.EventAdapter adapter, ActionList item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onDebouncedClick(View view) {
        // The analytics event is logged before navigation on every debounced click.
        com.umeng.analytics.MobclickAgent.onEvent(adapter.fragment.getActivity(), "ListOfActivitiesStatisticsClick");
        Intent intent = new Intent(adapter.fragment.getActivity(), ActionCountActivity.class);
        // All three extras come from the item captured when this listener was built.
        intent.putExtra("id", item.getObjectId());
        intent.putExtra("code", item.getActivity_code());
        intent.putExtra("activity_origin", item.getActivity_origin());
        AppUtils.startActivity(adapter.fragment.getActivity(), intent);
    }
}
