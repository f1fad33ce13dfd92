/*
 * Robolectric tests that walk the account screens (sign-in, register, forgotten and changed
 * password, my-center and the main tabs) by typing into fields and clicking views. They check the
 * results through toasts, dialogs, started intents and the test server's stored records. After
 * each navigating click, follow is given the launching activity and the expected class, and the
 * test carries on with the screen it returns, so screens chain as a user would move through them.
 * Checks the app makes locally are read straight from the latest toast, while outcomes that depend
 * on the server are awaited with waitForToast. SMS codes come from server.lastCode, so a step only
 * passes with the code the server actually sent.
 */
package com.renlerio.yunmai;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;

import com.renlerio.yunmai.activity.EditMyPageActivity;
import com.renlerio.yunmai.activity.ForgetPWDActivity;
import com.renlerio.yunmai.activity.MainActivity;
import com.renlerio.yunmai.activity.ModifyPWDActivity;
import com.renlerio.yunmai.activity.MyCenterActivity;
import com.renlerio.yunmai.activity.RegisterActivity;
import com.renlerio.yunmai.activity.SignInActivity;
import com.renlerio.yunmai.activity.TipBuyCodeActivity;
import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.fragment.EventFragment;
import com.renlerio.yunmai.fragment.HomeFragment;
import com.renlerio.yunmai.fragment.ListFragment;
import com.renlerio.yunmai.util.AppPrefs;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestCase {
    /** Signs in, then opens the main screen, whose home tab is shown first. */
    private ActivityController<MainActivity> main() throws Exception {
        // Signs in as the account at 13812345678 with record id u1. Later tests rely on this:
        // ModifyPWD prefills that phone, and the changed password is read back from accounts/u1.
        signIn();
        return open(MainActivity.class, null);
    }

    @Test
    public void registerSendsACodeAndTheBoughtCodeIsRefused() throws Exception {
        SignInActivity signIn = open(SignInActivity.class, null).get();
        click(signIn.findViewById(R.id.button_register_account));
        RegisterActivity activity = follow(signIn, RegisterActivity.class).get();
        // 15412345678 has eleven digits yet still gets phone_number_error, so the app checks more
        // than length. The toast is read at once because this check needs no server.
        type(activity.findViewById(R.id.edit_login_phone), "15412345678");
        click(activity.findViewById(R.id.btn_get_verify_code));
        assertEquals(string(R.string.phone_number_error), ShadowToast.getTextOfLatestToast());
        type(activity.findViewById(R.id.edit_login_phone), "13900001111");
        click(activity.findViewById(R.id.btn_get_verify_code));
        // The SMS goes through the server, so its toast is awaited; afterwards the button shows a
        // countdown ending in 秒.
        waitForToast("短信发送成功");
        assertTrue(text(activity.findViewById(R.id.btn_get_verify_code)).endsWith("秒"));
        // Uses the code the server really sent, so the activation code is the only wrong input
        // when registering.
        type(activity.findViewById(R.id.edit_login_verify_code), server.lastCode("13900001111"));
        type(activity.findViewById(R.id.edit_login_real_name), "张三");
        type(activity.findViewById(R.id.edit_login_config_pwd), "abcdefgh1");
        type(activity.findViewById(R.id.edit_login_activation_code), "ABCD-1234");
        click(activity.findViewById(R.id.btn_register));
        waitForToast("激活码无效，请购买正版激活码");
        // After the refused code, no screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Have-account opens sign-in, while the back arrow only finishes the register screen.
        click(activity.findViewById(R.id.text_have_account));
        follow(activity, SignInActivity.class);
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buyCodeTipOpensFromRegister() throws Exception {
        RegisterActivity register = open(RegisterActivity.class, null).get();
        click(register.findViewById(R.id.rl_buycode));
        TipBuyCodeActivity tip = follow(register, TipBuyCodeActivity.class).get();
        assertTrue(text(tip.findViewById(R.id.text_tip_buy_code)).contains("激活码需要购买"));
        // The title bar is reached by position: child 1 wraps the title text and child 0 wraps the
        // back control. Reordering base_main_title breaks these lookups.
        ViewGroup title = (ViewGroup) tip.findViewById(R.id.base_main_title);
        assertEquals(string(R.string.tip_buy_code), text(((ViewGroup) title.getChildAt(1)).getChildAt(0)));
        click(((ViewGroup) title.getChildAt(0)).getChildAt(0));
        assertTrue(tip.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        SignInActivity signIn = open(SignInActivity.class, null).get();
        click(signIn.findViewById(R.id.text_forget_pwd));
        ForgetPWDActivity activity = follow(signIn, ForgetPWDActivity.class).get();
        type(activity.findViewById(R.id.edit_login_phone), "13812345678");
        click(activity.findViewById(R.id.btn_get_verify_code));
        waitForToast("短信发送成功");
        type(activity.findViewById(R.id.edit_login_new_pwd), "newpass1");
        // A made-up code is refused first, which shows the server checks it before the real code
        // is tried.
        type(activity.findViewById(R.id.edit_login_verify_code), "12345");
        click(activity.findViewById(R.id.btn_complete));
        waitForToast("验证码错误");
        type(activity.findViewById(R.id.edit_login_verify_code), server.lastCode("13812345678"));
        click(activity.findViewById(R.id.btn_complete));
        waitForToast("修改密码成功");
        // Goes back to the sign-in activity opened at the start: the old password 12345678 is now
        // refused and the new one is accepted.
        type(signIn.findViewById(R.id.edit_login_phone), "13812345678");
        type(signIn.findViewById(R.id.edit_login_pwd), "12345678");
        click(signIn.findViewById(R.id.btn_login));
        waitForToast("手机号或密码错误");
        type(signIn.findViewById(R.id.edit_login_pwd), "newpass1");
        click(signIn.findViewById(R.id.btn_login));
        waitForToast(string(R.string.login_success));
    }

    @Test
    public void changingThePasswordLogsOut() throws Exception {
        ActivityController<MainActivity> main = main();
        click(main.get().findViewById(R.id.iv_my_center));
        MyCenterActivity center = follow(main.get(), MyCenterActivity.class).get();
        click(center.findViewById(R.id.layout_modify_pwd));
        ModifyPWDActivity activity = follow(center, ModifyPWDActivity.class).get();
        // The phone is prefilled from the signed-in user, so none is typed on this screen.
        assertEquals("13812345678", text(activity.findViewById(R.id.edit_login_phone)));
        click(activity.findViewById(R.id.btn_get_verify_code));
        waitForToast("短信发送成功");
        type(activity.findViewById(R.id.edit_login_verify_code), server.lastCode("13812345678"));
        type(activity.findViewById(R.id.edit_new_pwd), "short");
        click(activity.findViewById(R.id.btn_complete));
        // "short" has five characters and is refused locally with pwd_not_long.
        assertEquals(string(R.string.pwd_not_long), ShadowToast.getTextOfLatestToast());
        type(activity.findViewById(R.id.edit_new_pwd), "changed123");
        click(activity.findViewById(R.id.btn_complete));
        waitForToast("修改密码成功");
        assertTrue(activity.isFinishing());
        // Reads record u1 in the server's accounts collection to show the new password reached the
        // server.
        assertEquals("changed123", server.find("accounts", "u1").getString("password"));
        assertLogsOut(activity, main);
    }

    /** The user is cleared and MainActivity, told "logout", opens sign-in and closes. */
    private void assertLogsOut(Activity from, ActivityController<MainActivity> main) {
        // Both the saved prefs and the in-memory XApplication.user must lose their session token.
        assertNull(AppPrefs.loadUser().getSessionToken());
        assertNull(XApplication.user.getSessionToken());
        // The leaving screen starts MainActivity. That intent is handed to the existing main
        // controller through newIntent, and main must then open sign-in and finish.
        Intent logout = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), logout.getComponent().getClassName());
        main.newIntent(logout);
        follow(main.get(), SignInActivity.class);
        assertTrue(main.get().isFinishing());
    }

    @Test
    public void myCenterOpensItsScreensAndLogsOut() throws Exception {
        ActivityController<MainActivity> main = main();
        // Indexed by tab position. Each fragment is found by its class name used as the tag.
        Class<?>[] tabs = {HomeFragment.class, EventFragment.class, ListFragment.class};
        MyCenterActivity center = null;
        // Visits tabs 1, 2, then 0, so each tab's my-center icon is tried after a switch. center
        // keeps the screen from the last pass.
        for (int tab : new int[]{1, 2, 0}) {
            click(((ViewGroup) main.get().findViewById(R.id.tabs)).getChildAt(tab));
            Fragment shown = main.get().getSupportFragmentManager().findFragmentByTag(tabs[tab].getName());
            click(shown.getView().findViewById(R.id.iv_my_center));
            center = follow(main.get(), MyCenterActivity.class).get();
        }
        // Edit-data and modify-password start their screens without closing center, so the same
        // center is clicked again.
        click(center.findViewById(R.id.layout_edit_data));
        follow(center, EditMyPageActivity.class);
        click(center.findViewById(R.id.layout_modify_pwd));
        follow(center, ModifyPWDActivity.class);
        click(center.findViewById(R.id.btn_logout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling keeps both the dialog's owner and center alive; the dialog's btn_logout is
        // the confirm button.
        click(dialog.findViewById(R.id.btn_cancle));
        assertFalse(dialog.isShowing());
        assertFalse(center.isFinishing());
        click(center.findViewById(R.id.btn_logout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_logout));
        assertTrue(center.isFinishing());
        assertLogsOut(center, main);
    }

    @Test
    public void backOnMainAsksBeforeExiting() throws Exception {
        MainActivity main = main().get();
        // The first back only shows the exit dialog. A second back, confirmed with the dialog's
        // btn_logout, finishes main.
        pressBack(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());
        click(dialog.findViewById(R.id.btn_cancle));
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        pressBack(main);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_logout));
        assertTrue(main.isFinishing());
    }

    @Test
    public void theFormsCheckPhonePasswordAndCode() throws Exception {
        RegisterActivity activity = open(RegisterActivity.class, null).get();
        // Empty, ten-digit and eleven-digit phones each get a different local check. The ten-digit
        // number never reaches the server, as lastCode returns null for it.
        type(activity.findViewById(R.id.edit_login_phone), "");
        click(activity.findViewById(R.id.btn_get_verify_code));
        assertEquals(string(R.string.phone_number_empty), ShadowToast.getTextOfLatestToast());
        type(activity.findViewById(R.id.edit_login_phone), "1390000111");
        click(activity.findViewById(R.id.btn_get_verify_code));
        assertEquals(string(R.string.phone_number_length_error), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCode("1390000111"));
        type(activity.findViewById(R.id.edit_login_phone), "13900001111");
        // The password field is still empty here, so the empty-field toast fires before any other
        // check.
        type(activity.findViewById(R.id.edit_login_verify_code), "000000");
        type(activity.findViewById(R.id.edit_login_real_name), "张三");
        type(activity.findViewById(R.id.edit_login_activation_code), "ABCD-1234");
        click(activity.findViewById(R.id.btn_register));
        assertEquals("输入信息不能为空", ShadowToast.getTextOfLatestToast());
        // Seven and sixteen characters both fail pwd_not_long, so the accepted length lies between
        // these two.
        for (String password : new String[]{"abcdefg", "abcdefghijklmnop"}) {
            type(activity.findViewById(R.id.edit_login_config_pwd), password);
            click(activity.findViewById(R.id.btn_register));
            assertEquals(string(R.string.pwd_not_long), ShadowToast.getTextOfLatestToast());
        }
        // Eight characters pass the app's check; the code was never sent, so the server refuses it.
        type(activity.findViewById(R.id.edit_login_config_pwd), "abcdefgh");
        click(activity.findViewById(R.id.btn_register));
        waitForToast("验证码错误");
    }

    @Test
    public void getCodeCountsDownAndAgainAfterIt() throws Exception {
        signIn();
        // Gets one button per screen. ModifyPWD passes null because it prefills the phone from the
        // signed-in user, which is why signIn runs first.
        Button[] buttons = {getCode(open(RegisterActivity.class, null).get(), "13900001111"),
                getCode(open(ForgetPWDActivity.class, null).get(), "13812345678"),
                getCode(open(ModifyPWDActivity.class, null).get(), null)};
        // All three buttons must be counting down before the wait for the countdown to end begins.
        waitFor(() -> countingDown(buttons));
        // Waits up to 70 seconds of real time, idling the main looper every 200 ms so the
        // countdown's posted ticks run, until all three buttons read 重新发送.
        long end = System.currentTimeMillis() + 70000;
        while (System.currentTimeMillis() < end && !(text(buttons[0]) + text(buttons[1]) + text(buttons[2])).equals("重新发送重新发送重新发送")) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(200);
        }
        // Clicking each finished button must start a fresh countdown.
        for (Button button : buttons) {
            assertEquals("重新发送", text(button));
            click(button);
        }
        waitFor(() -> countingDown(buttons));
    }

    private static Button getCode(Activity activity, String phone) throws Exception {
        if (phone != null)
            type(activity.findViewById(R.id.edit_login_phone), phone);
        Button button = (Button) activity.findViewById(R.id.btn_get_verify_code);
        click(button);
        return button;
    }

    /**
     * True only when every button shows one or more digits followed by 秒.
     */
    private static boolean countingDown(Button[] buttons) {
        for (Button button : buttons)
            if (!text(button).matches("\\d+秒"))
                return false;
        return true;
    }

    private static void pressBack(Activity activity) {
        // Sends a full down-and-up pair, as a real press would, then runs pending main-looper work
        // so the dialog is shown before the caller looks for it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
