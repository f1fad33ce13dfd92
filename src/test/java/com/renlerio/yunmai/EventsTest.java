/*
 * Robolectric tests that sign in through the sign-in screen, switch MainActivity to its second tab
 * and check the events list against the fixture server's records. The helpers chain together:
 * events finds the main list, rows waits until the adapter holds the wanted count and lays the
 * activity out so row holders exist, and row or shown read the views of a bound holder. Tests
 * change records through server.find, then drag or open screens to see the change arrive, and
 * check screens started with follow or the shadow's next started intent. Dialogs are taken from
 * ShadowDialog's latest dialog, so each step acts on the one just opened.
 */
package com.renlerio.yunmai;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renlerio.yunmai.activity.ActionCountActivity;
import com.renlerio.yunmai.activity.ActionDetailsActivity;
import com.renlerio.yunmai.activity.CreateActionActivity;
import com.renlerio.yunmai.activity.CustomerPageActivity;
import com.renlerio.yunmai.activity.MainActivity;
import com.renlerio.yunmai.activity.MyCenterActivity;
import com.renlerio.yunmai.activity.QuicklyCreateActionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The events tab: its list, the row actions, the statistics and details screens. */
public class EventsTest extends AppTestCase {
    /** Signs in on the sign-in screen, opens the main screen it starts and taps the events tab. */
    private MainActivity openEventsTab() throws Exception {
        // The tab bar's children are in tab order, so child 1 is the events tab.
        MainActivity main = signInOnTheScreen();
        click(((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(1));
        return main;
    }

    /** Waits until the list holds count rows, then lays the screen out so they are bound. */
    private static RecyclerView rows(Activity activity, RecyclerView list, int count) throws Exception {
        // Counting rows alone is not enough, because the rows load asynchronously and a
        // RecyclerView creates no view holders until it is laid out.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        layout(activity);
        return list;
    }

    private static RecyclerView events(MainActivity main, int count) throws Exception {
        return rows(main, (RecyclerView) main.findViewById(R.id.recyclerview), count);
    }

    private static View row(RecyclerView list, int position) {
        // This throws a NullPointerException if the row has no bound holder, so callers first wait
        // through rows or events, which lay the list out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text a bound row shows in the view viewId, after a fresh layout; null while unbound. */
    private static String shown(Activity activity, RecyclerView list, int position, int viewId) {
        // A layout is done on every call because waitFor polls this method, and a reload can
        // rebind or drop holders between polls.
        layout(activity);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : text(holder.itemView.findViewById(viewId));
    }

    @Test
    public void theListShowsTheUsersActivitiesReloadsAndItsIconsOpenTheirScreens() throws Exception {
        MainActivity main = openEventsTab();
        // The fixture user has two activities, so this waits for both rows before any of them is
        // read.
        RecyclerView list = events(main, 2);
        // Newest first: a1, then a2.
        View first = row(list, 0);
        assertEquals("春季新品发布会", text(first.findViewById(R.id.text_action_name)));
        assertEquals("活动码: 382915", text(first.findViewById(R.id.text_action_code)));
        assertEquals("浏览: 3", text(first.findViewById(R.id.text_watch_num)));
        assertEquals("报名: 2", text(first.findViewById(R.id.text_signup_num)));
        assertEquals("签到: 1", text(first.findViewById(R.id.text_signin_num)));
        ImageView cover = (ImageView) first.findViewById(R.id.iv_action);
        // The cover image loads asynchronously, so the test waits for a drawable instead of
        // checking it at once.
        waitFor(() -> cover.getDrawable() != null);
        assertEquals("客户答谢会", text(row(list, 1).findViewById(R.id.text_action_name)));

        // The record is changed only on the server, so the row can show the new title only after a
        // reload.
        server.find("activities", "a2").put("title_name", "客户答谢晚宴");
        // A downward drag from the top of the list triggers its pull-to-refresh.
        drag(list, 0, 890);
        waitFor(() -> "客户答谢晚宴".equals(shown(main, list, 1, R.id.text_action_name)));
        // The count stays at two, so the reload replaces the rows rather than adding to them.
        assertEquals(2, list.getAdapter().getItemCount());

        // A copy quick-made on another screen reloads the list.
        Intent quick = new Intent().putExtra("activity_code", "561204");
        QuicklyCreateActionActivity copy = open(QuicklyCreateActionActivity.class, quick).get();
        // The copy screen is prefilled with the title renamed above, and only after that does
        // saving it copy the right record.
        waitFor(() -> "客户答谢晚宴".equals(text(copy.findViewById(R.id.edit_action_name))));
        click(copy.findViewById(R.id.btn_save));
        // The main list grows to three rows without any action on the main screen, so the save
        // itself must have made it reload.
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        click(main.findViewById(R.id.iv_my_center));
        // getNextStartedActivity removes the intent it returns from the queue, so the next check
        // sees only the intent started by the add icon.
        assertEquals(MyCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.iv_add_action));
        assertEquals(CreateActionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSignInQrDialogShowsTheActivitysQrCodeAndCloses() throws Exception {
        MainActivity main = openEventsTab();
        click(row(events(main, 2), 0).findViewById(R.id.rl_signin));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("春季新品发布会", text(dialog.findViewById(R.id.text_action_name)));
        ImageView qr = (ImageView) dialog.findViewById(R.id.iv_qrcode);
        // The QR image is loaded asynchronously, like the list covers.
        waitFor(() -> qr.getDrawable() != null);
        click(dialog.findViewById(R.id.ivCancle));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deletingAfterConfirmingRemovesTheActivityAndCancellingKeepsIt() throws Exception {
        MainActivity main = openEventsTab();
        View second = row(events(main, 2), 1);
        // The delete control is used on the second row, so the first activity must survive both
        // the cancelled and the confirmed deletion.
        click(second.findViewById(R.id.rl_delect));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_cancle));
        assertFalse(dialog.isShowing());
        // Cancelling must leave the server record in place, not only close the dialog.
        assertNotNull(server.find("activities", "a2"));

        // The same row view is reused; the list did not reload after the cancel, so the view is
        // still bound.
        click(second.findViewById(R.id.rl_delect));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete));
        waitForToast("删除成功");
        assertNull(server.find("activities", "a2"));
        // events waits for the list to shrink to one row before the remaining title is read.
        assertEquals("春季新品发布会", text(row(events(main, 1), 0).findViewById(R.id.text_action_name)));
    }

    @Test
    public void editingLoadsTheActivitySavesTheChangeAndTheListShowsIt() throws Exception {
        MainActivity main = openEventsTab();
        RecyclerView list = events(main, 2);
        click(row(list, 1).findViewById(R.id.rl_edit));
        // follow takes the activity the tap started, which opens here in edit mode for the second
        // activity.
        QuicklyCreateActionActivity edit = follow(main, QuicklyCreateActionActivity.class).get();
        View name = edit.findViewById(R.id.edit_action_name);
        // The fields fill in only after the activity is fetched from the server, so the test waits
        // for the name.
        waitFor(() -> "客户答谢会".equals(text(name)));
        assertEquals("上海市静安区南京西路1266号", text(edit.findViewById(R.id.edit_action_position)));

        // The name field is not typed into directly: tapping it opens an input dialog, whose save
        // writes the text back.
        click(name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.edit_input_info), "客户答谢晚宴");
        click(dialog.findViewById(R.id.btn_save));
        // Photos added to the one it has are uploaded; that one keeps its URL.
        pickPhotos(edit);
        // The presenter keeps the picture URLs joined by commas; three entries means the existing
        // picture plus the two newly picked ones are uploaded and ready.
        waitFor(() -> presenterValue(edit.getPresenter(), "picUrlsJoined").split(",").length == 3);
        click(edit.findViewById(R.id.btn_save));
        // Saving finishes the editor only after the server update, so waiting for it orders the
        // server checks below.
        waitFor(edit::isFinishing);
        assertEquals("客户答谢晚宴", server.find("activities", "a2").getString("title_name"));
        List<Object> pictures = server.find("activities", "a2").getJSONArray("picURL");
        assertEquals(3, pictures.size());
        assertEquals("http://media.example/img/a2_p1.png", pictures.get(0));
        for (Object url : pictures.subList(1, 3))
            assertNotNull(server.file(((String) url).replace("http://media.example/", "")));
        // The intro was not touched, so it must come back unchanged rather than cleared.
        assertEquals("感谢一路相伴", server.find("activities", "a2").getString("intro"));
        waitFor(() -> "客户答谢晚宴".equals(shown(main, list, 1, R.id.text_action_name)));
    }

