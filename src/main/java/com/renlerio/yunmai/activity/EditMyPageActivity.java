/*
 * Screen for editing the user's own page. It sets up the title and back button, forwards activity
 * results to its EditMyPagePresneter as photo results and reports page views to Umeng.
 */
package com.renlerio.yunmai.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindString;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.presenter.EditMyPagePresneter;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;
import com.renlerio.yunmai.presenter.contract.PhotoResultPresenter;
import com.umeng.analytics.MobclickAgent;

public class EditMyPageActivity extends BaseActivity {

    @BindString(R.string.my_page_edit)
    String my_page_edit;

    @Override
    protected ActivityPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Must return a PhotoResultPresenter, since onActivityResult casts presenter to that type for
     * every result, whatever its request code.
     */
    protected PhotoResultPresenter newPresenter() {
        return new EditMyPagePresneter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_my_page);
        addBackButton();
        // my_page_edit is filled by the binding inside setContentView, so this call must come
        // after it.
        setTitleText(my_page_edit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("EditMyPageActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("EditMyPageActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((PhotoResultPresenter) presenter).handlePhotoResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
