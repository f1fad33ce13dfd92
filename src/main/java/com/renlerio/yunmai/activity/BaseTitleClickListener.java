package com.renlerio.yunmai.activity;

import android.view.View;

import com.renlerio.yunmai.util.DebouncedClickListener;

/**
 * The title bar's back button: runs the listener it wraps, or closes the screen when there is none.
 */
class BaseTitleClickListener extends DebouncedClickListener {
    final BaseTitleActivity activity;
    final View.OnClickListener listener;

    BaseTitleClickListener(BaseTitleActivity activity, View.OnClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onDebouncedClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        } else {
            activity.finish();
        }
    }
}
