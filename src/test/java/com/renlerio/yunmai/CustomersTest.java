/*
 * Exercises the customer screens against the test server's client records: the two history lists
 * on the main screen's third tab, the read-only customer page, and the edit screen with its
 * pickers, checks and avatar upload. Each test signs in through the API and opens screens through
 * the base class, which tears them down afterwards. Views are read by id and their texts joined
 * with single spaces, so a whole screen is checked in one assertion. Tests change server records
 * through server.find to steer the next load or save.
 */
package com.renlerio.yunmai;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import com.alibaba.fastjson.JSONObject;
import com.renlerio.yunmai.activity.CustomerPageActivity;
import com.renlerio.yunmai.activity.EditCustomerPageActivity;
import com.renlerio.yunmai.activity.MainActivity;
import com.renlerio.yunmai.activity.MyCenterActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomersTest extends AppTestCase {

    /**
     * The customer page's text views in the order the page assertions list them: name, sex, age,
     * four counters, then phone, address, email, salary and education.
     */
    private static final int[] PAGE = {R.id.text_customer_name, R.id.text_customer_sex, R.id.text_customer_age,
            R.id.text_customer_number_of_interactive, R.id.text_customer_watch_num, R.id.text_customer_signup_num,
            R.id.text_customer_signin_num, R.id.text_customer_phonenum, R.id.text_customer_address,
            R.id.text_customer_email, R.id.text_customer_salary, R.id.text_customer_education};

    @Test
    public void listTabShowsBothHistoriesSwitchesTabsRefreshesAndOpensRows() throws Exception {
        signIn();
        MainActivity main = open(MainActivity.class, null).get();
        // Tab 2 is the customer tab.
        click(((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(2));
        ViewPager pager = (ViewPager) main.findViewById(R.id.holl_main_pager);
        ViewGroup indicator = (ViewGroup) main.findViewById(R.id.fragment_tab_list_indicator);
        // Both pager pages use the same recyclerview id, so each list is looked up inside its own
        // page, not in the activity.
        RecyclerView signUps = (RecyclerView) pager.getChildAt(0).findViewById(R.id.recyclerview);
        RecyclerView signIns = (RecyclerView) pager.getChildAt(1).findViewById(R.id.recyclerview);
        // Four items in each list: a header holding the count, then three customer rows.
        waitFor(() -> signUps.getAdapter().getItemCount() == 4 && signIns.getAdapter().getItemCount() == 4);
        // Rows are bound only on a layout pass, and rows() reads bound children.
        layout(main);
        // Newest first, one row per customer, under the count.
        assertEquals("历史报名 历史签到", text(indicator.getChildAt(0)) + " " + text(indicator.getChildAt(1)));
        assertEquals("3 王芳 刘洋 陈静", rows(signUps));
        assertEquals("3 刘洋 陈静 王芳", rows(signIns));
        // Tapping the second indicator moves the pager to page 1.
        click(indicator.getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        // A 400-pixel drag to the right swipes back to page 0, and the first indicator becomes
        // selected.
        drag(pager, 400, 0);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(indicator.getChildAt(0).isSelected());
        // Pulling down reloads the list from the server instead of adding to it.
        server.find("clients", "c2").put("username", "刘洋洋");
        // A 400-pixel downward drag on the sign-up list pulls it to refresh.
        drag(signUps, 0, 400);
        waitFor(() -> signUps.getAdapter().getItemCount() == 4);
        layout(main);
        assertEquals("3 王芳 刘洋洋 陈静", rows(signUps));
        // Child 0 is the header, so child 1 is the first customer row, which in the sign-in order
        // is c2.
        click(signIns.getChildAt(1));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomerPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("c2", page.getStringExtra("client_id"));
        click(main.findViewById(R.id.iv_my_center));
        assertEquals(MyCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customerPageShowsWhatTheServerHolds() throws Exception {
        signIn();
        // The age is worked out at run time with the same whole-year rule, so the expected text
        // matches on any day.
        assertEquals("王芳 女 " + age("1992-03-08") + "岁 2 2 2 1 13911112222 上海市浦东新区 wangfang@example.com 5～10k 本科",
                texts(openPage("c1").get(), PAGE));
    }

    @Test
    public void editingACustomerSavesToTheServerAndThePage() throws Exception {
        signIn();
        ActivityController<CustomerPageActivity> pageController = openPage("c1");
        CustomerPageActivity page = pageController.get();
        // The edit button is the first child of the title bar's third child.
        click(((ViewGroup) ((ViewGroup) page.findViewById(R.id.base_main_title)).getChildAt(2)).getChildAt(0));
        ActivityController<EditCustomerPageActivity> controller = follow(page, EditCustomerPageActivity.class);
        EditCustomerPageActivity edit = controller.get();
        // The edit screen loads the customer from the server, so its name appears only after the
        // reply.
        waitFor(() -> text(edit.findViewById(R.id.text_customer_name)).length() > 0);
        assertEquals("王芳 1992-03-08 13911112222 上海市浦东新区 wangfang@example.com 5～10k 本科", texts(edit, R.id.text_customer_name,
                R.id.text_customer_age, R.id.edit_customer_phonenum, R.id.edit_customer_address, R.id.edit_customer_email,
                R.id.text_customer_salary, R.id.text_customer_education));
        // Picker positions are zero-based and the stored codes are one higher: salary position 3
        // is saved as 4 and education position 2 as 3.
        pick(edit, R.id.text_customer_salary, 3);
        pick(edit, R.id.text_customer_education, 2);
        click(edit.findViewById(R.id.text_customer_age));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Month 4 is May because DatePicker months are zero-based, so the saved birthday is
        // 1990-05-20.
        find(picker, DatePicker.class).updateDate(1990, 4, 20);
        // This find uses isInstance, so the first Button or Button subclass in depth-first order
        // confirms the dialog.
        find(picker, Button.class).performClick();
        // Choosing male is stored as gender 1.
        click(edit.findViewById(R.id.radioMale));
        type(edit.findViewById(R.id.edit_customer_phonenum), "13900001111");
        type(edit.findViewById(R.id.edit_customer_email), "new@example.com");
        // The avatar: the gallery's pick, then the crop writes the file where the app asked.
        click(edit.findViewById(R.id.iv_customer_head));
        // Answering the gallery request with a content Uri makes the screen start the crop as its
        // next activity.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(edit).getNextStartedActivity();
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        cropped.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            // A 40 by 40 PNG stands in for the crop's output, written where the screen asked.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent());
        Field icon = edit.getPresenter().getClass().getDeclaredField("headIconUrl");
        icon.setAccessible(true);
        // String.valueOf turns a null field into the text null, so the wait ends only when the
        // uploaded avatar's URL, containing iconUrl_, is stored.
        waitFor(() -> String.valueOf(icon.get(edit.getPresenter())).contains("iconUrl_"));
        click(edit.findViewById(R.id.btn_save));
        waitForToast("更新客户信息成功");
        JSONObject c1 = server.find("clients", "c1");
        // Values in order: gender, birthday, mobile, email, salary code and education code.
        assertEquals("[1, 1990-05-20, 13900001111, new@example.com, 4, 3]", Arrays.asList(c1.get("gender"),
                c1.get("birthday"), c1.get("mobile"), c1.get("email"), c1.get("last_salary"), c1.get("education")).toString());
        String key = c1.getString("icon_url").replace("http://media.example/", "");
        // Removing the media host leaves the upload key; the stored bytes must equal the cropped
        // file byte for byte.
        assertArrayEquals(Files.readAllBytes(cropped.toPath()), server.file(key));
        // The save brings the customer page (singleTask) back, which reloads.
        Intent back = shadowOf(edit).getNextStartedActivity();
        assertEquals(CustomerPageActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(edit.isFinishing());
        // The edit screen is closed first, since its save already finished it.
        close(controller);
        // The page was paused while the edit screen covered it; newIntent then resume delivers the
        // save's intent and lets it reload.
        pageController.newIntent(back).resume();
        waitFor(() -> text(page.findViewById(R.id.text_customer_email)).equals("new@example.com"));
        // The saved codes show as labels again: salary 4 and education 3.
        assertEquals("王芳 男 " + age("1990-05-20") + "岁 2 2 2 1 13900001111 上海市浦东新区 new@example.com 15k以上 硕士",
                texts(page, PAGE));
    }

    @Test
    public void editRefusesABadPhoneOrEmailAndSavesACustomerWithoutAvatarOrSalary() throws Exception {
        signIn();
        // Education given as its label, not its number, is shown too.
        server.find("clients", "c2").put("education", "硕士");
        ActivityController<EditCustomerPageActivity> controller = open(EditCustomerPageActivity.class,
                new Intent().putExtra("client_id", "c2"));
        EditCustomerPageActivity edit = controller.get();
        waitFor(() -> text(edit.findViewById(R.id.text_customer_name)).length() > 0);
        assertEquals("硕士", text(edit.findViewById(R.id.text_customer_education)));
        type(edit.findViewById(R.id.edit_customer_address), "杭州市西湖区");
        // The number is refused by the app's phone check with its error toast.
        type(edit.findViewById(R.id.edit_customer_phonenum), "15412345678");
        click(edit.findViewById(R.id.btn_save));
        assertEquals(string(R.string.phone_number_error), ShadowToast.getTextOfLatestToast());
        type(edit.findViewById(R.id.edit_customer_phonenum), "13722223333");
        // This email is refused by the app's email check.
        type(edit.findViewById(R.id.edit_customer_email), "liu@mail");
        click(edit.findViewById(R.id.btn_save));
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        // Neither refusal sent anything: the address typed earlier has not reached the server.
        assertEquals("", server.find("clients", "c2").getString("address"));
        // An empty email does not block the save.
        type(edit.findViewById(R.id.edit_customer_email), "");
        // A customer that is no longer the organiser's: the save's failure is shown.
        String home = server.find("clients", "c2").getString("user_home_id");
        // Moving the record to another home makes the server refuse the save.
        server.find("clients", "c2").put("user_home_id", "h9");
        click(edit.findViewById(R.id.btn_save));
        waitForToast("客户不存在");
        // A failed save leaves the edit screen open so it can be retried.
        assertFalse(edit.isFinishing());
        server.find("clients", "c2").put("user_home_id", home);
        click(edit.findViewById(R.id.btn_save));
        waitForToast("更新客户信息成功");
        assertEquals("杭州市西湖区", server.find("clients", "c2").getString("address"));
        close(controller);
        // A salary that was never set shows its placeholder text.
        assertEquals("杭州市西湖区 未设置 硕士", texts(openPage("c2").get(), R.id.text_customer_address, R.id.text_customer_salary,
                R.id.text_customer_education));
    }

    /** The customer page as a history row opens it. */
    private ActivityController<CustomerPageActivity> openPage(String clientId) throws Exception {
        ActivityController<CustomerPageActivity> controller = open(CustomerPageActivity.class,
                new Intent().putExtra("client_id", clientId));
        // The page fills from the server, so an empty name means it has not loaded yet.
        waitFor(() -> text(controller.get().findViewById(R.id.text_customer_name)).length() > 0);
        return controller;
    }

    private static int age(String birthday) {
        // Counts whole years only, so the age goes up on the birthday itself.
        return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
    }

    private static String texts(Activity activity, int... ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids)
            sb.append(sb.length() > 0 ? " " : "").append(text(activity.findViewById(id)));
        return sb.toString();
    }

    /** The header's count, then the names of the rows bound. */
    private static String rows(RecyclerView list) {
        // Child 0 is the header row with the count; later children are the customer rows bound so
        // far.
        StringBuilder sb = new StringBuilder(text(list.getChildAt(0).findViewById(R.id.text_count)));
        for (int i = 1; i < list.getChildCount(); i++)
            sb.append(" ").append(text(list.getChildAt(i).findViewById(R.id.text_user_name)));
        return sb.toString();
    }

    /** Opens an option picker and picks the item at this position. */
    private static void pick(Activity activity, int id, int position) throws Exception {
        click(activity.findViewById(id));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking the list item selects the position; the positive button then confirms it.
        shadowOf(dialog.getListView()).performItemClick(position);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Depth-first search for the first view of this type, the view itself included; null if none
     * is found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view))
            return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null)
                return found;
        }
        return null;
    }
}
