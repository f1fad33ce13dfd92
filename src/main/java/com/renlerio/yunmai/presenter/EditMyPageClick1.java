package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes clicks to presenter.onClick. The ButterKnife base class ignores repeat clicks until its
 * posted re-enable runs.
 */
class EditMyPageClick1 extends DebouncingOnClickListener {
    final EditMyPagePresneter_ViewBinding binding;
    final EditMyPagePresneter presenter;

    EditMyPageClick1(EditMyPagePresneter_ViewBinding binding, EditMyPagePresneter presenter) {
        this.binding = binding;
        this.presenter = presenter;
    }

    @Override
    public void doClick(View v) {
        presenter.onClick(v);
    }
}
