package com.renlerio.yunmai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlerio.yunmai.R;

/**
 * Wires HomeFragment's thirteen view fields from the source view, and attaches click listeners to
 * three views that all forward to target.onClick. unbind undoes this: it sets the fields to null,
 * removes the listeners and drops the target. Utils.findRequiredView and findRequiredViewAsType
 * fail if an id is missing or has the wrong type, and their description strings become part of
 * that error message.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewMyCenter;

  private View viewUserInfo;

  private View viewQuicklyCreate;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each of the three clickable views in turn.
    View view;
    target.watch_chartbar = Utils.findRequiredViewAsType(source, R.id.watch_chartbar, "field 'watch_chartbar'", ImageView.class);
    target.signup_chartbar = Utils.findRequiredViewAsType(source, R.id.signup_chartbar, "field 'signup_chartbar'", ImageView.class);
    target.signin_chartbar = Utils.findRequiredViewAsType(source, R.id.signin_chartbar, "field 'signin_chartbar'", ImageView.class);
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    target.text_user_name = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'text_user_name'", TextView.class);
    target.text_user_job = Utils.findRequiredViewAsType(source, R.id.text_user_job, "field 'text_user_job'", TextView.class);
    target.text_weekly_actions = Utils.findRequiredViewAsType(source, R.id.text_weekly_actions, "field 'text_weekly_actions'", TextView.class);
    target.text_watch_num = Utils.findRequiredViewAsType(source, R.id.text_watch_num, "field 'text_watch_num'", TextView.class);
    target.text_signup_num = Utils.findRequiredViewAsType(source, R.id.text_signup_num, "field 'text_signup_num'", TextView.class);
    target.text_signin_num = Utils.findRequiredViewAsType(source, R.id.text_signin_num, "field 'text_signin_num'", TextView.class);
    target.text_today_crease = Utils.findRequiredViewAsType(source, R.id.text_today_crease, "field 'text_today_crease'", TextView.class);
    target.text_today_actions = Utils.findRequiredViewAsType(source, R.id.text_today_actions, "field 'text_today_actions'", TextView.class);
    target.swipe_content = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'swipe_content'", SwipeRefreshLayout.class);
    // The described name is used in the error if the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_my_center, "method 'onClick'");
    viewMyCenter = view;
    // ButterKnife's debouncing listener drops a click that follows another before the first has
    // been handled, so a double tap cannot open an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so onClick can pick the branch by its id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userinfo, "method 'onClick'");
    viewUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quikly_create, "method 'onClick'");
    viewQuicklyCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind runs only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.watch_chartbar = null;
    target.signup_chartbar = null;
    target.signin_chartbar = null;
    target.iv_user_head = null;
    target.text_user_name = null;
    target.text_user_job = null;
    target.text_weekly_actions = null;
    target.text_watch_num = null;
    target.text_signup_num = null;
    target.text_signin_num = null;
    target.text_today_crease = null;
    target.text_today_actions = null;
    target.swipe_content = null;

    // Each anonymous listener holds the final target, so removing it stops the views from keeping
    // the fragment reachable.
    viewMyCenter.setOnClickListener(null);
    viewMyCenter = null;
    viewUserInfo.setOnClickListener(null);
    viewUserInfo = null;
    viewQuicklyCreate.setOnClickListener(null);
    viewQuicklyCreate = null;

    // Cleared last; this is what makes a repeated unbind fail the null check.
    this.target = null;
  }
}
