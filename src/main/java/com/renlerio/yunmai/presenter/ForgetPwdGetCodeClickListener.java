package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each click, with its view, to the presenter's onClick after the ButterKnife base class
 * has debounced it.
 */
class ForgetPwdGetCodeClickListener extends DebouncingOnClickListener
{
  final ForgetPWDPresenter_ViewBinding binding;
  final ForgetPWDPresenter presenter;

  ForgetPwdGetCodeClickListener(ForgetPWDPresenter_ViewBinding paramForgetPWDPresenter_ViewBinding, ForgetPWDPresenter paramForgetPWDPresenter)
  {
    this.binding = paramForgetPWDPresenter_ViewBinding;
    this.presenter = paramForgetPWDPresenter;
  }

  @Override
  public void doClick(View paramView)
  {
    this.presenter.onClick(paramView);
  }
}
