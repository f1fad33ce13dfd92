/*
 * Handles the reply to a customer update. parse uses fastjson to map the body to a Customer.
 * onSuccess posts a fixed success MessageEvent on the bus. onError shows the error message as a
 * toast.
 */
package com.renlerio.yunmai.api;

import com.alibaba.fastjson.JSON;
import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.bean.Customer;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;

import org.json.JSONException;

class CustomerUpdateListener implements RequestCallback<Customer> {
    final CustomerApi customerApi;

    CustomerUpdateListener(CustomerApi customerApi) {
        this.customerApi = customerApi;
    }

    @Override
    public void onSuccess(Customer resultObj) {
        postUpdateSuccess(resultObj);
    }

    @Override
    public Customer parse(String json) throws JSONException {
        return parseCustomer(json);
    }

    /**
     * The event carries only the fixed text; the parsed Customer passed in is not included in it.
     */
    public void postUpdateSuccess(Customer customer) {
        customerApi.postEvent(new ApiEvents.MessageEvent("更新客户信息成功"));
    }

    @Override
    public void onError(String errCode, String errMsg) {
        AppUtils.showToast(XApplication.getContext(), errMsg);
    }

    public Customer parseCustomer(String json) throws JSONException {
        // fastjson fills the Customer fields whose names match keys in the JSON body.
        Customer customer = JSON.parseObject(json, Customer.class);
        Logger.logDebug("editCustomerPage", json.toString());
        return customer;
    }
}
