/*
 * Hosts the signed-in home screen: a TabView above three fragments (home, event and list) that
 * share one content frame. selectTab moves the tab highlight, records the index and calls
 * showFragment. showFragment hides every fragment the FragmentManager already holds, then shows
 * the chosen one or creates and adds it under its tag. The activity is registered with EventBus
 * from onCreate until onDestroy. During that time the upload token requested in onCreate arrives
 * through onUploadTokenEvent and is stored in AppPrefs. onNewIntent lets other screens send the
 * user here to the event tab, or on to sign-in when the intent marks a logout.
 */
package com.renlerio.yunmai.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import butterknife.BindString;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.api.ApiEvents;
import com.renlerio.yunmai.api.UserApi;
import com.renlerio.yunmai.fragment.EventFragment;
import com.renlerio.yunmai.fragment.HomeFragment;
import com.renlerio.yunmai.fragment.ListFragment;
import com.renlerio.yunmai.presenter.ButterKnifeActivityPresenter;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;
import com.renlerio.yunmai.presenter.contract.LocationPresenter;
import com.renlerio.yunmai.util.AppPrefs;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.view.TabView;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录后的首页面
 */

public class MainActivity extends BaseActivity {
    /**
     * Each tag is the fragment's class name, so showFragment and onRestoreInstanceState find the
     * instance added earlier instead of adding a second copy of the same fragment.
     */
    private static String homeFragmentTag = HomeFragment.class.getName();
    private static String eventFragmentTag = EventFragment.class.getName();
    private static String listFragmentTag = ListFragment.class.getName();
    private TabView tabs;
    /**
     * Index last passed to selectTab (0 home, 1 event, 2 list); onRestoreInstanceState uses it to
     * choose which fragment to show again.
     */
    private int selectedTab;
    /**
     * Set in onCreate to the most recently created MainActivity; getInstance returns null until
     * one has been created.
     */
    private static MainActivity instance;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected ActivityPresenter createPresenter() {
        return createMainPresenter();
    }

    /**
     * Overriding this supplies a different presenter, because createPresenter returns whatever
     * this method builds.
     */
    protected LocationPresenter createMainPresenter() {
        return new ButterKnifeActivityPresenter();
    }

    @BindString(R.string.exit_tip)
    String exit_tip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContent(R.layout.activity_main, true);
        EventBus.getDefault().register(this);
        hideTitle();
        instance = this;
        // tabs must be found before selectTab(0) at the end of onCreate, because selectTab calls
        // tabs.selectTab.
        tabs = (TabView) findViewById(R.id.tabs);
        // The reply comes back later through onUploadTokenEvent, so the EventBus registration
        // above has to happen before this request.
        UserApi.getInstance().getUploadToken();
        // On first launch no fragment exists yet, so this adds HomeFragment to the content frame.
        selectTab(0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any non-null "toEvent" extra switches to the event tab (index 1), whatever its value.
        if (intent.getStringExtra("toEvent") != null) {
            selectTab(1);
        }
        String type = intent.getStringExtra("type");
        // This check is separate from the "toEvent" check. An intent with type "logout", like the
        // one ModifyPWDActivity sends, opens SignInActivity and finishes this screen even if the
        // event tab was just selected.
        if (type != null && type.equals("logout")) {
            AppUtils.startActivity(this, new Intent(this, SignInActivity.class));
            finish();
        }
    }

    public void selectTab(int index) {
        tabs.selectTab(index);
        selectedTab = index;
        showFragment(index);
    }

    /**
     * Example: the first call with 1 after start hides home and adds a new EventFragment; a later
     * call with 0 hides event and shows the existing home. An index outside 0 to 2 commits a
     * transaction that only hides, which leaves the frame empty.
     */
    public void showFragment(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment homeFragment = fragmentManager.findFragmentByTag(homeFragmentTag);
        Fragment eventFragment = fragmentManager.findFragmentByTag(eventFragmentTag);
        Fragment listFragment = fragmentManager.findFragmentByTag(listFragmentTag);

        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (eventFragment != null) {
            fragmentTransaction.hide(eventFragment);
        }
        if (listFragment != null) {
            fragmentTransaction.hide(listFragment);
        }

        switch (index) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                    fragmentTransaction.add(R.id.content_frame, homeFragment, homeFragmentTag);
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                break;
            case 1:
                if (eventFragment == null) {
                    eventFragment = EventFragment.newInstance();
                    fragmentTransaction.add(R.id.content_frame, eventFragment, eventFragmentTag);
                } else {
                    fragmentTransaction.show(eventFragment);
                }
                break;
            case 2:
                if (listFragment == null) {
                    listFragment = ListFragment.newInstance();
                    fragmentTransaction.add(R.id.content_frame, listFragment, listFragmentTag);
                } else {
                    fragmentTransaction.show(listFragment);
                }
                break;
        }

        // The hides and the show or add are applied in one commit, so the user never sees two
        // fragments together.
        fragmentTransaction.commit();
    }

    /**
     * After the system restores the fragments, this shows the one for selectedTab again. If no
     * fragment carries that tag, an empty transaction is committed.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        String fragmentTag = null;

        switch (selectedTab) {
            case 0:
                fragmentTag = homeFragmentTag;
                break;
            case 1:
                fragmentTag = eventFragmentTag;
                break;
            case 2:
                fragmentTag = listFragmentTag;
                break;
            default:
                break;
        }

        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);

        FragmentTransaction ft = fragmentManager.beginTransaction();

        if (fragment != null)
            ft.show(fragment);

        ft.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never closes the activity directly. It opens a dialog built from
        // logout_style, whose logout and cancel buttons get MainExitListener and
        // MainCancelListener together with the dialog, and returns true to consume the key.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Dialog dlg = new AlertDialog.Builder(this).create();
            // The dialog is shown before its window content is replaced with the custom layout,
            // because AlertDialog installs its own content when it is shown.
            dlg.show();
            // Touching outside the dialog does not dismiss it, so it can only be closed through
            // its two buttons.
            dlg.setCanceledOnTouchOutside(false);
            Window window = dlg.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            View view = View.inflate(this, R.layout.logout_style, null);
            window.setContentView(view);
            Button btn_exit = (Button) view.findViewById(R.id.btn_logout);
            Button btn_cancle = (Button) view.findViewById(R.id.btn_cancle);
            btn_exit.setOnClickListener(new MainExitListener(this, dlg));
            btn_cancle.setOnClickListener(new MainCancelListener(this, dlg));
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread when the token reply to getUploadToken arrives, and saves the token
     * and domain in AppPrefs, where other code can read them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadTokenEvent(ApiEvents.QiNiuTokenEvent event) {
        AppPrefs.setQiniuToken(event.result.getUptoken());
        AppPrefs.setQiniuDomain(event.result.getDomain());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MobclickAgent session calls are made in pairs, onResume here and onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in onCreate, so the bus no longer holds or calls
        // this activity.
        EventBus.getDefault().unregister(this);
    }
}
