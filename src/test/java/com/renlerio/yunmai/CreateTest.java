/*
 * Drives the activity-creation screens end to end through Robolectric against the test server.
 * Each test signs in or opens a screen directly, fills fields through their input dialogs and
 * pickers, and answers gallery and crop requests with activity results. It then reads what the
 * server stored, or what the presenter holds. The dialog helpers read ShadowDialog's latest
 * dialog, so each must run right after the click that opens its dialog. Uploads and server replies
 * arrive on other threads, so most checks go through waitFor instead of asserting straight after a
 * click.
 */
package com.renlerio.yunmai;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.alibaba.fastjson.JSONObject;
import com.renlerio.yunmai.activity.ActionTableActivity;
import com.renlerio.yunmai.activity.AddTableActivity;
import com.renlerio.yunmai.activity.CreateActionActivity;
import com.renlerio.yunmai.activity.MainActivity;
import com.renlerio.yunmai.activity.QuicklyCreateActionActivity;
import com.renlerio.yunmai.activity.QuicklyCreateActivity;
import com.renlerio.yunmai.util.AppPrefs;
import com.renlerio.yunmai.util.AppUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode gives Bitmap real pixel data, so the PNG files written for the gallery and
 * crop results are real images that the screen can show and upload.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateTest extends AppTestCase {

    /** Signs in and opens the main screen, which fetches the upload token. */
    private ActivityController<MainActivity> signInToMain() throws Exception {
        signIn();
        ActivityController<MainActivity> main = open(MainActivity.class, null);
        // Both null and an empty string count as not fetched yet, so the wait ends only once a
        // real token value is stored.
        waitFor(() -> AppPrefs.getQiniuToken() != null && !AppPrefs.getQiniuToken().isEmpty());
        return main;
    }

    /** Opens a field's input dialog, types over what it holds as the keyboard does and saves. */
    private static void enter(Activity screen, int field, String text) throws Exception {
        click(screen.findViewById(field));
        // The latest dialog is the one the click just opened; any other dialog opened in between
        // would be typed into instead.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = (EditText) dialog.findViewById(R.id.edit_input_info);
        // Replacing the whole range of the existing Editable, from 0 to its length, leaves exactly
        // the new text even when the field already held some.
        input.getText().replace(0, input.length(), text);
        click(dialog.findViewById(R.id.btn_save));
    }

    /** Opens the time picker from a field and picks this day and time. */
    private static void pickTime(Activity screen, int field, int year, int month, int day, int hour) throws Exception {
        click(screen.findViewById(field));
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((DatePicker) find(root, v -> v instanceof DatePicker)).updateDate(year, month - 1, day);
        TimePicker time = (TimePicker) find(root, v -> v instanceof TimePicker);
        time.setHour(hour);
        // Minutes are always 30, so hour 14 is stored as 14:30:00 and hour 17 as 17:30:00.
        time.setMinute(30);
        // The class is compared exactly rather than with instanceof, so Button subclasses such as
        // CheckBox never match; the first plain Button in depth-first order confirms the dialog.
        click(find(root, v -> v.getClass() == Button.class));
    }

    /**
     * Depth-first, pre-order search: the view itself is tested first, then each child subtree in
     * index order. The first match is returned, and null if the tree has none.
     */
    private static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view))
            return view;
        // The instanceof test sits in the loop condition, so a leaf view skips the loop and falls
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null)
                return found;
        }
        return null;
    }

    private static View shown(View root, String text) {
        // Matches the whole text exactly, so a row whose text only starts with the title does not
        // match.
        return find(root, v -> v instanceof TextView && text.equals(text(v)));
    }

    /** Waits for the events list to show this title, taps its row and returns the id it opens. */
    private static String openRow(Activity main, String title) throws Exception {
        View root = main.getWindow().getDecorView();
        // The events list loads from the server asynchronously, so the title may appear only after
        // several looper passes.
        waitFor(() -> shown(root, title) != null);
        View row = shown(root, title);
        // Climbs from the matching TextView to the item view that sits directly under the
        // RecyclerView, so the click goes to the whole row.
        while (!(row.getParent() instanceof RecyclerView))
            row = (View) row.getParent();
        click(row);
        // The id extra is the key the server filed the activity under, which callers pass to
        // server.find.
        return shadowOf(main).getNextStartedActivity().getStringExtra("id");
    }

    /** The gallery pick and the crop: the user's part comes back as activity results. */
    private static void pickCover(Activity screen) throws Exception {
        click(screen.findViewById(R.id.iv_share_cover));
        // The shadow records the gallery request instead of launching anything; the test answers
        // it below.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        File picked = png(new File(screen.getCacheDir(), "gallery.png"));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Handling the gallery result makes the screen start a crop request next, which is
        // asserted by its action.
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The test writes the cropped PNG itself, at the path of the Uri in the output extra.
        png(new File(((Uri) crop.intent.getParcelableExtra("output")).getPath()));
        // The result intent carries no data, so the cropped image reaches the screen only through
        // the file written at the output path.
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void createsAnActivityFromTheEventsTab() throws Exception {
        ActivityController<MainActivity> main = signInToMain();
        // Tab 1 is the events tab, which holds the add button.
        click(((ViewGroup) main.get().findViewById(R.id.tabs)).getChildAt(1));
        click(main.get().findViewById(R.id.iv_add_action));
        CreateActionActivity screen = follow(main.get(), CreateActionActivity.class).get();
        enter(screen, R.id.edit_action_name, "夏季沙龙");
        enter(screen, R.id.edit_action_position, "杭州市西湖区文三路1号");
        enter(screen, R.id.edit_action_details, "交流与分享");
        enter(screen, R.id.edit_share_title, "夏季沙龙邀请函");
        enter(screen, R.id.edit_share_details, "欢迎参加");
        pickTime(screen, R.id.text_action_start_time, 2030, 7, 1, 14);
        pickTime(screen, R.id.text_action_end_time, 2030, 7, 1, 17);
        pickCover(screen);
        pickPhotos(screen);
        // Nothing on the screen tells when the uploads are done: their URLs land in the presenter.
        waitFor(() -> presenterValue(screen.getPresenter(), "coverUrl") != null
                && presenterValue(screen.getPresenter(), "picUrls").split(",").length == 2);
        // The cover preview is set apart from the upload, so it is waited for as well before
        // completing.
        waitFor(() -> ((ImageView) screen.findViewById(R.id.iv_share_cover)).getDrawable() != null);
        click(screen.findViewById(R.id.btn_complete));
        waitForToast("发布成功");
        // A successful publish finishes the create screen.
        assertTrue(screen.isFinishing());
        // The events list shows it; its row opens it by the id the server gave it.
        JSONObject created = server.find("activities", openRow(main.get(), "夏季沙龙"));
        assertEquals("杭州市西湖区文三路1号", created.get("address"));
        assertEquals("交流与分享", created.get("intro"));
        assertEquals("夏季沙龙邀请函", created.get("share_title"));
        assertEquals("欢迎参加", created.get("share_details"));
        assertEquals("2030-07-01 14:30:00", created.get("activity_start_time"));
        assertEquals("2030-07-01 17:30:00", created.get("activity_end_time"));
        // Stored URLs are the upload domain followed by the file key; removing the domain leaves
        // the key under which server.file holds the uploaded bytes.
        assertNotNull(server.file(created.getString("share_cover_url").replace(AppPrefs.getQiniuDomain(), "")));
        assertEquals(2, created.getJSONArray("picURL").size());
        for (Object url : created.getJSONArray("picURL"))
            assertNotNull(server.file(((String) url).replace(AppPrefs.getQiniuDomain(), "")));
        // With no sign-up form chosen, the form holds exactly the username and mobile components.
        assertEquals("[username, mobile]", created.getJSONObject("components").keySet().toString());
    }

    @Test
    public void textsAreCutAtTheirLimitsAndAnIncompleteActivityIsNotSent() throws Exception {
        // No sign-in is needed: every check here happens on the screen before anything is sent.
        CreateActionActivity screen = open(CreateActionActivity.class, null).get();
        int[] fields = {R.id.edit_action_name, R.id.edit_action_details, R.id.edit_share_title, R.id.edit_share_details};
        int[] limits = {20, 600, 32, 54};
        String[] toasts = {"活动标题不能超过20个字", "活动详情不能超过600个字", "分享标题不能超过32个字", "分享详情不能超过54个字"};
        for (int i = 0; i < fields.length; i++) {
            // A new char array is all '\0', so replace turns it into limit + 1 copies of one
            // character, for example 21 for the name field with its limit of 20.
            enter(screen, fields[i], new String(new char[limits[i] + 1]).replace('\0', '字'));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // The entry is cut back to the limit, not refused outright.
            assertEquals(limits[i], text(screen.findViewById(fields[i])).length());
            // A paste far past the limit is cut back to it too.
            enter(screen, fields[i], new String(new char[limits[i] * 20]).replace('\0', '文'));
            assertEquals(limits[i], text(screen.findViewById(fields[i])).length());
        }
        // Times, cover and photos are still missing, so completing must be refused.
        enter(screen, R.id.edit_action_position, "杭州");
        click(screen.findViewById(R.id.btn_complete));
        assertEquals("请完善活动信息", ShadowToast.getTextOfLatestToast());
        // The button stays clickable after the refusal, so the user can complete the form and try
        // again.
        assertTrue(screen.findViewById(R.id.btn_complete).isClickable());
    }

    @Test
    public void aRefusedUploadGivesNoPictureUrl() throws Exception {
        // Clearing the token makes the screen fetch one itself when it opens, which the next wait
        // relies on.
        AppPrefs.setQiniuToken(null);
        CreateActionActivity screen = open(CreateActionActivity.class, null).get();
        waitFor(() -> AppPrefs.getQiniuToken() != null);
        // Swapping the fetched token for one the test server refuses makes the cover and photo
        // uploads fail.
        AppPrefs.setQiniuToken("refused");
        pickCover(screen);
        pickPhotos(screen);
        waitFor(() -> ((ImageView) screen.findViewById(R.id.iv_share_cover)).getDrawable() != null);
        // Nothing marks a failed upload, so the test sleeps and drains the main looper to let the
        // failure replies arrive before it checks that no URL was set.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(presenterValue(screen.getPresenter(), "coverUrl"));
        // The photo URLs stay an empty string, not null.
        assertEquals("", presenterValue(screen.getPresenter(), "picUrls"));
    }

    @Test
    public void quickCreatesACopyFromAnActivityCode() throws Exception {
        ActivityController<MainActivity> main = signInToMain();
        click(main.get().findViewById(R.id.btn_quikly_create));
        QuicklyCreateActivity code = follow(main.get(), QuicklyCreateActivity.class).get();
        click(code.findViewById(R.id.btn_next_step));
        // An empty code is refused at once, with no wait for the server.
        assertEquals("请输入活动码", ShadowToast.getTextOfLatestToast());
        type(code.findViewById(R.id.view_action_code), "999999");
        click(code.findViewById(R.id.btn_next_step));
        // A wrong code is refused by the server, so its toast comes later.
        waitForToast("验证码错误");
        type(code.findViewById(R.id.view_action_code), "382915");
        click(code.findViewById(R.id.btn_next_step));
        // A valid code finishes the code screen, which then starts the quick-create screen.
        waitFor(() -> code.isFinishing());
        QuicklyCreateActionActivity screen = follow(code, QuicklyCreateActionActivity.class).get();
        // The fields are filled from the activity the code belongs to, once its reply arrives.
        waitFor(() -> "春季新品发布会".equals(text(screen.findViewById(R.id.edit_action_name))));
        assertEquals("上海市徐汇区漕溪北路88号", text(screen.findViewById(R.id.edit_action_position)));
        enter(screen, R.id.edit_action_name, "夏季新品发布会");
        pickTime(screen, R.id.text_action_end_time, 2030, 7, 1, 17);
        click(screen.findViewById(R.id.btn_save));
        waitForToast("快速创建活动成功");
        assertTrue(screen.isFinishing());
        // Saving starts the main screen rather than only finishing.
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The intent goes to the main screen already open, which then selects the events tab.
        main.newIntent(back);
        assertTrue(((ViewGroup) main.get().findViewById(R.id.tabs)).getChildAt(1).isSelected());
        JSONObject copy = server.find("activities", openRow(main.get(), "夏季新品发布会"));
        JSONObject source = server.find("activities", "a1");
        // The copy records the id of the activity it was made from.
        assertEquals("a1", copy.get("replicate_activity_id"));
        assertEquals("2030-07-01 17:30:00", copy.get("activity_end_time"));
        // The key is the assertion message, so a failure names the field that differs; every field
        // left unedited must equal the source's.
        for (String key : new String[]{"address", "intro", "activity_start_time", "share_cover_url", "share_title", "picURL", "components"})
            assertEquals(key, source.get(key), copy.get(key));
    }

    private static CheckBox choice(Activity table, String field, int box) {
        // The label is matched by exact text within the fields list; both check boxes are looked
        // up under the label's parent, so they must share that parent.
        View row = shown(table.findViewById(R.id.ll_table_fields), field);
        return (CheckBox) ((View) row.getParent()).findViewById(box);
    }

    @Test
    public void theChosenSignUpFormIsWhatTheServerStores() throws Exception {
        ActivityController<MainActivity> main = signInToMain();
        // A code of another organiser's activity, as the quick-create screen hands it on.
        Intent withCode = new Intent(main.get(), QuicklyCreateActionActivity.class).putExtra("activity_code", "740318");
        // The controller is kept so the screen can be closed before the test ends.
        ActivityController<QuicklyCreateActionActivity> quick = open(QuicklyCreateActionActivity.class, withCode);
        QuicklyCreateActionActivity screen = quick.get();
        waitFor(() -> "家庭理财讲座".equals(text(screen.findViewById(R.id.edit_action_name))));
        click(screen.findViewById(R.id.rl_setting_table));
        ActivityController<ActionTableActivity> table = follow(screen, ActionTableActivity.class);
        // Preselected from the activity's own form.
        assertTrue(choice(table.get(), "理财经验", R.id.check_field_show).isChecked());
        // The source form shows this field without requiring it.
        assertFalse(choice(table.get(), "理财经验", R.id.check_field_required).isChecked());
        assertFalse(choice(table.get(), "学历", R.id.check_field_show).isChecked());
        click(choice(table.get(), "学历", R.id.check_field_show));
        click(choice(table.get(), "学历", R.id.check_field_required));
        click(table.get().findViewById(R.id.rl_add_table));
        // Pausing the table screen mirrors Android when the add screen covers it; the newIntent
        // and resume below complete that cycle.
        table.pause();
        AddTableActivity add = follow(table.get(), AddTableActivity.class).get();
        type(add.findViewById(R.id.edit_table_info), "公司名称");
        click(add.findViewById(R.id.btn_save));
        assertTrue(add.isFinishing());
        // ActionTableActivity is singleTask: the one open comes back.
        table.newIntent(shadowOf(add).getNextStartedActivity()).resume();
        // The new field is shown but not made required.
        click(choice(table.get(), "公司名称", R.id.check_field_show));
        click(table.get().findViewById(R.id.btn_save));
        assertTrue(table.get().isFinishing());
        click(screen.findViewById(R.id.btn_save));
        waitForToast("快速创建活动成功");
        // Handing the save's intent to the open main screen brings back its events list, where the
        // copy is looked up.
        main.newIntent(shadowOf(screen).getNextStartedActivity());
        JSONObject copy = server.find("activities", openRow(main.get(), "家庭理财讲座"));
        StringBuilder form = new StringBuilder();
        for (Object value : copy.getJSONObject("components").values()) {
            JSONObject component = (JSONObject) value;
            form.append(component.get("component_name") + "/" + component.get("cont") + "/" + component.get("isRequired") + " ");
        }
        // Each component prints as name/label/required: the two defaults, the preset field chosen
        // here, then custom fields. The source form's own custom field is defined0, the one added
        // here defined1, and only the first three are required.
        assertEquals("username/姓名/1 mobile/手机号/1 education/学历/1 defined0/理财经验/0 defined1/公司名称/0 ", form.toString());
        // Closing the screen gives the next form the default fields again.
        close(quick);
        // defaultFields is a static list shared by every form, so the count is checked after
        // pause, stop and destroy have run.
        assertEquals(6, AppUtils.defaultFields.size());
    }
}