    @Test
    public void statisticsListSignUpsSignInsAndSharesAndOpenTheCustomers() throws Exception {
        MainActivity main = openEventsTab();
        click(row(events(main, 2), 0).findViewById(R.id.rl_count));
        ActionCountActivity count = follow(main, ActionCountActivity.class).get();
        // The test takes the fragment list to be in tab order, so tabs.get(i) matches the tab
        // bar's child i.
        List<Fragment> tabs = count.getSupportFragmentManager().getFragments();
        ViewGroup tabBar = (ViewGroup) count.findViewById(R.id.ll_count_tabs);
        // Per tab: its rows (after the count header) and the customer in its first row.
        int[] sizes = {2, 1, 2};
        String[] firstNames = {"王芳", "刘洋", "刘洋"};
        // A null id marks the shares tab, where tapping the first row is not checked for a
        // customer screen.
        String[] firstIds = {"c1", "c2", null};
        for (int i = 0; i < 3; i++) {
            click(tabBar.getChildAt(i));
            // Clicking a tab must also move the pager to the same page.
            assertEquals(i, ((android.support.v4.view.ViewPager) count.findViewById(R.id.count_pager)).getCurrentItem());
            // Each list has one more row than it has entries, because position 0 is a header that
            // shows the count.
            RecyclerView list = rows(count, (RecyclerView) tabs.get(i).getView().findViewById(R.id.recyclerview), sizes[i] + 1);
            assertEquals(String.valueOf(sizes[i]), text(row(list, 0).findViewById(R.id.text_count)));
            assertEquals(firstNames[i], text(row(list, 1).findViewById(R.id.text_user_name)));
            if (firstIds[i] == null) continue;
            click(row(list, 1));
            Intent customer = shadowOf(count).getNextStartedActivity();
            assertEquals(CustomerPageActivity.class.getName(), customer.getComponent().getClassName());
            assertEquals(firstIds[i], customer.getStringExtra("client_id"));
        }
        // The shares tab: what came through 刘洋's share.
        View sharer = row((RecyclerView) tabs.get(2).getView().findViewById(R.id.recyclerview), 1);
        assertEquals("2", text(sharer.findViewById(R.id.text_watch_num)));
        assertEquals("1", text(sharer.findViewById(R.id.text_signup_num)));

        // The customer's name is changed only on the server, so the sign-ups tab shows it only
        // after its own pull-to-refresh.
        server.find("clients", "c1").put("username", "王芳芳");
        RecyclerView signUps = (RecyclerView) tabs.get(0).getView().findViewById(R.id.recyclerview);
        click(tabBar.getChildAt(0));
        drag(signUps, 0, 890);
        waitFor(() -> "王芳芳".equals(shown(count, signUps, 1, R.id.text_user_name)));
        // After the reload the header still counts two sign-ups: the refresh replaced the rows
        // without adding any.
        assertEquals("2", text(row(signUps, 0).findViewById(R.id.text_count)));
    }

