/*
 * Checks sharing from the user's own page. After signing in, it goes from the main screen to that
 * page and opens the share list from the title bar. Picking QQ must start Android's chooser around
 * an ACTION_SEND intent that carries the name and a profile link. Picking the third target must
 * show a message and start nothing.
 */
package com.renlerio.yunmai;

import android.content.Intent;
import android.view.ViewGroup;

import com.renlerio.yunmai.activity.MainActivity;
import com.renlerio.yunmai.activity.MyPageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ShareTest extends AppTestCase {

    @Test
    public void sharingMyPageGoesThroughAndroidsShareAndWeChatIsMissing() throws Exception {
        signIn();
        MainActivity main = open(MainActivity.class, null).get();
        click(main.findViewById(R.id.rl_userinfo));
        MyPageActivity activity = follow(main, MyPageActivity.class).get();
        // The page fills the name from a reply that arrives on another thread, so the title bar is
        // read only once that name has appeared.
        waitFor(() -> text(activity.findViewById(R.id.text_user_name)).equals("张伟"));
        ViewGroup title = (ViewGroup) activity.findViewById(R.id.base_main_title);
        // The share button is the first child of the title bar's third child, and tapping it shows
        // the targets as an AlertDialog list.
        click(((ViewGroup) title.getChildAt(2)).getChildAt(0));
        ShadowAlertDialog targets = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("QQ", targets.getItems()[0]);
        targets.clickOnItem(0);
        waitForToast("分享成功");
        // getNextStartedActivity takes the intent off the queue, so the assertNull at the end only
        // sees something started after this point.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("张伟", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("云麦科技 市场经理\nhttp://app.example/view/front/user_info.html?user_id=u1", send.getStringExtra(Intent.EXTRA_TEXT));

        // Opens the list again, because picking the first target closed it.
        click(((ViewGroup) title.getChildAt(2)).getChildAt(0));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("您未安装微信或版本不支持", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
