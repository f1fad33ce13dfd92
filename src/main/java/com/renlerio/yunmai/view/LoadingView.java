package com.renlerio.yunmai.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A list footer that shows a status line, such as "load more".
 */
public class LoadingView extends TextView {

    public LoadingView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setStatusText(int resId) {
        setText(resId);
    }
}
