package com.renlerio.yunmai.activity;

import android.os.Bundle;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.presenter.EmptyPresenter;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;

/**
 * Tells the user that registering needs an activation code, and that the code is bought.
 */
public class TipBuyCodeActivity extends BaseActivity {

    @Override
    protected ActivityPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_buy_code);
        addBackButton();
        setTitleText(getString(R.string.tip_buy_code));
    }
}