    @Test
    public void tappingARowShowsTheActivitysDetails() throws Exception {
        MainActivity main = openEventsTab();
        click(row(events(main, 2), 0));
        ActionDetailsActivity details = follow(main, ActionDetailsActivity.class).get();
        waitFor(() -> "春季新品发布会".equals(text(details.findViewById(R.id.text_action_name))));
        // The start and end times are compared with the server's raw strings, so the details
        // screen shows them unformatted.
        assertEquals(server.find("activities", "a1").getString("activity_start_time"), text(details.findViewById(R.id.text_action_start_time)));
        assertEquals(server.find("activities", "a1").getString("activity_end_time"), text(details.findViewById(R.id.text_action_end_time)));
        assertEquals("上海市徐汇区漕溪北路88号", text(details.findViewById(R.id.text_action_position)));
        assertEquals("新品体验与现场抽奖", text(details.findViewById(R.id.text_action_details)));
        ViewGroup pictures = (ViewGroup) details.findViewById(R.id.ll_action_pictures);
        // The strip has one child per picture; the fixture activity has two.
        assertEquals(2, pictures.getChildCount());
        ImageView cover = (ImageView) details.findViewById(R.id.iv_action_cover);
        // Both images load asynchronously, so the test waits until the cover and the last picture
        // have drawables.
        waitFor(() -> cover.getDrawable() != null && ((ImageView) pictures.getChildAt(1)).getDrawable() != null);
    }
}
