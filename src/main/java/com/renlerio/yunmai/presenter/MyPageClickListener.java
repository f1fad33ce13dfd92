/*
 * Passes a debounced click on to the presenter's onClick without passing along which view was
 * clicked.
 */
package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyPageClickListener extends DebouncingOnClickListener
{
  final MyPagePresenter_ViewBinding binding;
  final MyPagePresenter presenter;

  MyPageClickListener(MyPagePresenter_ViewBinding binding, MyPagePresenter presenter)
  {
    this.binding = binding;
    this.presenter = presenter;
  }

  @Override
  public void doClick(View view)
  {
    this.presenter.onClick();
  }
}
