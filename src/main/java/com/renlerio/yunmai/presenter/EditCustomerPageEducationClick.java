/*
 * Sends a debounced click to EditCustomerPagePresenter.onClick, which the age, head, salary and
 * save listeners share.
 */
package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditCustomerPageEducationClick extends DebouncingOnClickListener {
    final EditCustomerPagePresenter_ViewBinding binding;
    final EditCustomerPagePresenter presenter;

    EditCustomerPageEducationClick(EditCustomerPagePresenter_ViewBinding binding, EditCustomerPagePresenter presenter) {
        this.binding = binding;
        this.presenter = presenter;
    }

    @Override
    public void doClick(View v) {
        // The clicked view goes on unchanged; it alone tells the presenter which of its controls
        // was pressed.
        presenter.onClick(v);
    }
}
