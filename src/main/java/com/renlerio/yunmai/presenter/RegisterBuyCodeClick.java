/*
 * Forwards a click, after ButterKnife's DebouncingOnClickListener lets it through, to
 * RegisterPresenter.onClick along with the view that was tapped.
 */
package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterBuyCodeClick extends DebouncingOnClickListener {
    final RegisterPresenter target;

    RegisterBuyCodeClick(RegisterPresenter_ViewBinding binding, RegisterPresenter registerPresenter) {
        this.target = registerPresenter;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
