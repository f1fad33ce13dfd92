/*
 * Shows the history sign-up list in a three-column grid, with a header row that shows how many
 * entries have been loaded. onCreate subscribes the fragment to the default EventBus and requests
 * the list through UserApi. The PagedListBeanResultEvent reply is handled on the main thread and
 * appends its entries to the HomeListAdapter. That adapter is wrapped by an LRecyclerViewAdapter
 * so the count header can be inserted. Refresh and click handling go to listener objects
 * constructed with this fragment, and onDestroy ends the EventBus subscription.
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

public class HistorySignUpFragment extends Fragment {

    /**
     * Assigned by HistorySignUpFragment_ViewBinding during ButterKnife.bind, which is why it is
     * not private.
     */
    @BindView(R.id.recyclerview)
    LRecyclerView recyclerview;
    /**
     * Accumulates all received entries; nothing in this class removes them.
     */
    HomeListAdapter adapter = null;
    /**
     * Cached so the list and its contents survive view recreation.
     */
    private View rootView;
    private LRecyclerViewAdapter wrapAdapter = null;
    /**
     * Header text view that displays the adapter's item count.
     */
    private TextView countView;

    /**
     * Creates a new fragment; the calling instance is not involved in the result.
     */
    public HistorySignUpFragment newInstance() {
        return new HistorySignUpFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribing first ensures the list reply finds this fragment on the bus.
        EventBus.getDefault().register(this);
        UserApi.getInstance().getHistoryApplyList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is cached. On reuse it is removed from its previous parent, if it still has
        // one, so it can be added again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_history_sign_up, null);
            // Binding has to come before setupRecyclerView, which uses recyclerview straight away.
            ButterKnife.bind(this, rootView);
            setupRecyclerView();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    /**
     * Called only on first inflation. onSignUpEvent depends on the adapter, wrapper and count view
     * created here.
     */
    private void setupRecyclerView() {
        adapter = new HomeListAdapter(getActivity());
        //wrap for header
        wrapAdapter = new LRecyclerViewAdapter(adapter);
        recyclerview.setAdapter(wrapAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        // The lookup gets the wrapper adapter and span count 3, so it can tell header positions
        // apart from item positions when assigning column spans.
        layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(((LRecyclerViewAdapter) recyclerview.getAdapter()), layoutManager.getSpanCount()));
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerview.setItemAnimator(new DefaultItemAnimator());

        CommonHeader commonHeader = new CommonHeader(getActivity(), R.layout.item_count_head);
        // Looked up inside the header view itself, because the header is not part of the inflated
        // layout.
        countView = (TextView) commonHeader.findViewById(R.id.text_count);
        RecyclerViewUtils.setHeaderView(recyclerview, commonHeader);
        // The listeners receive the fragment so they can reach its list and adapter.
        recyclerview.setOnRefreshListener(new HistorySignUpRefreshListener(this));
        wrapAdapter.setOnItemClickListener(new HistorySignUpItemClickListener(this));
    }


    /**
     * An empty list only shows a toast and leaves existing entries in place. Otherwise entries are
     * appended, so 4 shown plus 2 received gives a header of 6.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignUpEvent(ApiEvents.PagedListBeanResultEvent event) {
        if (event.list.size() == 0) {
            AppUtils.showToast(getActivity(), "暂无数据");
        } else {
            adapter.addItems(event.list);
        }
        // Converted to a String so setText does not treat the count as a resource id.
        countView.setText("" + adapter.getItems().size());

        // Called on both branches, so the refresh indicator is always stopped when a reply
        // arrives.
        recyclerview.refreshComplete();
        wrapAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts Umeng page timing; onPause ends it with the same name.
        MobclickAgent.onPageStart("HistorySignUpFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HistorySignUpFragment");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
