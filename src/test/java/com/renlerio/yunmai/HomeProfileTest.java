/*
 * Robolectric tests for the home tab, My Page and its editor, driven from a real sign-in and
 * checked against the fixture server's records. Images are checked by what was requested rather
 * than by what was drawn: loaded reads the model from the Glide request stored as the view's tag.
 * pull supplies the animation end that the pull-to-refresh needs before it starts. Edits go
 * through the app's dialogs and its gallery and crop intents, which the tests answer through the
 * activity shadow, writing the cropped file themselves. Saved values are then read from the server
 * and from the My Page that the editor starts, while invalid input is shown to leave the record
 * untouched.
 */
package com.renlerio.yunmai;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.renlerio.yunmai.activity.EditMyPageActivity;
import com.renlerio.yunmai.activity.MainActivity;
import com.renlerio.yunmai.activity.MyCenterActivity;
import com.renlerio.yunmai.activity.MyPageActivity;
import com.renlerio.yunmai.activity.QuicklyCreateActivity;
import com.renlerio.yunmai.fragment.EventFragment;
import com.renlerio.yunmai.fragment.HomeFragment;
import com.renlerio.yunmai.fragment.ListFragment;
import com.renlerio.yunmai.util.AppPrefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeProfileTest extends AppTestCase {
    /**
     * This is the media domain expected for uploads; expected URLs are built from it, and it is
     * stripped from them to get stored file keys.
     */
    private static final String MEDIA = "http://media.example/";
    /** A 1x1 PNG, as the crop writes it. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC");

    /** Signs in on the sign-in screen and waits for the home tab's card. */
    private MainActivity signInToHome() throws Exception {
        final MainActivity main = signInOnTheScreen();
        // The card fills in only after the home data arrives, so a test that starts here can read
        // it at once.
        waitFor(() -> text(main.findViewById(R.id.text_user_name)).equals("张伟"));
        return main;
    }

    /** What the app asked Glide to load into an image view. */
    private static Object loaded(View image) throws Exception {
        // Glide keeps its request as the view's tag; its private model field holds the URL or file
        // that was asked for, so reflection is needed to read it.
        Field model = image.getTag().getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(image.getTag());
    }

    private static Fragment tab(MainActivity main, Class<?> cls) {
        // Each tab fragment is added with its class name as the tag, so a lookup by tag finds the
        // single instance of that tab.
        return main.getSupportFragmentManager().findFragmentByTag(cls.getName());
    }

    /**
     * Pulls the view down as a finger does. Robolectric draws no frames, so the end of the
     * spinner's animation, on which the refresh starts, is delivered here as a frame would.
     */
    private static void pull(View view, float dy) throws Exception {
        drag(view, 0, dy);
        // onAnimationEnd is protected, so it is called by reflection on the layout's second child,
        // which the test takes to be the spinner.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        animationEnd.invoke(((ViewGroup) view).getChildAt(1));
    }

    @Test
    public void mainOpensOnHomeGetsTheUploadTokenAndKeepsEachTab() throws Exception {
        // The stored token is cleared first, so the later non-null value can only come from the
        // fetch made after sign-in.
        AppPrefs.setQiniuToken(null);
        MainActivity main = signInToHome();
        waitFor(() -> AppPrefs.getQiniuToken() != null);
        assertEquals(MEDIA, AppPrefs.getQiniuDomain());
        Fragment home = tab(main, HomeFragment.class);
        assertTrue(home.isVisible());
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.tabs);
        click(tabs.getChildAt(1));
        Fragment events = tab(main, EventFragment.class);
        assertTrue(events.isVisible());
        // Switching tabs hides the previous fragment rather than removing it, which is what lets
        // the same instances come back below.
        assertTrue(home.isHidden());
        click(tabs.getChildAt(2));
        assertTrue(tab(main, ListFragment.class).isVisible());
        assertTrue(events.isHidden());
        click(tabs.getChildAt(0));
        click(tabs.getChildAt(1));
        // assertSame shows that returning to a tab reuses its fragment instead of building a new
        // one.
        assertSame(events, tab(main, EventFragment.class));
        click(tabs.getChildAt(0));
        assertSame(home, tab(main, HomeFragment.class));
        assertTrue(home.isVisible());
        assertTrue(tabs.getChildAt(0).isSelected());
        // Rebuilt from its saved state, as after a rotation, it still shows the home tab.
        MainActivity rebuilt = open(MainActivity.class, null).recreate().get();
        assertTrue(tab(rebuilt, HomeFragment.class).isVisible());
    }

    @Test
    public void homeShowsTheCardAndCountsReloadsOnPullAndOpensItsScreens() throws Exception {
        final MainActivity main = signInToHome();
        assertEquals("市场经理", text(main.findViewById(R.id.text_user_job)));
        assertEquals(MEDIA + "img/u1.png", loaded(main.findViewById(R.id.iv_user_head)));
        assertEquals("1", text(main.findViewById(R.id.text_weekly_actions)));
        assertEquals("浏览数 3人", text(main.findViewById(R.id.text_watch_num)));
        assertEquals("报名数 2人", text(main.findViewById(R.id.text_signup_num)));
        assertEquals("签到数 1人", text(main.findViewById(R.id.text_signin_num)));
        assertEquals("0", text(main.findViewById(R.id.text_today_crease)));
        assertEquals("1", text(main.findViewById(R.id.text_today_actions)));
        // The chart bars are sized by their counts; with 3 views against 1 sign-in, the views bar
        // must be wider.
        int watch = main.findViewById(R.id.watch_chartbar).getLayoutParams().width;
        int signin = main.findViewById(R.id.signin_chartbar).getLayoutParams().width;
        assertTrue(watch + " > " + signin, watch > signin);

        // The change exists only on the server, so the new name can appear only through the
        // pull-to-refresh below.
        server.find("homes", "h1").put("realname", "张伟伟");
        pull(main.findViewById(R.id.swipe_content), 800);
        waitFor(() -> text(main.findViewById(R.id.text_user_name)).equals("张伟伟"));

        click(main.findViewById(R.id.iv_my_center));
        // Each follow checks that the tap started the expected screen; Robolectric leaves the main
        // activity in place, so its views can still be clicked afterwards.
        follow(main, MyCenterActivity.class);
        click(main.findViewById(R.id.btn_quikly_create));
        follow(main, QuicklyCreateActivity.class);
        click(main.findViewById(R.id.rl_userinfo));
        follow(main, MyPageActivity.class);
    }

    @Test
    public void myPageShowsTheProfileAndOpensTheEditor() throws Exception {
        MainActivity main = signInToHome();
        click(main.findViewById(R.id.rl_userinfo));
        final MyPageActivity page = follow(main, MyPageActivity.class).get();
        waitFor(() -> text(page.findViewById(R.id.text_user_company)).equals("云麦科技"));
        assertEquals("张伟", text(page.findViewById(R.id.text_user_name)));
        assertEquals("市场经理", text(page.findViewById(R.id.text_user_job)));
        assertEquals("13812345678", text(page.findViewById(R.id.text_phonenum)));
        assertEquals("120万", text(page.findViewById(R.id.text_premium)));
        assertEquals(string(R.string.male), text(page.findViewById(R.id.text_sex)));
        // The age is computed from the birthday and changes with the current date, so only its
        // suffix is checked.
        assertTrue(text(page.findViewById(R.id.text_age)).endsWith("岁"));
        assertEquals("从业3～5年", text(page.findViewById(R.id.text_work_year)));
        assertEquals("用心服务每一位客户", text(page.findViewById(R.id.text_noticeword)));
        ViewGroup honors = (ViewGroup) page.findViewById(R.id.ll_honor);
        // The honor strip has one child per honor, and child 1 holds the second honor.
        assertEquals(2, honors.getChildCount());
        assertEquals("优秀讲师", text(honors.getChildAt(1)));
        assertEquals(MEDIA + "img/u1.png", loaded(page.findViewById(R.id.iv_user_head)));
        assertEquals(MEDIA + "img/u1_bg.png", loaded(page.findViewById(R.id.iv_user_head_bg)));
        assertEquals(MEDIA + "img/u1_wx.png", loaded(page.findViewById(R.id.iv_qrcode)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_weixin_scan).getVisibility());
        click(page.findViewById(R.id.iv_edit_data));
        follow(page, EditMyPageActivity.class);

        // Without a WeChat QR image its row hides.
        server.find("homes", "h1").put("user_qrcode", new JSONObject().fluentPut("weixin_qrcode", ""));
        // A fresh page is opened so that it reads the changed record; the page already open keeps
        // its earlier load.
        final MyPageActivity bare = open(MyPageActivity.class, null).get();
        waitFor(() -> bare.findViewById(R.id.rl_weixin_scan).getVisibility() == View.GONE);
    }

    /** Signs in, opens My Page from the home card and Edit My Page from its edit icon, loaded. */
    private EditMyPageActivity openEditMyPage() throws Exception {
        MainActivity main = signInToHome();
        click(main.findViewById(R.id.rl_userinfo));
        MyPageActivity page = follow(main, MyPageActivity.class).get();
        click(page.findViewById(R.id.iv_edit_data));
        final EditMyPageActivity edit = follow(page, EditMyPageActivity.class).get();
        // Every field fills in from one load, so a filled company field means the form is ready.
        waitFor(() -> text(edit.findViewById(R.id.edit_user_company)).equals("云麦科技"));
        return edit;
    }

    @Test
    public void anEditSavedIsWhatMyPageAndTheServerShow() throws Exception {
        final EditMyPageActivity edit = openEditMyPage();
        assertEquals("1988-06-15", text(edit.findViewById(R.id.text_user_birthday)));
        assertEquals("3～5年", text(edit.findViewById(R.id.text_user_work_year)));
        assertEquals("优秀讲师", text(edit.findViewById(R.id.edit_user_history_honor1)));

        click(edit.findViewById(R.id.text_user_birthday));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The dialog's content holds a column whose first child is the DatePicker and whose second
        // is its confirm control.
        ViewGroup column = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        column = (ViewGroup) column.getChildAt(0);
        ((DatePicker) column.getChildAt(0)).updateDate(1990, 4, 20);
        click(column.getChildAt(1));
        click(edit.findViewById(R.id.text_user_work_year));
        AlertDialog years = ShadowAlertDialog.getLatestAlertDialog();
        // The fourth option, index 3, is saved below as working time "4", so the stored value is
        // the option's one-based position.
        shadowOf(years).clickOnItem(3);
        click(years.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("10年以上", text(edit.findViewById(R.id.text_user_work_year)));
        // Female is saved as gender 0 and shown on My Page as the female label.
        click(edit.findViewById(R.id.radioFemale));
        type(edit.findViewById(R.id.edit_user_notice_word), "新的签名");
        type(edit.findViewById(R.id.edit_user_history_honor2), "金牌顾问");

        // The avatar: picked from the gallery, cropped by the system, uploaded to Qiniu.
        click(edit.findViewById(R.id.iv_user_head));
        IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery result hands back a content URI, and the screen answers it by starting a
        // crop request.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        File cropped = new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // No cropper runs under Robolectric, so the test writes the output file itself at the path
        // the crop request named.
        cropped.getParentFile().mkdirs();
        Files.write(cropped.toPath(), PNG);
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // After the crop, the avatar view shows the local file until the upload finishes.
        assertEquals(cropped.getAbsoluteFile(), loaded(edit.findViewById(R.id.iv_user_head)));
        final Object presenter = edit.getPresenter();
        final Field iconUrl = presenter.getClass().getDeclaredField("iconUrl");
        iconUrl.setAccessible(true);
        // The presenter's private iconUrl changes to an uploaded URL once the upload ends; waiting
        // for it keeps the save from running before the avatar URL exists.
        waitFor(() -> ((String) iconUrl.get(presenter)).startsWith(MEDIA + "iconUrl_"));

        click(edit.findViewById(R.id.btn_goto_home));
        waitForToast("资料更新成功");
        assertTrue(edit.isFinishing());
        JSONObject home = server.find("homes", "h1");
        String avatar = home.getString("iconUrl");
        // The stored avatar must hold exactly the bytes the test wrote as the cropped image.
        assertArrayEquals(PNG, server.file(avatar.substring(MEDIA.length())));
        assertEquals("1990-05-20", home.getString("birthday"));
        assertEquals("4", home.getString("working_time"));
        assertEquals(0, home.getIntValue("gender"));
        assertEquals("新的签名", home.getString("personalized_signature"));
        // Honors are saved as one array in order: the untouched first entry, the second shown in
        // honor1, and the third typed into honor2.
        assertEquals(Arrays.asList("2016年度销售冠军", "优秀讲师", "金牌顾问"), home.getJSONArray("honor"));

        // After a successful save the editor starts My Page, which must show the saved values.
        final MyPageActivity updated = follow(edit, MyPageActivity.class).get();
        waitFor(() -> text(updated.findViewById(R.id.text_noticeword)).equals("新的签名"));
        assertEquals("从业10年以上", text(updated.findViewById(R.id.text_work_year)));
        assertEquals(string(R.string.female), text(updated.findViewById(R.id.text_sex)));
        assertEquals(3, ((ViewGroup) updated.findViewById(R.id.ll_honor)).getChildCount());
        assertEquals(avatar, loaded(updated.findViewById(R.id.iv_user_head)));
    }

    @Test
    public void editRefusesAnInvalidPhoneOrEmailAndOverlongText() throws Exception {
        final EditMyPageActivity edit = openEditMyPage();

        // A number of the right length is still refused; the second one typed, which the fixture
        // already holds, is accepted and lets the email check run.
        type(edit.findViewById(R.id.edit_user_phonenum), "15412345678");
        click(edit.findViewById(R.id.btn_goto_home));
        assertEquals(string(R.string.phone_number_error), ShadowToast.getTextOfLatestToast());
        type(edit.findViewById(R.id.edit_user_phonenum), "13812345678");
        type(edit.findViewById(R.id.edit_user_email), "zhangwei@example");
        click(edit.findViewById(R.id.btn_goto_home));
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        // No updatedAt on the record means neither refused save reached the server.
        assertNull(server.find("homes", "h1").get("updatedAt"));
        assertFalse(edit.isFinishing());

        // Typing one character past the limit takes it back off.
        EditText signature = (EditText) edit.findViewById(R.id.edit_user_notice_word);
        // This is exactly thirty characters, the signature limit, so it is accepted whole.
        type(signature, "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十");
        signature.setSelection(30);
        signature.getText().append("多");
        assertEquals("个性签名不能超过30个字", ShadowToast.getTextOfLatestToast());
        assertEquals(30, text(signature).length());
        signature.setSelection(30);
        // A pasted run of 600 characters is cut back to the same thirty, not refused as a whole.
        signature.getText().append(new String(new char[600]).replace('\0', '多'));
        assertEquals(30, text(signature).length());
        EditText honor = (EditText) edit.findViewById(R.id.edit_user_history_honor1);
        // Twenty characters, the honor limit, are accepted before the extra one is taken back off.
        type(honor, "一二三四五六七八九十一二三四五六七八九十");
        honor.setSelection(20);
        honor.getText().append("多");
        assertEquals("历史荣誉不能超过20个字", ShadowToast.getTextOfLatestToast());
        assertEquals(20, text(honor).length());
    }
}
