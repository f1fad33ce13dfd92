/*
 * Passes each click that Butter Knife's debouncing lets through on to
 * ActionTablePresenter.onClick, with the clicked view unchanged.
 */
package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionTableAddClickListener extends DebouncingOnClickListener
{
  final ActionTablePresenter_ViewBinding binding;
  final ActionTablePresenter presenter;

  ActionTableAddClickListener(ActionTablePresenter_ViewBinding binding, ActionTablePresenter presenter)
  {
    this.binding = binding;
    this.presenter = presenter;
  }

  @Override
  public void doClick(View view)
  {
    // ActionTableSaveClickListener calls this same method, so only the view tells the presenter
    // which control was hit.
    this.presenter.onClick(view);
  }
}
