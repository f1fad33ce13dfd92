/*
 * Shows the history sign-in list as a three-column grid under a header that displays the item
 * count. onCreate registers this fragment on the default EventBus and then asks UserApi for the
 * list. The reply arrives on the main thread as a PagedListBeanEvent, and its items are appended
 * to the HomeListAdapter. The adapter is wrapped in an LRecyclerViewAdapter so a header view can
 * sit above the items. Pull-to-refresh and item clicks are handled by listener objects that
 * receive this fragment, and the EventBus registration is undone in onDestroy.
 */
package com.renlerio.yunmai.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.adapter.HomeListAdapter;
import com.renlerio.yunmai.api.ApiEvents;
import com.renlerio.yunmai.api.UserApi;
import com.renlerio.yunmai.util.AppUtils;
import com.github.jdsjlzx.recyclerview.HeaderSpanSizeLookup;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewUtils;
import com.github.jdsjlzx.view.CommonHeader;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistorySignInFragment extends Fragment {

    /**
     * Package-private so the ButterKnife binding class can assign it; it stays null until
     * ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.recyclerview)
    LRecyclerView recyclerview;
    /**
     * Holds every item received so far; items are only ever appended, and its size is what the
     * header shows.
     */
    HomeListAdapter adapter = null;
    /**
     * Inflated once and reused each time the fragment's view is recreated.
     */
    private View rootView;
    private LRecyclerViewAdapter wrapAdapter = null;
    /**
     * Text view inside the header row that shows the number of items; it is set in
     * setupRecyclerView.
     */
    private TextView countView;

    /**
     * Builds a fresh fragment without reading anything from this instance.
     */
    public HistorySignInFragment newInstance() {
        return new HistorySignInFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the request is sent so the reply event has a subscriber when it is
        // posted.
        EventBus.getDefault().register(this);
        UserApi.getInstance().getHistorySigninList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept across view recreation. On reuse it must be detached from its
        // old parent, if it still has one, because a view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_history_sign_in, null);
            // Must run before setupRecyclerView, which dereferences the bound recyclerview field.
            ButterKnife.bind(this, rootView);
            setupRecyclerView();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    /**
     * Runs once, on first inflation. It must finish before any PagedListBeanEvent is handled,
     * because onSignInEvent uses adapter, wrapAdapter and countView.
     */
    private void setupRecyclerView() {
        adapter = new HomeListAdapter(getActivity());
        //wrap for header
        wrapAdapter = new LRecyclerViewAdapter(adapter);
        recyclerview.setAdapter(wrapAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        // The lookup is given the wrapping adapter and the grid's span count of 3, so header
        // positions can be sized against a full row while each item uses one column.
        layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(((LRecyclerViewAdapter) recyclerview.getAdapter()), layoutManager.getSpanCount()));
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerview.setItemAnimator(new DefaultItemAnimator());

        CommonHeader commonHeader = new CommonHeader(getActivity(), R.layout.item_count_head);
        // The count view is taken from the header before the header is attached, so later events
        // can update it directly.
        countView = (TextView) commonHeader.findViewById(R.id.text_count);
        RecyclerViewUtils.setHeaderView(recyclerview, commonHeader);
        // Both listeners hold this fragment so they can act on its list.
        recyclerview.setOnRefreshListener(new HistorySignInRefreshListener(this));
        wrapAdapter.setOnItemClickListener(new HistorySignInItemClickListener(this));
    }


    /**
     * Empty lists add nothing and only show a toast. Counts build up across events: with 5 items
     * already shown, an event carrying 3 more sets the header to 8.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignInEvent(ApiEvents.PagedListBeanEvent event) {
        if (event.list.size() == 0) {
            AppUtils.showToast(getActivity(), "暂无数据");
        } else {
            adapter.addItems(event.list);
        }
        // The int is turned into a String first, because TextView.setText(int) would treat the
        // number as a resource id.
        countView.setText("" + adapter.getItems().size());

        // Stops the pull-to-refresh indicator even when nothing was added, so a refresh never
        // stays spinning.
        recyclerview.refreshComplete();
        wrapAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so Umeng can time the visit.
        MobclickAgent.onPageStart("HistorySignInFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HistorySignInFragment");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; after this no further list events reach the
        // fragment.
        EventBus.getDefault().unregister(this);
    }

}
