package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each click, with its view, to the presenter's onClick; the ButterKnife base class
 * debounces it before doClick runs.
 */
class EditMyPageClickListener extends DebouncingOnClickListener
{
  final EditMyPagePresneter_ViewBinding binding;
  final EditMyPagePresneter presenter;

  EditMyPageClickListener(EditMyPagePresneter_ViewBinding paramEditMyPagePresneter_ViewBinding, EditMyPagePresneter paramEditMyPagePresneter)
  {
    this.binding = paramEditMyPagePresneter_ViewBinding;
    this.presenter = paramEditMyPagePresneter;
  }

  @Override
  public void doClick(View paramView)
  {
    this.presenter.onClick(paramView);
  }
}
