/*
 * Base for screens driven by a presenter. onCreate builds the presenter through createPresenter,
 * makes the status bar transparent or translucent depending on OS level, and registers the
 * activity with EventBusHelper; onDestroy unregisters it. Both setContentView overloads route to
 * setBaseContent, which lays out the title frame, binds Butter Knife fields and then attaches the
 * presenter. Pause, start, stop and resume reach the matching presenter callbacks when the
 * presenter is non-null. setupLoadMoreFooter manages a paging footer on a ListView.
 */
package com.renlerio.yunmai.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;
import com.renlerio.yunmai.util.EventBusHelper;
import com.renlerio.yunmai.view.LoadingView;

import java.util.List;

public abstract class BaseActivity<T extends ActivityPresenter> extends BaseTitleActivity {
    protected T presenter;

    protected abstract T createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the subclass's setContentView runs, so setBaseContent finds it; a null
        // return just skips every presenter call.
        presenter = createPresenter();
        // From Lollipop the layout extends under the status bar and the bar is made transparent;
        // on KitKat the translucent-status flag is used instead; older versions keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            w.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams winParams = getWindow().getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }

        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void setContentView(int layoutResId) {
        setBaseContent(layoutResId, false);
    }

    @Override
    public void setContentView(View contentView) {
        setBaseContent(contentView, false);
    }

    @Override
    public void setBaseContent(int layoutResId,
                               boolean theBaseContentHasTopPadding) {
        super.setBaseContent(layoutResId, theBaseContentHasTopPadding);
        // Binding runs once the base layout and content are in place so every bound view can be
        // found, and the presenter is attached only afterwards.
        ButterKnife.bind(this);
        if (presenter != null) {
            presenter.bindActivity(this);
            presenter.onActivityCreated(this);
        }
    }

    @Override
    public void setBaseContent(View contentView,
                               boolean theBaseContentHasTopPadding) {
        super.setBaseContent(contentView, theBaseContentHasTopPadding);
        ButterKnife.bind(this);
        if (presenter != null) {
            presenter.bindActivity(this);
            presenter.onActivityCreated(this);
        }
    }

    public T getPresenter() {
        return presenter;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null)
            presenter.onActivityPaused(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.onStart();
        EventBusHelper.getInstance().unregister(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null)
            presenter.onActivityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null)
            presenter.onActivityStopped(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null)
            presenter.onActivityResumed(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Expects items to hold the page just loaded. Exactly 20 items means more may follow, so the
     * footer is created or re-attached; any other count, such as 13 or 40, removes it. A new
     * footer is added before setAdapter is called again, so the list wraps it. The returned
     * footer, null if none was ever created, should be passed back in on the next call.
     */
    public LoadingView setupLoadMoreFooter(List items, ListView listView, BaseAdapter adapter, final LoadingView loadingView, View.OnClickListener onClickListener){
        int numPerPage = 20;
        LoadingView footer = loadingView;
        if (items.size() == numPerPage) {
            if(footer == null){
                footer = new LoadingView(this);
                footer.setOnClickListener(onClickListener);
                listView.addFooterView(footer);
                listView.setAdapter(adapter);
            }else{
                if(listView.getFooterViewsCount() == 0)
                    listView.addFooterView(footer);
            }
        }else{
            if(listView.getFooterViewsCount() > 0 && footer!=null)
                listView.removeFooterView(footer);
        }
        if(footer != null)
            footer.setStatusText(R.string.click_load_more);
        return footer;
    }
}
