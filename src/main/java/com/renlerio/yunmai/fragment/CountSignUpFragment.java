/*
 * Shows the rows returned by getApplyList, with a header above them that shows the row count.
 * onCreate registers with EventBus and sends the request for the static currentId of
 * ActionCountActivity, so that id must be set before this fragment is created. The reply arrives
 * on the main thread as an ActionSignUpListEvent. Its items are appended to the SignupListAdapter,
 * and then the header count, the refresh indicator and the wrapper are updated. The view is
 * inflated and bound on the first onCreateView and reused afterwards, with the same list and
 * adapters.
 */
package com.renlerio.yunmai.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.activity.ActionCountActivity;
import com.renlerio.yunmai.adapter.SignupListAdapter;
import com.renlerio.yunmai.api.ActivityApi;
import com.renlerio.yunmai.api.ApiEvents;
import com.renlerio.yunmai.util.AppUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewUtils;
import com.github.jdsjlzx.view.CommonHeader;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CountSignUpFragment extends Fragment {
    /**
     * Set on the first onCreateView and kept while the fragment lives; when it is non-null,
     * onCreateView returns it instead of inflating again.
     */
    private View rootView;
    @BindView(R.id.recyclerview) LRecyclerView recyclerview;
    SignupListAdapter adapter = null;
    private LRecyclerViewAdapter wrapperAdapter = null;
    private TextView countText;

    public CountSignUpFragment newInstance(){
        return new CountSignUpFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes first, so the ActionSignUpListEvent posted for this request has a
        // subscriber.
        EventBus.getDefault().register(this);
        ActivityApi.getInstance().getApplyList(ActionCountActivity.currentId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_count_sign_up, null);
            ButterKnife.bind(this, rootView);
            initViews();
            return rootView;
        } else {
            // reuse the cached view, detaching it from its previous parent if still attached
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
    }

    /**
     * The list holds the LRecyclerViewAdapter wrapper around the SignupListAdapter. The wrapper
     * carries the count header and the item-click hook. countText is kept from the header so
     * onDataMessage can write the total.
     */
    private void initViews(){
        adapter = new SignupListAdapter(getActivity());
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerview.setAdapter(wrapperAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        CommonHeader headerView = new CommonHeader(getActivity(), R.layout.item_count_head);
        countText = (TextView) headerView.findViewById(R.id.text_count);
        RecyclerViewUtils.setHeaderView(recyclerview, headerView);
        recyclerview.setOnRefreshListener(new CountSignUpRefreshListener(this));
        // The click listener goes on the wrapper, the adapter the list actually uses, and it is
        // given this fragment.
        wrapperAdapter.setOnItemClickListener(new CountSignUpItemClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CountSignUpFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CountSignUpFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataMessage(ApiEvents.ActionSignUpListEvent event){
        if(event.list.size() == 0) {
            AppUtils.showToast(getActivity(), "暂无数据");
        }else{
            adapter.addItems(event.list);
        }
        // The int is concatenated into a String, because setText with a bare int expects a string
        // resource id.
        countText.setText(adapter.getItems().size()+"");
        // Stops the refresh animation in both branches.
        recyclerview.refreshComplete();
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate. Because it stays past onDestroyView, events still
        // reach the fragment while its cached view is detached.
        EventBus.getDefault().unregister(this);
    }
}
