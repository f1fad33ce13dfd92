/*
 * Drives the sign-in screen through its views. A good phone number and password must start the
 * main screen, finish the sign-in screen and save the session. A wrong password must show the
 * server's refusal. An empty password or an invalid phone must be refused by the app before any
 * screen starts.
 */
package com.renlerio.yunmai;

import android.content.Intent;

import com.renlerio.yunmai.activity.MainActivity;
import com.renlerio.yunmai.activity.SignInActivity;
import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.util.AppPrefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends AppTestCase {

    @Test
    public void signingInOpensTheMainScreenAndSavesTheSession() throws Exception {
        SignInActivity activity = open(SignInActivity.class, null).get();
        type(activity.findViewById(R.id.edit_login_phone), "13812345678");
        type(activity.findViewById(R.id.edit_login_pwd), "12345678");
        click(activity.findViewById(R.id.btn_login));
        waitForToast(string(R.string.login_success));
        // The intent the screen started for MainActivity, which the test checks by class name
        // instead of opening it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("13812345678", XApplication.user.getMobilePhoneNumber());
        // The saved user's token must equal the one in memory, so a later launch would restore
        // this same session.
        assertEquals(XApplication.user.getSessionToken(), AppPrefs.loadUser().getSessionToken());
    }

    @Test
    public void wrongInputIsRefused() throws Exception {
        SignInActivity activity = open(SignInActivity.class, null).get();
        // A wrong password: the server's message.
        type(activity.findViewById(R.id.edit_login_phone), "13812345678");
        type(activity.findViewById(R.id.edit_login_pwd), "wrongpass1");
        click(activity.findViewById(R.id.btn_login));
        // Waits for any toast, because the server's exact wording is checked only for containing
        // the word for password.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        String refusal = ShadowToast.getTextOfLatestToast();
        // Passing refusal as the assertion message shows the actual text if the check fails.
        assertTrue(refusal, refusal.contains("密码"));
        // An empty password: the app's own message, and nothing sent.
        type(activity.findViewById(R.id.edit_login_pwd), "");
        click(activity.findViewById(R.id.btn_login));
        // There is no waitFor here, so the toast must already be there once the click has run.
        assertEquals(string(R.string.pwd_empty), ShadowToast.getTextOfLatestToast());
        // An invalid phone: the app's message, and nothing sent.
        type(activity.findViewById(R.id.edit_login_phone), "15412345678");
        type(activity.findViewById(R.id.edit_login_pwd), "12345678");
        click(activity.findViewById(R.id.btn_login));
        // One more looper pass, so any toast posted after the click runs before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(string(R.string.phone_number_error), ShadowToast.getTextOfLatestToast());
        // None of the three attempts may have started a screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
