package com.renlerio.yunmai;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlerio.yunmai.activity.MainActivity;
import com.renlerio.yunmai.activity.SignInActivity;
import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.api.AccountApi;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh stand-in server, which the app reaches through the HTTP proxy
 * setting, as the README's start does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static BackendServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        if (server != null)
            server.stop();
        server = BackendServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** Closes the screens the test opened, newest first. */
    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--)
            opened.get(i).pause().stop().destroy();
    }

    protected <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller;
    }

    /** Closes a screen before the test ends. */
    protected void close(ActivityController<?> controller) {
        opened.remove(controller);
        controller.pause().stop().destroy();
    }

    /** Starts the screen the activity asked for, as Android would, and checks which it is. */
    protected <T extends Activity> ActivityController<T> follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    /** Signs the data file's account in without the sign-in screen. */
    protected static void signIn() throws Exception {
        XApplication.user.setSessionToken(null);
        AccountApi.getInstance().login("13812345678", "12345678");
        waitFor(() -> XApplication.user.getSessionToken() != null);
    }

    /** Signs in on the sign-in screen and opens the main screen it starts. */
    protected MainActivity signInOnTheScreen() throws Exception {
        SignInActivity signIn = open(SignInActivity.class, null).get();
        type(signIn.findViewById(R.id.edit_login_phone), "13812345678");
        type(signIn.findViewById(R.id.edit_login_pwd), "12345678");
        click(signIn.findViewById(R.id.btn_login));
        waitForToast(string(R.string.login_success));
        return open(MainActivity.class, shadowOf(signIn).getNextStartedActivity()).get();
    }

    /** RecyclerView rows are bound on a layout pass. */
    protected static void layout(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 1600);
    }

    /** A finger moving dx right and dy down across the view, from near its top left corner. */
    protected static void drag(View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 10, 0));
        for (int i = 1; i <= 10; i++)
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 40 + dx * i / 10, 10 + dy * i / 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 40 + dx, 10 + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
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

    protected static String presenterValue(Object presenter, String name) throws Exception {
        Field field = presenter.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (String) field.get(presenter);
    }

    protected static File png(File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff2196f3);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The photo view's add tile, then two picked files come back. */
    protected static void pickPhotos(Activity screen) throws Exception {
        ViewGroup photos = (ViewGroup) screen.findViewById(R.id.photoview);
        click(photos.getChildAt(photos.getChildCount() - 1));
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(png(new File(screen.getCacheDir(), "photo1.png"))));
        picked.addItem(new ClipData.Item(Uri.fromFile(png(new File(screen.getCacheDir(), "photo2.png")))));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, result);
    }
}
