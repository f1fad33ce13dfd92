/*
 * Shows the home dashboard: the user's name, icon and job, weekly and today activity counts, and
 * three horizontal bars whose widths reflect the weekly browse, apply and sign-in counts. onCreate
 * registers on the default EventBus and asks the presenter to refresh. The resulting UserEvent is
 * handled on the main thread, where it fills every view and stops the swipe-refresh spinner. Swipe
 * refresh goes through HomeRefreshListener, and the bound click handler opens the center page, the
 * user page or quick create.
 */
package com.renlerio.yunmai.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renlerio.yunmai.R;
import com.renlerio.yunmai.activity.MyCenterActivity;
import com.renlerio.yunmai.activity.MyPageActivity;
import com.renlerio.yunmai.activity.QuicklyCreateActivity;
import com.renlerio.yunmai.api.ApiEvents;
import com.renlerio.yunmai.bean.User;
import com.renlerio.yunmai.presenter.AccountLogoutPresenter;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;
import com.renlerio.yunmai.presenter.contract.RefreshPresenter;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.watch_chartbar)
    ImageView watch_chartbar;
    @BindView(R.id.signup_chartbar)
    ImageView signup_chartbar;
    @BindView(R.id.signin_chartbar)
    ImageView signin_chartbar;
    @BindView(R.id.iv_user_head)
    ImageView iv_user_head;
    @BindView(R.id.text_user_name)
    TextView text_user_name;
    @BindView(R.id.text_user_job)
    TextView text_user_job;
    @BindView(R.id.text_weekly_actions)
    TextView text_weekly_actions;
    @BindView(R.id.text_watch_num)
    TextView text_watch_num;
    @BindView(R.id.text_signup_num)
    TextView text_signup_num;
    @BindView(R.id.text_signin_num)
    TextView text_signin_num;
    @BindView(R.id.text_today_crease)
    TextView text_today_crease;
    @BindView(R.id.text_today_actions)
    TextView text_today_actions;
    @BindView(R.id.swipe_content)
    SwipeRefreshLayout swipe_content;

    private View rootView;

    /**
     * Returns createHomePresenter's result, a RefreshPresenter, which is the type onCreate casts
     * presenter to before calling refreshView.
     */
    @Override
    protected ActivityPresenter createPresenter() {
        return createHomePresenter();
    }

    /**
     * Protected so a subclass can supply a different RefreshPresenter without overriding
     * createPresenter.
     */
    protected RefreshPresenter createHomePresenter() {
        return new AccountLogoutPresenter();
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before refreshView so the UserEvent it leads to is delivered to this
        // fragment.
        EventBus.getDefault().register(this);
        ((RefreshPresenter) presenter).refreshView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cached view is reused. It is detached from its old parent first, if it still has
        // one, since a view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, null);
            // Must run before the swipe_content calls below, because swipe_content is null until
            // it is bound.
            ButterKnife.bind(this, rootView);
            swipe_content.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light); // SwipeRefreshLayout
            // Pulling down triggers the listener, and onUserInfoEvent later stops the spinner.
            swipe_content.setOnRefreshListener(new HomeRefreshListener(this));
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HomeFragment"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomeFragment");
    }

    @OnClick({R.id.iv_my_center, R.id.rl_userinfo, R.id.btn_quikly_create})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_my_center:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), MyCenterActivity.class));
                break;
            case R.id.rl_userinfo:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), MyPageActivity.class));
                MobclickAgent.onEvent(getActivity(),"GoToMyPage");
                break;
            case R.id.btn_quikly_create:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), QuicklyCreateActivity.class));
                MobclickAgent.onEvent(getActivity(),"MainPageQuickCreateAction");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(ApiEvents.UserEvent event) {
        // The spinner is stopped first, so it ends even if a later line in this handler throws.
        swipe_content.setRefreshing(false);
        User user = event.user;
        // The icon is loaded only for a non-null, non-empty URL; otherwise the current image stays
        // in place.
        if (user.getIconUrl() != null && !user.getIconUrl().equals("")) {
            //加载图片
            Glide.with(this).load(user.getIconUrl()).dontAnimate().into(iv_user_head);
        }
        text_user_name.setText(user.getRealname());
        // A null job title and an empty one both show the same not-set prompt.
        if (user.getWork_title() != null) {
            if (!user.getWork_title().equals("")) {
                text_user_job.setText(user.getWork_title());
            } else {
                text_user_job.setText("您还没设置职业");
            }
        } else {
            text_user_job.setText("您还没设置职业");
        }
        // Counts are concatenated onto a string so setText receives text rather than a resource
        // id.
        text_weekly_actions.setText("" + user.getWeek_activity_amounts());
        text_watch_num.setText("浏览数 " + user.getWeek_activity_browse_amounts() + "人");
        text_signup_num.setText("报名数 " + user.getWeek_activity_apply_amounts() + "人");
        text_signin_num.setText("签到数 " + user.getWeek_activity_signin_amounts() + "人");
        text_today_crease.setText("" + user.getToday_add_activity_amounts());
        text_today_actions.setText("" + user.getToday_activity_amounts());
        int width = AppUtils.getScreenWidth(getActivity());
        ViewGroup.LayoutParams watch = watch_chartbar.getLayoutParams();
        ViewGroup.LayoutParams signup = signup_chartbar.getLayoutParams();
        ViewGroup.LayoutParams signin = signin_chartbar.getLayoutParams();
        // The largest of the three weekly counts decides which scale is used for all three bars.
        int max = AppUtils.maxOfThree(user.getWeek_activity_browse_amounts(), user.getWeek_activity_apply_amounts(), user.getWeek_activity_signin_amounts());
        Logger.logDebug("max", "max:" + max + ",width:" + width);
        // With all counts at 0, each bar is a quarter of the screen width in pixels, so 270 px
        // each on a 1080 px screen.
        if (max == 0) {
            watch.width = width / 4;
            watch_chartbar.setLayoutParams(watch);
            signup.width = width / 4;
            signup_chartbar.setLayoutParams(signup);
            signin.width = width / 4;
            signin_chartbar.setLayoutParams(signin);
        } else if (max <= 100) {
            watch.width = AppUtils.dpToPx(100 + ((user.getWeek_activity_browse_amounts() * 200) / 100));
            watch_chartbar.setLayoutParams(watch);
            signup.width = AppUtils.dpToPx(100 + ((user.getWeek_activity_apply_amounts() * 200) / 100));
            signup_chartbar.setLayoutParams(signup);
            signin.width = AppUtils.dpToPx(100 + ((user.getWeek_activity_signin_amounts() * 200) / 100));
            signin_chartbar.setLayoutParams(signin);
        } else if (100 < max && max <= 1000) {
            watch.width = AppUtils.dpToPx(100 + ((user.getWeek_activity_browse_amounts() * 200) / 1000));
            watch_chartbar.setLayoutParams(watch);
            signup.width = AppUtils.dpToPx(100 + ((user.getWeek_activity_apply_amounts() * 200) / 1000));
            signup_chartbar.setLayoutParams(signup);
            signin.width = AppUtils.dpToPx(100 + ((user.getWeek_activity_signin_amounts() * 200) / 1000));
            signin_chartbar.setLayoutParams(signin);
        }
    }

}
