/*
 * Takes an activity code typed by the user and, once the server accepts it, opens the
 * quick-create-action screen with that code. bindActivity binds the views and registers on the
 * EventBus. The next-step click rejects an empty code with a toast and otherwise calls
 * verifyActivityCode, and the answer arrives as an ActionVerifiedEvent on the main thread.
 */
package com.renlerio.yunmai.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.activity.BaseActivity;
import com.renlerio.yunmai.activity.QuicklyCreateActionActivity;
import com.renlerio.yunmai.api.ActivityApi;
import com.renlerio.yunmai.api.ApiEvents;
import com.renlerio.yunmai.presenter.contract.HistoryPresenter;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;
import com.renlerio.yunmai.view.FillBlankView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuicklyCreatePresenter extends BasePresenter implements HistoryPresenter {

    @BindView(R.id.view_action_code)
    FillBlankView mFillBlankView;
    /**
     * Trimmed code from the last next-step click; it is set even when empty.
     */
    private String activityCode;

    @Override
    public void bindActivity(BaseActivity activity) {
        super.bindActivity(activity);
        ButterKnife.bind(this, this.activity);

        // Without this registration onActivationCodeResult would never receive the verification
        // event.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.view_action_code, R.id.btn_next_step})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_action_code:
                focusAndShowKeyboard(mFillBlankView);
                break;
            case R.id.btn_next_step:
                // Trimming means a code of only spaces counts as empty and is rejected without any
                // request.
                activityCode = mFillBlankView.getText().toString().trim();
                if (activityCode.length() == 0) {
                    AppUtils.showToast(activity, "请输入活动码");
                } else {
                    ActivityApi.getInstance().verifyActivityCode(activityCode);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The view is made focusable in touch mode before requestFocus, because requestFocus has no
     * effect on a view that cannot take focus; then the input method manager is asked to show the
     * keyboard for it.
     */
    public static void focusAndShowKeyboard(final EditText edit2Focus) {
        edit2Focus.setFocusable(true);
        edit2Focus.setFocusableInTouchMode(true);
        edit2Focus.requestFocus();
        InputMethodManager imm = (InputMethodManager) edit2Focus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit2Focus, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivationCodeResult(ApiEvents.ActionVerifiedEvent event) {
        // Only verifyCode 1 counts as success; any other value shows the error toast. The
        // forwarded code is taken from the event, not from the activityCode field.
        if (event.verifyCode == 1) {
            Intent intent = new Intent(activity, QuicklyCreateActionActivity.class);
            intent.putExtra("activity_code", event.activityCode);
            Logger.logDebug("activity_code", event.activityCode);
            AppUtils.startActivity(activity, intent);
            // Finishing removes this entry screen from the back stack, so going back from the new
            // screen does not return here.
            activity.finish();
        } else {
            AppUtils.showToast(activity, "验证码错误");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        EventBus.getDefault().unregister(this);
    }
}
