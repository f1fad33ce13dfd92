package com.renlerio.yunmai;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renlerio.yunmai.activity.XApplication;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import standin.BackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh stand-in server, which the app reaches through the HTTP proxy
 * setting, as the README's start does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static BackendServer server;

    @Before
    public void startServer() throws Exception {
        if (server != null)
            server.stop();
        server = BackendServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** Lets the main looper run until the condition holds, as replies arrive on other threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call())
                return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    protected static void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Clicks a view, then waits out the app's debounce so the next click counts. */
    protected static void click(View view) throws Exception {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(600);
    }

    protected static void type(View view, String text) {
        ((TextView) view).setText(text);
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String string(int resId) {
        return XApplication.getContext().getString(resId);
    }
}
