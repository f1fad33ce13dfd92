/*
 * Starts the sign-in activity as the launcher would, then checks that both input fields are bound.
 * It also checks that the forgot-password and register controls each start their own screen.
 */
package com.renlerio.yunmai;

import android.widget.EditText;

import com.renlerio.yunmai.activity.ForgetPWDActivity;
import com.renlerio.yunmai.activity.RegisterActivity;
import com.renlerio.yunmai.activity.SignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestCase {

    @Test
    public void startsOnSignInWithItsViewsBoundAndButtonsWired() throws Exception {
        // This uses Robolectric.setupActivity, not open, so the base class's closeScreens does not
        // destroy this activity.
        SignInActivity activity = Robolectric.setupActivity(SignInActivity.class);
        assertNotNull((EditText) activity.findViewById(R.id.edit_login_phone));
        assertNotNull((EditText) activity.findViewById(R.id.edit_login_pwd));
        click(activity.findViewById(R.id.text_forget_pwd));
        // Reading the started intent takes it off the queue, so the next check sees only the
        // register screen's intent.
        assertEquals(ForgetPWDActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.button_register_account));
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
