/*
 * Debounced click handler that starts the edit screen with the page's customer id.
 */
package com.renlerio.yunmai.activity;

import android.content.Intent;
import android.view.View;

import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.DebouncedClickListener;

/**
 * The customer page's edit icon: opens EditCustomerPageActivity for the customer on the page.
 */
class CustomerPageEditListener extends DebouncedClickListener {
    final CustomerPageActivity activity;

    CustomerPageEditListener(CustomerPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        Intent intent = new Intent(activity, EditCustomerPageActivity.class);
        // clientId is read at click time, so the edit screen gets whatever id the page holds then,
        // under the "client_id" key.
        intent.putExtra("client_id", activity.clientId);
        AppUtils.startActivity(activity, intent);
    }
}
