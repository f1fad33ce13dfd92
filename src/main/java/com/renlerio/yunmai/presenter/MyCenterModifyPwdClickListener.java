package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each debounced click, with the clicked view, to the presenter's onClick.
 */
class MyCenterModifyPwdClickListener extends DebouncingOnClickListener
{
  final MyCenterPresenter_ViewBinding binding;
  final MyCenterPresenter presenter;

  MyCenterModifyPwdClickListener(MyCenterPresenter_ViewBinding paramMyCenterPresenter_ViewBinding, MyCenterPresenter paramMyCenterPresenter)
  {
    this.binding = paramMyCenterPresenter_ViewBinding;
    this.presenter = paramMyCenterPresenter;
  }

  @Override
  public void doClick(View paramView)
  {
    this.presenter.onClick(paramView);
  }
}
