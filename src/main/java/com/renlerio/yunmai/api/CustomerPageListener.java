/*
 * Handles the reply to a customer read request. parse logs the body and returns it unchanged.
 * onSuccess then posts that text to the bus as a TextEvent. On error it shows the message as a
 * toast.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;

import org.json.JSONException;

class CustomerPageListener implements RequestCallback<String> {
    final CustomerApi customerApi;

    CustomerPageListener(CustomerApi customerApi) {
        this.customerApi = customerApi;
    }

    @Override
    public void onSuccess(String resultObj) {
        postCustomerPage(resultObj);
    }

    @Override
    public String parse(String json) throws JSONException {
        return parseCustomerPage(json);
    }

    public void postCustomerPage(String customerPage) {
        customerApi.postEvent(new ApiEvents.TextEvent(customerPage));
    }

    @Override
    public void onError(String errCode, String errMsg) {
        AppUtils.showToast(XApplication.getContext(), errMsg);
    }

    /**
     * Does no parsing, so a body that is not valid JSON still reaches subscribers as it arrived.
     */
    public String parseCustomerPage(String json) throws JSONException {
        Logger.logDebug("getCustomerPage", json.toString());
        return json;
    }
}
