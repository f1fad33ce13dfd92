/*
 * Registers with the EventBus, asks ActivityApi for the activity named by the "id" extra, and
 * fills the screen when an ActionDetailEvent arrives on the main thread. The cover and each extra
 * picture load through Glide. The subscription ends in onDestroy.
 */
package com.renlerio.yunmai.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renlerio.yunmai.R;
import com.renlerio.yunmai.api.ActivityApi;
import com.renlerio.yunmai.api.ApiEvents;
import com.renlerio.yunmai.bean.Action;
import com.renlerio.yunmai.presenter.EmptyPresenter;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;
import com.renlerio.yunmai.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one activity, given by "id", as /activity/get returns it.
 */
public class ActionDetailsActivity extends BaseActivity {

    @Override
    protected ActivityPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_details);
        addBackButton();
        setTitleText(getString(R.string.action_details));
        // Registered before the request is sent, so the reply event finds this screen subscribed.
        EventBus.getDefault().register(this);
        ActivityApi.getInstance().getActivity(getIntent().getStringExtra("id"));
    }

    /**
     * Runs for any ActionDetailEvent posted while this screen is registered, not only the reply to
     * its own request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionLoaded(ApiEvents.ActionDetailEvent event) {
        Action action = event.action;
        ((TextView) findViewById(R.id.text_action_name)).setText(action.getTitle_name());
        ((TextView) findViewById(R.id.text_action_start_time)).setText(action.getActivity_start_time());
        ((TextView) findViewById(R.id.text_action_end_time)).setText(action.getActivity_end_time());
        ((TextView) findViewById(R.id.text_action_position)).setText(action.getAddress());
        ((TextView) findViewById(R.id.text_action_details)).setText(action.getIntro());
        Glide.with(this).load(action.getShare_cover_url()).dontAnimate().into((ImageView) findViewById(R.id.iv_action_cover));
        LinearLayout pictures = (LinearLayout) findViewById(R.id.ll_action_pictures);
        // Cleared first, so a second event replaces the pictures instead of adding to them.
        pictures.removeAllViews();
        // A null picture list leaves the gallery empty.
        if (action.getPicURL() != null) {
            for (String url : action.getPicURL()) {
                ImageView picture = new ImageView(this);
                picture.setAdjustViewBounds(true);
                // Each picture spans the full width at a fixed height of 160 dp, which
                // AppUtils.dpToPx converts to pixels.
                pictures.addView(picture, LinearLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(160));
                Glide.with(this).load(url).dontAnimate().into(picture);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so events posted after this are no longer delivered to
        // the closed screen.
        EventBus.getDefault().unregister(this);
    }
}
