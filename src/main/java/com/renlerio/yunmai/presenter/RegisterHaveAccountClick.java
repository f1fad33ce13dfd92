/*
 * Hands each click that ButterKnife's debouncing base class accepts to RegisterPresenter.onClick,
 * passing the tapped view so the presenter can act on it.
 */
package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterHaveAccountClick extends DebouncingOnClickListener {
    final RegisterPresenter target;

    RegisterHaveAccountClick(RegisterPresenter_ViewBinding binding, RegisterPresenter registerPresenter) {
        this.target = registerPresenter;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
