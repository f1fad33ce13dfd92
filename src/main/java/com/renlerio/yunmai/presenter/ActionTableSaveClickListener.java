/*
 * Hands a debounced click to ActionTablePresenter.onClick with the clicked view, just as
 * ActionTableAddClickListener does.
 */
package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionTableSaveClickListener extends DebouncingOnClickListener
{
  final ActionTablePresenter_ViewBinding binding;
  final ActionTablePresenter presenter;

  ActionTableSaveClickListener(ActionTablePresenter_ViewBinding binding, ActionTablePresenter presenter)
  {
    this.binding = binding;
    this.presenter = presenter;
  }

  @Override
  public void doClick(View view)
  {
    // Runs on the main thread once debouncing allows it; the view is the only sign of which
    // control fired.
    this.presenter.onClick(view);
  }
}
