/*
 * Sends each click that ButterKnife's debouncing base class accepts to RegisterPresenter.onClick
 * with the clicked view; the presenter does all the work.
 */
package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterBackClick extends DebouncingOnClickListener {
    final RegisterPresenter target;

    RegisterBackClick(RegisterPresenter_ViewBinding binding, RegisterPresenter registerPresenter) {
        this.target = registerPresenter;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
