/*
 * Shows one customer. onCreate reads the client_id extra, asks CustomerApi for that client and
 * adds an edit icon on the right of the title with clearAll set. onNewIntent repeats the request
 * with the clientId kept from onCreate; the new intent's extras are not read.
 */
package com.renlerio.yunmai.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindString;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.api.CustomerApi;
import com.renlerio.yunmai.presenter.CustomerPagePresenter;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;
import com.renlerio.yunmai.presenter.contract.ShareResultPresenter;
import com.umeng.analytics.MobclickAgent;

public class CustomerPageActivity extends BaseActivity {
    @BindString(R.string.customer_page)
    String customer_page;

    /**
     * Null when the starting intent carries no client_id extra, and then passed to getClient as it
     * is.
     */
    String clientId;

    @Override
    protected ActivityPresenter createPresenter() {
        return newPresenter();
    }

    protected ShareResultPresenter newPresenter() {
        return new CustomerPagePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_page);
        addBackButton();
        setTitleText(customer_page);
        clientId = getIntent().getStringExtra("client_id");
        CustomerApi.getInstance().getClient(clientId);
        // Added after setContentView, because the title bar exists only once setBaseContent has
        // run.
        addTitleImageButton(false, true, R.drawable.icon_editdata, new CustomerPageEditListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CustomerPageActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CustomerPageActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CustomerApi.getInstance().getClient(clientId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
