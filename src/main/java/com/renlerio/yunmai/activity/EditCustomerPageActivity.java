/*
 * Edit screen for one customer. onCreate requests an upload token from UserApi and the client's
 * data from CustomerApi. Scan results from launched activities go to the presenter, and page views
 * are reported to Umeng.
 */
package com.renlerio.yunmai.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindString;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.api.CustomerApi;
import com.renlerio.yunmai.api.UserApi;
import com.renlerio.yunmai.presenter.EditCustomerPagePresenter;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;
import com.renlerio.yunmai.presenter.contract.ScanResultPresenter;
import com.umeng.analytics.MobclickAgent;

public class EditCustomerPageActivity extends BaseActivity {
    @BindString(R.string.customer_page)
    String customer_page;

    /**
     * Static, so other classes can read the current client without a reference to this activity.
     * onCreate sets it from client_id and onDestroy nulls it, so destroying any instance clears it
     * for all.
     */
    public static String clientId;

    @Override
    protected ActivityPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The cast in onActivityResult relies on this returning a ScanResultPresenter.
     */
    protected ScanResultPresenter newPresenter() {
        return new EditCustomerPagePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_customer_page);
        addBackButton();
        setTitleText(customer_page);
        clientId = getIntent().getStringExtra("client_id");

        UserApi.getInstance().getUploadToken();
        CustomerApi.getInstance().getClient(clientId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("EditCustomerPageActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("EditCustomerPageActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((ScanResultPresenter) presenter).handleScanResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clientId = null;
    }

}
