package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes clicks to presenter.onClick. The ButterKnife base class ignores further clicks until its
 * posted re-enable runs.
 */
class CreateActionClick11 extends DebouncingOnClickListener {
    final CreateActionPresenter_ViewBinding binding;
    final CreateActionPresenter presenter;

    CreateActionClick11(CreateActionPresenter_ViewBinding binding, CreateActionPresenter presenter) {
        this.binding = binding;
        this.presenter = presenter;
    }

    @Override
    public void doClick(View v) {
        presenter.onClick(v);
    }
}
