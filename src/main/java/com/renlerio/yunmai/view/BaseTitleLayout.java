/*
 * A title bar built in code as a horizontal row of three parts on the main colour background: a
 * weighted left container, a centred title with an optional subtitle below it, and a weighted
 * right container. Every constructor runs initViews, so the child views exist before any setter is
 * called. Icons and text views can be added to either side, optionally clearing that side first,
 * and each add returns the view with its click listener already set. hideSide and showSide animate
 * one side with a circular reveal, and skip the call when the side is already in the target state.
 */
package com.renlerio.yunmai.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.util.CircularRevealUtils;

public class BaseTitleLayout extends LinearLayout {

    /**
     * Holds the left-side views. Both side containers share weight 1, so together they split
     * whatever width the title leaves.
     */
    private LinearLayout leftContainer;
    private LinearLayout rightContainer;
    private TextView titleView,subTitleView;

    public BaseTitleLayout(Context context) {
        super(context);
        initViews(context);
    }

    public BaseTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public BaseTitleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseTitleLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // The same params object is reused for both side containers. Weight 1 on each gives them
        // equal shares of the width left after the wrap-content title, which keeps the title
        // centred. For example, a 360 px bar with a 100 px title leaves 130 px for each side.
        params.weight = 1;
        params.gravity = Gravity.LEFT;

        leftContainer = new LinearLayout(context);
        leftContainer.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        // setPadding takes pixels, not dp. This gives a 10 px inset from the bar's left edge.
        leftContainer.setPadding(10, 0, 0, 0);
        leftContainer.setOrientation(HORIZONTAL);
        addView(leftContainer, params);

        LinearLayout titleContainer=new LinearLayout(context);
        titleContainer.setOrientation(VERTICAL);
        titleContainer.setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        // The title is 17 sp and the subtitle 10 sp, so both scale with the user's font size
        // setting.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
        titleView.setTextColor(getResources().getColor(R.color.cpb_white));
        titleContainer.addView(titleView);

        subTitleView=new TextView(context);
        subTitleView.setGravity(Gravity.CENTER);
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        subTitleView.setTextColor(getResources().getColor(R.color.cpb_white));
        titleContainer.addView(subTitleView);
        // The title container wraps its content, so only the two side containers take part in the
        // weight split.
        addView(titleContainer,new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT));
        // The subtitle stays hidden until setSubTitle receives non-empty text.
        subTitleView.setVisibility(GONE);
        rightContainer = new LinearLayout(context);
        rightContainer.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        rightContainer.setOrientation(HORIZONTAL);
        rightContainer.setPadding(0, 0, 10, 0);
        addView(rightContainer, params);

        setBackgroundColor(context.getResources().getColor(R.color.mainColor));
    }

    /**
     * Resolves the string resource, then delegates to setTitle(String).
     */
    public void setTitle(int resId) {
        setTitle(getResources().getString(resId));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubTitle(int resId){
        setSubTitle(getResources().getString(resId));
    }

    /**
     * Null or empty text only hides the subtitle and leaves its old text in place. Any other text
     * makes it visible and replaces the text.
     */
    public void setSubTitle(String title){
        if(TextUtils.isEmpty(title)){
            subTitleView.setVisibility(View.GONE);
        }else{
            subTitleView.setVisibility(View.VISIBLE);
            subTitleView.setText(title);
        }
    }

    /**
     * Builds a padded ImageView from the drawable resource, then delegates to addIcon with the
     * same side and clear flags.
     */
    public ImageView addIconRes(boolean addLeft, boolean clearAll, int imageRes ,OnClickListener listener) {
        ImageView view = createIcon(imageRes);
        return addIcon(addLeft, clearAll, view, listener);
    }

    /**
     * The listener is set before the view is added. With clearAll, every view already on that side
     * is removed, text views included. The passed view must not already have a parent, because
     * addView throws in that case.
     */
    public ImageView addIcon(boolean addLeft, boolean clearAll, ImageView view, OnClickListener listener) {
        view.setOnClickListener(listener);
        if (addLeft) {
            if (clearAll)
                leftContainer.removeAllViews();
            leftContainer.addView(view);
        } else {
            if (clearAll)
                rightContainer.removeAllViews();
            rightContainer.addView(view);
        }
        return view;
    }

    private ImageView createIcon(int imageRes) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(imageRes);
        // Padding is in pixels and slightly wider on the right, which enlarges the touch area
        // around the icon.
        imageView.setPadding(15, 15, 20, 15);
        return imageView;
    }

    /**
     * Works like addIcon but for TextViews. Icons and text can be mixed on one side, because
     * clearAll is the only thing that removes views.
     */
    public TextView addTextView(boolean addLeft, boolean clearAll, TextView view, OnClickListener listener) {
        view.setOnClickListener(listener);
        if (addLeft) {
            if (clearAll)
                leftContainer.removeAllViews();
            leftContainer.addView(view);
        } else {
            if (clearAll)
                rightContainer.removeAllViews();
            rightContainer.addView(view);
        }
        return view;
    }

    public TextView addTextRes(boolean addLeft, boolean clearAll, int textRes, OnClickListener listener) {
        TextView view = createTextView(textRes);
        return addTextView(addLeft, clearAll, view, listener);
    }

    private TextView createTextView(int textRes) {
        TextView textView = new TextView(getContext());
        // Takes a string resource id, so callers pass R.string values and not literal text.
        textView.setText(textRes);
        textView.setPadding(20, 10, 10, 10);
        textView.setTextColor(getResources().getColor(R.color.cpb_white));
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Runs the hide animation unless that side is already INVISIBLE. This avoids replaying the
     * animation when the side is hidden twice in a row.
     */
    public void hideSide(boolean left) {
        if (left) {
            if (leftContainer.getVisibility() != INVISIBLE)
                CircularRevealUtils.hideWithReveal(leftContainer, CircularRevealUtils.POSITION_BOTTOM_RIGHT, R.anim.slide_left_out, false, null);
        } else {
            if (rightContainer.getVisibility() != INVISIBLE)
                CircularRevealUtils.hideWithReveal(rightContainer, CircularRevealUtils.POSITION_BOTTOM_RIGHT, R.anim.slide_right_out, false, null);
        }
    }

    /**
     * Runs the show animation unless that side is already VISIBLE, so a repeated call changes
     * nothing.
     */
    public void showSide(boolean left) {
        if (left) {
            if (leftContainer.getVisibility() != VISIBLE)
                CircularRevealUtils.showWithReveal(leftContainer, CircularRevealUtils.POSITION_BOTTOM_RIGHT, R.anim.slide_left_in, null);
        } else {
            if (rightContainer.getVisibility() != VISIBLE)
                CircularRevealUtils.showWithReveal(rightContainer, CircularRevealUtils.POSITION_BOTTOM_RIGHT, R.anim.slide_right_in, null);
        }
    }

}
