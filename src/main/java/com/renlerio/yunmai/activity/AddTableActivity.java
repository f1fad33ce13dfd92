/*
 * Sets up only the layout, a back button and the title. BaseActivity gets the screen's logic from
 * the presenter that createPresenter returns.
 */
package com.renlerio.yunmai.activity;

import android.os.Bundle;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.presenter.AddTablePresenter;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;

/**
 * Adds one custom field to the sign-up form; AddTablePresenter does the work.
 */
public class AddTableActivity extends BaseActivity {

    /**
     * Each instance of this screen gets a new AddTablePresenter.
     */
    @Override
    protected ActivityPresenter createPresenter() {
        return new AddTablePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_table);
        addBackButton();
        setTitleText(getString(R.string.add_table));
    }
}
