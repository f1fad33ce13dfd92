/*
 * Lists activities and lets the user open the personal centre or create a new activity. On
 * creation the fragment registers with EventBus and builds an LRecyclerView around the inner
 * EventAdapter, then puts the list into its refreshing state. Pages arrive on the main thread as
 * ActionListPageEvent and are appended to the adapter. Events for deleted, created, quick-created
 * and updated actions each set the list refreshing again. Each row shows an ActionList item's
 * cover, title, counts and code, and gets new listeners for sign-in, delete, statistics and edit.
 */
package com.renlerio.yunmai.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renlerio.yunmai.R;
import com.renlerio.yunmai.activity.CreateActionActivity;
import com.renlerio.yunmai.activity.MyCenterActivity;
import com.renlerio.yunmai.adapter.RecyclerListAdapter;
import com.renlerio.yunmai.api.ApiEvents;
import com.renlerio.yunmai.api.UserApi;
import com.renlerio.yunmai.bean.Action;
import com.renlerio.yunmai.bean.ActionList;
import com.renlerio.yunmai.util.AppUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventFragment extends Fragment {
    /**
     * Set on the first onCreateView and reused afterwards; ButterKnife.bind and initViews run only
     * when it is first inflated.
     */
    private View rootView;
    @BindView(R.id.recyclerview) LRecyclerView recyclerview;
    EventAdapter eventAdapter = null;
    private LRecyclerViewAdapter wrapperAdapter = null;
    private ArrayList<Action> actionList = new ArrayList<>();

    /**
     * Static factory taking no arguments; the fragment reads no arguments Bundle.
     */
    public static EventFragment newInstance(){
        return new EventFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No request is sent here. Registration lasts until onDestroy, so events reach the
        // fragment even while its cached view is detached.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_event, null);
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
     * eventAdapter supplies the rows, but the list holds wrapperAdapter, so item clicks and change
     * notifications go through the wrapper. Both the refresh listener and the click listener are
     * given this fragment.
     */
    private void initViews(){
        eventAdapter = new EventAdapter(getActivity());
        wrapperAdapter = new LRecyclerViewAdapter(eventAdapter);
        recyclerview.setAdapter(wrapperAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setOnRefreshListener(new EventRefreshListener(this));
        wrapperAdapter.setOnItemClickListener(new EventItemClickListener(this));
        // Runs last, after the adapter and the refresh listener are attached, so the list opens in
        // its refreshing state.
        recyclerview.setRefreshing(true);
    }

    private void deleteAction(int position){
        UserApi.getInstance().getActivityList(position);
    }

    @OnClick({R.id.iv_my_center, R.id.iv_add_action})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_my_center:
                AppUtils.startActivity(getActivity(),new Intent(getActivity(), MyCenterActivity.class));
                break;
            case R.id.iv_add_action:
                AppUtils.startActivity(getActivity(),new Intent(getActivity(), CreateActionActivity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionListEvent(ApiEvents.ActionListPageEvent event){
        if(event.list.size() == 0) {
            AppUtils.showToast(getActivity(), "暂无数据");
        }else{
            eventAdapter.addItems(event.list);
        }
        recyclerview.refreshComplete();
        wrapperAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionRefreshEvent(ApiEvents.ActionDeletedEvent event){
        recyclerview.setRefreshing(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignInRefreshEvent(ApiEvents.ActionCreatedEvent event){
        recyclerview.setRefreshing(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadEvent(ApiEvents.QuickActionCreatedEvent event){
        recyclerview.setRefreshing(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTickEvent(ApiEvents.ActionUpdatedEvent event){
        recyclerview.setRefreshing(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("EventFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("EventFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Row adapter for the list. As an inner class it can reach the enclosing fragment, whose
     * activity is used for Glide requests in onBindViewHolder.
     */
    class EventAdapter extends RecyclerListAdapter<ActionList> {
        private LayoutInflater inflater;
        final EventFragment fragment = EventFragment.this;

        /**
         * The inflater comes from the given context and is reused for every row. The context is
         * stored in a field this class does not declare.
         */
        public EventAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            this.context = context;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // while leaving RecyclerView to attach it.
            return new ActionViewHolder(inflater.inflate(R.layout.event_list_item,viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // Reads row i from the items list, which this class does not declare. The cast below
            // holds because onCreateViewHolder creates only ActionViewHolder.
            ActionList action = items.get(i);
            ActionViewHolder actionViewHolder = (ActionViewHolder) viewHolder;
            // Glide loads the row's cover URL; without one, a recycled row's cover is cleared.
            if(action.getShare_cover_url() != null){
                Glide.with(EventFragment.this.getActivity()).load(action.getShare_cover_url()).dontAnimate().into(actionViewHolder.coverImage);
            }else {
                Glide.clear(actionViewHolder.coverImage);
            }
            actionViewHolder.nameText.setText(action.getTitle_name());
            // The counts and code are prefixed with fixed labels, so a browse count of 12 shows as
            // the label followed by 12.
            actionViewHolder.watchNumText.setText("浏览: "+action.getBrowse_count());
            actionViewHolder.signUpNumText.setText("报名: "+action.getApply_count());
            actionViewHolder.signInNumText.setText("签到: "+action.getSignin_count());
            actionViewHolder.codeText.setText("活动码: "+action.getActivity_code());
            // New listeners are created on every bind, each holding this row's action. A recycled
            // holder therefore acts on the item it now shows, not the one it showed before.
            actionViewHolder.signInLayout.setOnClickListener(new EventSignInQrDialogListener(this, action));
            actionViewHolder.deleteLayout.setOnClickListener(new EventDeleteDialogListener(this, action));
            actionViewHolder.countLayout.setOnClickListener(new EventStatisticsClickListener(this, action));
            actionViewHolder.editLayout.setOnClickListener(new EventEditClickListener(this, action));
        }

        /**
         * Looks up every child view once, when the holder is created, so binding does no
         * findViewById calls.
         */
        private class ActionViewHolder extends RecyclerView.ViewHolder {
            private ImageView coverImage;
            private TextView nameText;
            private TextView watchNumText;
            private TextView signUpNumText;
            private TextView signInNumText;
            private TextView codeText;
            private RelativeLayout signInLayout;
            private RelativeLayout countLayout;
            private RelativeLayout editLayout;
            private RelativeLayout deleteLayout;

            public ActionViewHolder(View itemView) {
                super(itemView);
                coverImage = (ImageView) itemView.findViewById(R.id.iv_action);
                nameText = (TextView) itemView.findViewById(R.id.text_action_name);
                watchNumText = (TextView) itemView.findViewById(R.id.text_watch_num);
                signUpNumText = (TextView) itemView.findViewById(R.id.text_signup_num);
                signInNumText = (TextView) itemView.findViewById(R.id.text_signin_num);
                codeText = (TextView) itemView.findViewById(R.id.text_action_code);
                signInLayout = (RelativeLayout) itemView.findViewById(R.id.rl_signin);
                countLayout = (RelativeLayout) itemView.findViewById(R.id.rl_count);
                editLayout = (RelativeLayout) itemView.findViewById(R.id.rl_edit);
                deleteLayout = (RelativeLayout) itemView.findViewById(R.id.rl_delect);
            }
        }
    }
}
