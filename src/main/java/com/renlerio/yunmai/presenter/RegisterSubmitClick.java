/*
 * Forwards each click, once ButterKnife's DebouncingOnClickListener accepts it, to
 * RegisterPresenter.onClick with the view; this class holds only that target.
 */
package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterSubmitClick extends DebouncingOnClickListener {
    final RegisterPresenter target;

    RegisterSubmitClick(RegisterPresenter_ViewBinding binding, RegisterPresenter registerPresenter) {
        this.target = registerPresenter;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
