/*
 * Blocks whichever thread runs it for 500 ms, then sets the listener's clickable flag back to
 * true.
 */
package com.renlerio.yunmai.util;

/**
 * Makes a debounced listener clickable again after a short wait.
 */
class DebounceResetTask implements Runnable {
    private static final long WAIT_MILLIS = 500;
    final DebouncedClickListener listener;

    DebounceResetTask(DebouncedClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(WAIT_MILLIS);
        } catch (InterruptedException e) {
            // An interrupt ends the wait early, but the flag is still reset below.
            e.printStackTrace();
        }
        listener.clickable = true;
    }
}
