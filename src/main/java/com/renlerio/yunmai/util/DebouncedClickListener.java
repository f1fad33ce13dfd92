/*
 * Ignores clicks while clickable is false; an accepted click clears it, runs onDebouncedClick,
 * then starts a DebounceResetTask on a new thread.
 */
package com.renlerio.yunmai.util;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    boolean clickable = true;
    @Override
    public void onClick(View v) {
        if (!clickable) {
            return;
        }
        clickable = false;
        onDebouncedClick(v);
        new Thread(new DebounceResetTask(this)).start();
    }

    public abstract void onDebouncedClick(View v);
}
