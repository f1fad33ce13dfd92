package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second forwarder into the same onClick, so that method must tell clicks apart by the view it
 * receives.
 */
class ActionTableSaveClickListener extends DebouncingOnClickListener
{
  final ActionTablePresenter_ViewBinding binding;
  final ActionTablePresenter presenter;

  ActionTableSaveClickListener(ActionTablePresenter_ViewBinding paramActionTablePresenter_ViewBinding, ActionTablePresenter paramActionTablePresenter)
  {
    this.binding = paramActionTablePresenter_ViewBinding;
    this.presenter = paramActionTablePresenter;
  }

  @Override
  public void doClick(View paramView)
  {
    this.presenter.onClick(paramView);
  }
}
