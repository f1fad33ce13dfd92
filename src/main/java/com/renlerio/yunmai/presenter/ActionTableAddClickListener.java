package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each click, with its view, to the presenter's onClick once the ButterKnife base class
 * has debounced it.
 */
class ActionTableAddClickListener extends DebouncingOnClickListener
{
  final ActionTablePresenter_ViewBinding binding;
  final ActionTablePresenter presenter;

  ActionTableAddClickListener(ActionTablePresenter_ViewBinding paramActionTablePresenter_ViewBinding, ActionTablePresenter paramActionTablePresenter)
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
