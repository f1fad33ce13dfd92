/*
 * Wraps every screen's content in a shared layout whose title bar overlays the content.
 * setBaseContent installs activity_base_layout, adds the screen's view to the base_main_content
 * frame, raises the title above it and pads the content down by the title height unless told not
 * to. titleLayout and contentView are set only there, so title methods called before
 * setContentView fail on null fields. The remaining methods pass through to BaseTitleLayout, and
 * addBackButton builds a left-side back icon.
 */
package com.renlerio.yunmai.activity;

import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.view.BaseTitleLayout;

public abstract class BaseTitleActivity extends AppCompatActivity {
    private BaseTitleLayout titleLayout;
    private View contentView;
    private int titleHeight;
    private OnClickListener backClickListener;


    @Override
    public void setContentView(int layoutResID) {
        setBaseContent(layoutResID, false);
    }

    @Override
    public void setContentView(View contentView) {
        setBaseContent(contentView, false);
    }


    public void setBaseContent(int contentId, boolean theBaseContentHasTopPadding) {
        super.setContentView(R.layout.activity_base_layout);
        // Inflated with no parent, so the root's own layout_ attributes are dropped, and the frame
        // gives it default full-size params when it is added.
        contentView = LayoutInflater.from(this).inflate(contentId, null);
        // The screen's root id is replaced by base_content_id, so any id set on it in its own
        // layout is lost.
        contentView.setId(R.id.base_content_id);
        titleHeight = getResources().getDimensionPixelOffset(R.dimen.amaya_base_title_height);

        titleLayout = (BaseTitleLayout) findViewById(R.id.base_main_title);
        FrameLayout mainContent = (FrameLayout) findViewById(R.id.base_main_content);
        mainContent.addView(contentView);
        // Raises titleLayout within the frame's parent so it draws over the content.
        mainContent.getParent().bringChildToFront(titleLayout);
        setContentTopPadding(theBaseContentHasTopPadding);
    }

    public void setBaseContent(View view, boolean theBaseContentHasTopPadding) {
        super.setContentView(R.layout.activity_base_layout);
        view.setId(R.id.base_content_id);
        titleHeight = getResources().getDimensionPixelOffset(R.dimen.amaya_base_title_height);

        titleLayout = (BaseTitleLayout) findViewById(R.id.base_main_title);
        // Unlike the layout-id overload, contentView here is the frame itself, so the top padding
        // lands on the frame rather than on the passed view.
        contentView = (FrameLayout) findViewById(R.id.base_main_content);
        ((FrameLayout) contentView).addView(view);
        contentView.getParent().bringChildToFront(titleLayout);
        setContentTopPadding(theBaseContentHasTopPadding);
    }

    /**
     * true means no padding, for content that already allows for the title; false sets the top
     * padding to titleHeight pixels. Left, right and bottom padding are reset to 0 either way.
     */
    public void setContentTopPadding(boolean theBaseContentHasTopPadding) {
        contentView.setPadding(0, theBaseContentHasTopPadding ? 0 : titleHeight, 0, 0);
    }

    public void setTitleText(String title) {
        titleLayout.setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        titleLayout.setTitle(titleId);
    }

    public void setTitleBackgroundColor(int color) {
        titleLayout.setBackgroundColor(color);
    }

    public void setTitleBackgroundResource(int resId) {
        titleLayout.setBackgroundResource(resId);
    }

    public ImageView addTitleImageButton(boolean left, boolean clearAll, int resId, OnClickListener listener) {
        return titleLayout.addIconRes(left, clearAll, resId, listener);
    }

    public ImageView addTitleImageButton(boolean left, boolean clearAll, ImageView imageView, OnClickListener listener) {
        return titleLayout.addIcon(left, clearAll, imageView, listener);
    }

    public TextView addTitleTextButton(boolean left, boolean clearAll, int textId, OnClickListener listener) {
        return titleLayout.addTextRes(left, clearAll, textId, listener);
    }

    public TextView addTitleTextButton(boolean left, boolean clearAll, TextView textView, OnClickListener listener) {
        return titleLayout.addTextView(left, clearAll, textView, listener);
    }

    public void setLeftButtonVisible(boolean visible) {
        if (visible) titleLayout.showSide(true); else titleLayout.hideSide(true);
    }

    public void setRightButtonVisible(boolean visible) {
        if (visible) titleLayout.showSide(false); else titleLayout.hideSide(false);
    }

    public void setSubTitle(int subtileTextId) {
        titleLayout.setSubTitle(subtileTextId);
    }

    public void setSubTitle(String subtileText) {
        titleLayout.setSubTitle(subtileText);
    }

    public void setTitleButtonsVisible(boolean left, boolean right) {
        if (left) {
            titleLayout.showSide(true);
        } else {
            titleLayout.hideSide(true);
        }
        if (right) {
            titleLayout.showSide(false);
        } else {
            titleLayout.hideSide(false);
        }
    }

    public void showTitle() {
        titleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * GONE takes the title out of layout but leaves the content's top padding, so
     * setContentTopPadding(true) is needed to reclaim that space.
     */
    public void hideTitle() {
        titleLayout.setVisibility(View.GONE);
    }

    /**
     * The listener wrapper is created only on the first call, so a later call with a different
     * onClickListener still uses the first one. The margins are 5dp converted to pixels, while the
     * padding values are raw pixels.
     */
    public void addBackButton(OnClickListener onClickListener) {
        if (backClickListener == null) {
            backClickListener = new BaseTitleClickListener(this, onClickListener);
        }
        ImageView backImageView = new ImageView(this);
        backImageView.setImageResource(R.drawable.btn_back_selector);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        int p = AppUtils.dpToPx(5.0F);
        params.topMargin = params.bottomMargin = params.leftMargin = p;
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        backImageView.setLayoutParams(params);
        backImageView.setPadding(15, 15, 20, 15);

        // Placed on the left, after clearing any icons already there.
        titleLayout.addIcon(true, true, backImageView, backClickListener);
    }

    public void addBackButton() {
        addBackButton(null);
    }
}
