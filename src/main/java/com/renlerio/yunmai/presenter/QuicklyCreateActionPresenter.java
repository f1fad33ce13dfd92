/*
 * Runs the screen that creates or edits an activity. It fills the form from loaded activity
 * details, edits each text field in a pop-up dialog, picks and crops a share cover, uploads
 * pictures with the Qiniu upload library, and submits the form. Clicks arrive in onClick, picture
 * and crop results in handleAlbumResult, and server replies as EventBus events on the main thread.
 * All of these read and write the presenter's shared fields, such as picUrlsJoined, shareCoverUrl,
 * the start and end times and the static templateId. bindActivity must run first, because it binds
 * the views and registers for events. Save checks that every field is filled, trims the
 * comma-joined picture list, then sends an update when QuicklyCreateActionActivity.currentId is
 * set and a create when currentActivityCode is set, disabling the save button until a result event
 * arrives.
 */
package com.renlerio.yunmai.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.renlerio.yunmai.R;
import com.renlerio.yunmai.activity.ActionTableActivity;
import com.renlerio.yunmai.activity.BaseActivity;
import com.renlerio.yunmai.activity.MainActivity;
import com.renlerio.yunmai.activity.QuicklyCreateActionActivity;
import com.renlerio.yunmai.api.ActivityApi;
import com.renlerio.yunmai.api.ApiEvents;
import com.renlerio.yunmai.bean.Action;
import com.renlerio.yunmai.bean.Components;
import com.renlerio.yunmai.presenter.contract.AlbumResultPresenter;
import com.renlerio.yunmai.util.AppPrefs;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

import me.iwf.photopicker.widget.MultiPickResultView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class QuicklyCreateActionPresenter extends BasePresenter implements AlbumResultPresenter {

    /**
     * Request codes for the gallery pick and the crop step; handleAlbumResult switches on them, so
     * they must differ from each other and from the 233 and 666 cases handled there.
     */
    private static final int REQUEST_PICK_IMAGE = 2;
    private static final int REQUEST_CROP_IMAGE = 3;

    /**
     * Static, so it is built once when the class loads, from the external storage root plus a
     * yunmai directory; cropImage places each crop output file inside it.
     */
    private static File yunmaiDir = new File(Environment.getExternalStorageDirectory()
            + File.separator + "yunmai" + File.separator);

    /**
     * One upload manager shared by every instance; uploadImage and uploadPhotos both queue their
     * uploads on it.
     */
    private static UploadManager uploader = new UploadManager();
    /**
     * Set by cropImage and read when the crop result returns, so both steps must reach the same
     * presenter instance; each new crop replaces it with a new file.
     */
    private File cropOutputFile;
    /**
     * Comma-joined picture URLs sent on save, each entry followed by a comma, e.g. "u1,u2,"; save
     * drops the last comma before sending. uploadPhotos and the 666 branch clear it before
     * rebuilding it, while the two detail handlers append to it.
     */
    String picUrlsJoined = "";
    /**
     * Public and static, so every instance shares one value and other classes can see it; while it
     * is null, save takes the branch that sends an empty template id together with
     * AppUtils.buildProfileParams().
     */
    public static String templateId;
    /**
     * Set only by onActionDetailsLoaded and sent only with createQuickActivity; they stay null if
     * that event never arrives.
     */
    private String activityCode, userHomeId, userId, objectId;
    /**
     * Raw time strings from the loaded action or from the pickers; the labels show a normalized
     * form, but these raw values are what the requests send.
     */
    String activityStartTime, activityEndTime;
    /**
     * Cover URL loaded from the activity details; save refuses to send while it is empty.
     */
    String shareCoverUrl;
    /**
     * Save reads these again from the text views each time, so values set by a detail event are
     * replaced by whatever the views show at that moment.
     */
    private String address, titleName, intro, shareDetails, shareTitle;
    // 输入框文字监听时使用的状态
    CharSequence shareTitleInput;
    int shareTitleSelectionStart;
    int shareTitleSelectionEnd;
    CharSequence shareDetailsInput;
    int shareDetailsSelectionStart;
    int shareDetailsSelectionEnd;
    CharSequence actionNameInput;
    int actionNameSelectionStart;
    int actionNameSelectionEnd;
    CharSequence actionDetailsInput;
    int actionDetailsSelectionStart;
    int actionDetailsSelectionEnd;
    @BindView(R.id.photoview)
    MultiPickResultView multiPickResultView;
    @BindView(R.id.iv_share_cover)
    ImageView iv_share_cover;
    @BindView(R.id.edit_share_title)
    TextView edit_share_title;
    @BindView(R.id.edit_share_details)
    TextView edit_share_details;
    @BindView(R.id.edit_action_name)
    TextView edit_action_name;
    @BindView(R.id.edit_action_details)
    TextView edit_action_details;
    @BindView(R.id.edit_action_position)
    TextView edit_action_position;
    @BindView(R.id.text_action_start_time)
    TextView text_action_start_time;
    @BindView(R.id.text_action_end_time)
    TextView text_action_end_time;
    @BindView(R.id.btn_save)
    Button btn_save;
    private ArrayList<String> picUrls = new ArrayList<>();
    /**
     * Detail events append to this list and nothing here clears it, so two detail events add every
     * component twice; the rl_setting_table click sends it to ActionTableActivity.
     */
    private ArrayList<Components> componentsList = new ArrayList<>();

    @Override
    public void bindActivity(BaseActivity activity) {
        // super must run first because it sets activity, which ButterKnife and multiPickResultView
        // use on the next lines.
        super.bindActivity(activity);
        // Binds the @BindView fields and @OnClick handler to the activity's views; every view
        // access in this class depends on it.
        ButterKnife.bind(this, this.activity);
        // Registering lets the @Subscribe methods below receive the token, detail and save-result
        // events.
        EventBus.getDefault().register(this);
        multiPickResultView.a(this.activity, 1, null);
    }

    /**
     * ButterKnife sends clicks from these ten view ids here; a view id not in this list never
     * reaches the switch.
     */
    @OnClick({R.id.rl_setting_table, R.id.edit_action_position, R.id.edit_action_details, R.id.edit_action_name, R.id.edit_share_details, R.id.edit_share_title, R.id.iv_share_cover, R.id.btn_save, R.id.text_action_end_time, R.id.text_action_start_time})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_action_start_time:
                // Hides the keyboard for the tapped view's window first, so it does not stay on
                // screen over the picker.
                InputMethodManager manager = ((InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE));
                manager.hideSoftInputFromWindow(v
                        .getWindowToken(), 0);
                // A TimePickerView.Type.ALL picker that opens at the current moment; the picked
                // value goes to ActionStartTimePickListener, which holds this presenter.
                TimePickerView pvTime = new TimePickerView(activity, TimePickerView.Type.ALL);
                pvTime.setTime(new Date());
                pvTime.a(false);
                pvTime.b(true);
                pvTime.a(new ActionStartTimePickListener(this));
                pvTime.d();
                break;
            case R.id.text_action_end_time:
                InputMethodManager manager1 = ((InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE));
                manager1.hideSoftInputFromWindow(v
                        .getWindowToken(), 0);
                // Same setup as the start picker, but the picked value goes to
                // ActionEndTimePickListener.
                TimePickerView pvTime1 = new TimePickerView(activity, TimePickerView.Type.ALL);
                pvTime1.setTime(new Date());
                pvTime1.a(false);
                pvTime1.b(true);
                pvTime1.a(new ActionEndTimePickListener(this));
                pvTime1.d();
                break;
            case R.id.btn_save:
                // Values are read from the views at save time and trimmed, so input made only of
                // spaces counts as empty below.
                address = edit_action_position.getText().toString().trim();
                shareDetails = edit_share_details.getText().toString().trim();
                shareTitle = edit_share_title.getText().toString().trim();
                titleName = edit_action_name.getText().toString().trim();
                intro = edit_action_details.getText().toString().trim();
                // All nine values must be non-empty; picUrlsJoined is checked by length since it
                // is never null. If any value is missing, only a toast is shown and no request is
                // sent.
                if (picUrlsJoined.length() == 0 || TextUtils.isEmpty(activityStartTime) || TextUtils.isEmpty(activityEndTime) || TextUtils.isEmpty(intro) || TextUtils.isEmpty(shareCoverUrl) || TextUtils.isEmpty(shareDetails) || TextUtils.isEmpty(shareTitle) || TextUtils.isEmpty(titleName) || TextUtils.isEmpty(address)) {
                    AppUtils.showToast(activity, "请填写活动完整信息");
                } else {
                    // Only one trailing comma is removed: for "a,b," lastIndexOf(",") is 3, and
                    // substring(0, 3) gives "a,b".
                    if (picUrlsJoined.endsWith(",")) {
                        int index = picUrlsJoined.lastIndexOf(",");
                        picUrlsJoined = picUrlsJoined.substring(0, index);
                    }
                    Logger.logDebug("picURl", picUrlsJoined.toString());
                    // Editing an existing activity. With a template id, the request sends that id
                    // and null profile parameters; without one, it sends an empty id and
                    // AppUtils.buildProfileParams(). The button is made unclickable before each
                    // request so repeated taps do not send it again; onSaveReset makes it
                    // clickable again if the update fails.
                    if (QuicklyCreateActionActivity.currentId != null) {
                        if (templateId != null) {
                            btn_save.setClickable(false);
                            ActivityApi.getInstance().updateActivity(templateId, QuicklyCreateActionActivity.currentId, activityStartTime, activityEndTime, address, null, intro, picUrlsJoined, shareCoverUrl, shareDetails, shareTitle, titleName);
                        } else {
                            btn_save.setClickable(false);
                            ActivityApi.getInstance().updateActivity("", QuicklyCreateActionActivity.currentId, activityStartTime, activityEndTime, address, AppUtils.buildProfileParams(), intro, picUrlsJoined, shareCoverUrl, shareDetails, shareTitle, titleName);
                        }
                    }
                    // Checked independently of currentId, so when both are set, both an update and
                    // a create request go out. The create request sends activityCode, userHomeId,
                    // userId and objectId from onActionDetailsLoaded, not currentActivityCode
                    // itself; onSaveEnabled makes the button clickable again on failure.
                    if (QuicklyCreateActionActivity.currentActivityCode != null) {
                        if (templateId != null) {
                            btn_save.setClickable(false);
                            ActivityApi.getInstance().createQuickActivity(templateId, activityStartTime, activityEndTime, address, null, intro, picUrlsJoined, activityCode, userHomeId, userId, objectId, shareCoverUrl, shareDetails, shareTitle, titleName);
                        } else {
                            btn_save.setClickable(false);
                            ActivityApi.getInstance().createQuickActivity("", activityStartTime, activityEndTime, address, AppUtils.buildProfileParams(), intro, picUrlsJoined, activityCode, userHomeId, userId, objectId, shareCoverUrl, shareDetails, shareTitle, titleName);
                        }
                    }
                }
                break;
            case R.id.iv_share_cover:
                // 从相册选取图片供裁剪
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                // The pick result comes back to handleAlbumResult under REQUEST_PICK_IMAGE, which
                // then starts the crop.
                activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
                break;
            case R.id.edit_share_title:
                // 弹出dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                final Dialog dialog = builder.create();
                // The dialog is shown before its window is changed; the content view set after
                // show() takes the place of the window's default content.
                dialog.show();
                // Clearing these two flags lets the EditText placed in the dialog get the
                // keyboard, which an AlertDialog built without a text field would otherwise block.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                // A tap outside the dialog does not close it.
                dialog.setCanceledOnTouchOutside(false);
                Window editShareTitleWindow = dialog.getWindow();
                editShareTitleWindow.setBackgroundDrawableResource(R.color.transparent);
                View dialog_content_share_title = View.inflate(activity, R.layout.input_text_dialog, null);
                editShareTitleWindow.setContentView(dialog_content_share_title);
                // This listener runs whenever the dialog is dismissed.
                dialog.setOnDismissListener(new HideSoftInputOnDismissListener(this));
                TextView dialog_title_share_title = (TextView) dialog_content_share_title.findViewById(R.id.text_input_name);
                dialog_title_share_title.setText("分享标题");
                final EditText dialog_content_share_for_title = (EditText) dialog_content_share_title.findViewById(R.id.edit_input_info);
                dialog_content_share_for_title.requestFocus();
                dialog_content_share_for_title.setHint("请输入分享标题");
                dialog_content_share_for_title.setHintTextColor(activity.getResources().getColor(R.color.hintColor));
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard's current state, which brings it up for the
                // newly focused field.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // 获取原有字段信息
                dialog_content_share_for_title.setText(edit_share_title.getText());
                // Puts the cursor after the prefilled text, so typing continues the old value.
                dialog_content_share_for_title.setSelection(dialog_content_share_for_title.getText().length());
                dialog_content_share_for_title.addTextChangedListener(new ShareTitleLengthWatcher(this, dialog_content_share_for_title));
                Button dialog_confirm_share_title = (Button) dialog_content_share_title.findViewById(R.id.btn_save);
                // The confirm listener gets the EditText holding the typed text and the dialog;
                // the close icon's listener gets only the dialog.
                dialog_confirm_share_title.setOnClickListener(new QuicklyShareTitleConfirmListener(this, dialog_content_share_for_title, dialog));
                ImageView dialog_cancel_share_title = (ImageView) dialog_content_share_title.findViewById(R.id.ivClose);
                dialog_cancel_share_title.setOnClickListener(new ShareTitleCancelListener(this, dialog));
                break;
            case R.id.edit_share_details:
                // 弹出dialog
                AlertDialog.Builder builderShareDetails = new AlertDialog.Builder(activity);
                // Same dialog flow as the share title, with the share-details label, hint and
                // prefill, and its own watcher, confirm, close and dismiss listeners.
                final Dialog dialog1 = builderShareDetails.create();
                dialog1.show();
                dialog1.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog1.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                dialog1.setCanceledOnTouchOutside(false);
                Window editShareDetailsWindow = dialog1.getWindow();
                editShareDetailsWindow.setBackgroundDrawableResource(R.color.transparent);
                View dialog_content_share_details = View.inflate(activity, R.layout.input_text_dialog, null);
                editShareDetailsWindow.setContentView(dialog_content_share_details);
                dialog1.setOnDismissListener(new QuicklyShareDetailsDismissListener(this));
                TextView dialog_title_share_details = (TextView) dialog_content_share_details.findViewById(R.id.text_input_name);
                dialog_title_share_details.setText("分享详情");
                final EditText dialog_content_share_for_details = (EditText) dialog_content_share_details.findViewById(R.id.edit_input_info);
                dialog_content_share_for_details.requestFocus();
                dialog_content_share_for_details.setHint("请输入分享详情");
                dialog_content_share_for_details.setHintTextColor(activity.getResources().getColor(R.color.hintColor));
                InputMethodManager imm1 = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm1.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // 获取原有字段信息
                dialog_content_share_for_details.setText(edit_share_details.getText());
                dialog_content_share_for_details.setSelection(dialog_content_share_for_details.getText().length());
                dialog_content_share_for_details.addTextChangedListener(new QuicklyShareDetailsWatcher(this, dialog_content_share_for_details));
                Button dialog_confirm_share_details = (Button) dialog_content_share_details.findViewById(R.id.btn_save);
                dialog_confirm_share_details.setOnClickListener(new QuicklyShareDetailsConfirmClick(this, dialog_content_share_for_details, dialog1));
                ImageView dialog_cancel_share_details = (ImageView) dialog_content_share_details.findViewById(R.id.ivClose);
                dialog_cancel_share_details.setOnClickListener(new QuicklyCreateCancelListener(this, dialog1));
                break;
            case R.id.edit_action_name:
                // 弹出dialog
                AlertDialog.Builder builderActionName = new AlertDialog.Builder(activity);
                // Same dialog flow for the activity name; the dismiss listener is set here before
                // setCanceledOnTouchOutside, unlike the two share dialogs.
                final Dialog dialog2 = builderActionName.create();
                dialog2.show();
                dialog2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog2.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                dialog2.setOnDismissListener(new QuicklyCreateActionNameDismissListener(this));
                dialog2.setCanceledOnTouchOutside(false);
                Window editActionNameWindow = dialog2.getWindow();
                editActionNameWindow.setBackgroundDrawableResource(R.color.transparent);
                View dialog_content_action_name = View.inflate(activity, R.layout.input_text_dialog, null);
                editActionNameWindow.setContentView(dialog_content_action_name);
                TextView dialog_title_action_name = (TextView) dialog_content_action_name.findViewById(R.id.text_input_name);
                dialog_title_action_name.setText("活动名称");
                final EditText dialog_content_for_action_name = (EditText) dialog_content_action_name.findViewById(R.id.edit_input_info);
                dialog_content_for_action_name.requestFocus();
                dialog_content_for_action_name.setHint("请输入活动名称");
                dialog_content_for_action_name.setHintTextColor(activity.getResources().getColor(R.color.hintColor));
                InputMethodManager imm2 = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm2.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // 获取原有字段信息
                dialog_content_for_action_name.setText(edit_action_name.getText());
                dialog_content_for_action_name.setSelection(dialog_content_for_action_name.getText().length());
                dialog_content_for_action_name.addTextChangedListener(new ActionNameLengthWatcher(this, dialog_content_for_action_name));
                Button dialog_confirm_action_name = (Button) dialog_content_action_name.findViewById(R.id.btn_save);
                dialog_confirm_action_name.setOnClickListener(new ActionNameConfirmListener(this, dialog_content_for_action_name, dialog2));
                ImageView dialog_cancel_action_name = (ImageView) dialog_content_action_name.findViewById(R.id.ivClose);
                dialog_cancel_action_name.setOnClickListener(new ActionNameCancelListener(this, dialog2));
                break;
            case R.id.edit_action_details:
                // 弹出dialog
                AlertDialog.Builder builderActionDetails = new AlertDialog.Builder(activity);
                // Same dialog flow for the activity details, with its own length watcher and
                // listeners.
                final Dialog dialog3 = builderActionDetails.create();
                dialog3.show();
                dialog3.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog3.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                dialog3.setOnDismissListener(new QuicklyCreateActionDetailsDismissListener(this));
                dialog3.setCanceledOnTouchOutside(false);
                Window editActionDetailsWindow = dialog3.getWindow();
                editActionDetailsWindow.setBackgroundDrawableResource(R.color.transparent);
                View dialog_content_action_details = View.inflate(activity, R.layout.input_text_dialog, null);
                editActionDetailsWindow.setContentView(dialog_content_action_details);
                TextView dialog_title_action_details = (TextView) dialog_content_action_details.findViewById(R.id.text_input_name);
                dialog_title_action_details.setText("活动详情");
                final EditText dialog_content_for_action_details = (EditText) dialog_content_action_details.findViewById(R.id.edit_input_info);
                dialog_content_for_action_details.requestFocus();
                dialog_content_for_action_details.setHint("请输入活动详情");
                dialog_content_for_action_details.setHintTextColor(activity.getResources().getColor(R.color.hintColor));
                InputMethodManager imm3 = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm3.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // 获取原有字段信息
                dialog_content_for_action_details.setText(edit_action_details.getText());
                dialog_content_for_action_details.setSelection(dialog_content_for_action_details.getText().length());
                dialog_content_for_action_details.addTextChangedListener(new ActionDetailsLengthWatcher(this, dialog_content_for_action_details));
                Button dialog_confirm_action_details = (Button) dialog_content_action_details.findViewById(R.id.btn_save);
                dialog_confirm_action_details.setOnClickListener(new ActionDetailsConfirmListener(this, dialog_content_for_action_details, dialog3));
                ImageView dialog_cancel_action_details = (ImageView) dialog_content_action_details.findViewById(R.id.ivClose);
                dialog_cancel_action_details.setOnClickListener(new ActionDetailsCancelListener(this, dialog3));
                break;
            case R.id.edit_action_position:
                // 弹出dialog
                AlertDialog.Builder builderActionPosition = new AlertDialog.Builder(activity);
                // Same dialog flow for the address, except that no text watcher is attached to its
                // EditText.
                final Dialog dialog4 = builderActionPosition.create();
                dialog4.show();
                dialog4.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog4.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                dialog4.setOnDismissListener(new QuicklyCreateActionPositionDismissListener(this));
                dialog4.setCanceledOnTouchOutside(false);
                Window editActionPositionWindow = dialog4.getWindow();
                editActionPositionWindow.setBackgroundDrawableResource(R.color.transparent);
                View dialog_content_action_position = View.inflate(activity, R.layout.input_text_dialog, null);
                editActionPositionWindow.setContentView(dialog_content_action_position);
                TextView dialog_title_action_position = (TextView) dialog_content_action_position.findViewById(R.id.text_input_name);
                dialog_title_action_position.setText("活动地点");
                final EditText dialog_content_for_action_position = (EditText) dialog_content_action_position.findViewById(R.id.edit_input_info);
                dialog_content_for_action_position.requestFocus();
                dialog_content_for_action_position.setHint("请输入活动地点");
                dialog_content_for_action_position.setHintTextColor(activity.getResources().getColor(R.color.hintColor));
                InputMethodManager imm4 = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm4.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // 获取原有字段信息
                dialog_content_for_action_position.setText(edit_action_position.getText());
                dialog_content_for_action_position.setSelection(dialog_content_for_action_position.getText().length());
                Button dialog_confirm_action_position = (Button) dialog_content_action_position.findViewById(R.id.btn_save);
                dialog_confirm_action_position.setOnClickListener(new ActionPositionConfirmListener(this, dialog_content_for_action_position, dialog4));
                ImageView dialog_cancel_action_position = (ImageView) dialog_content_action_position.findViewById(R.id.ivClose);
                dialog_cancel_action_position.setOnClickListener(new ActionPositionCancelListener(this, dialog4));
                break;
            case R.id.rl_setting_table:
                // putParcelableArrayListExtra needs Components to be Parcelable; the list holds
                // whatever the detail events added, and is empty if none arrived.
                Intent i = new Intent(activity, ActionTableActivity.class);
                i.putParcelableArrayListExtra("componentsList", componentsList);
                AppUtils.startActivity(activity, i);
                break;
            default:
                break;
        }
    }

    /**
     * Handles results passed in from the host activity, switching on the request code. resultCode
     * is only handed on in the 233 and 666 branches, so a cancelled pick or crop is skipped only
     * through its null data.
     */
    @Override
    public void handleAlbumResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                // A null intent, as with a cancelled pick, ends the flow here without starting a
                // crop.
                if (data != null) {
                    cropImage(data.getData());
                }
                break;
            case REQUEST_CROP_IMAGE:
                if (data != null) {
                    // The crop was written to cropOutputFile instead of being returned in the
                    // intent, so the preview is loaded from that file.
                    com.bumptech.glide.Glide.with(activity)
                            .load(cropOutputFile.getAbsoluteFile())
                            .dontAnimate()
                            .into(iv_share_cover);
                    // 上传七牛, 获得图片的URL
                    UUID uuidPhone = UUID.randomUUID();
                    // A random UUID in the key gives each cover upload its own name;
                    // CoverUploadCompleteHandler receives the upload's reply.
                    uploadImage(cropOutputFile.getAbsolutePath(), "share_cover_url_" + uuidPhone + ".jpg");

                }
                break;
            case 233:
                // The result goes to multiPickResultView first, then its whole current photo list
                // is passed to uploadPhotos, so pictures already on the media domain are kept
                // rather than sent again.
                multiPickResultView.a(requestCode, resultCode, data);
                ArrayList<String> imgList1 = multiPickResultView.getPhotos();
                Logger.logDebug("imglist", imgList1.toString());
                uploadPhotos(imgList1);
                break;
            case 666:
                multiPickResultView.a(requestCode, resultCode, data);
                ArrayList<String> imgList = multiPickResultView.getPhotos();
                Logger.logDebug("imglist1", imgList.toString());
                // Entries that start with cdnDomain1 are already uploaded URLs and are joined as
                // is. At the first one that does not, the list goes to uploadPhotos, which keeps
                // those URLs and uploads the rest. An empty list leaves picUrlsJoined unchanged.
                if (imgList.size() != 0) {
                    String cdnDomain1 = "http://media.example/";
                    if (imgList.get(0).startsWith(cdnDomain1)) {
                        picUrlsJoined = "";
                        // For [media/a, media/b, local c], a and b are appended, then c calls
                        // uploadPhotos, which clears the string, adds a and b again, starts the
                        // upload of c, and the loop stops.
                        for (int i = 0; i < imgList.size(); i++) {
                            if (!imgList.get(i).startsWith(cdnDomain1)) {
                                uploadPhotos(imgList);
                                break;
                            }
                            String singlePicUrl = imgList.get(i) + ",";
                            picUrlsJoined += singlePicUrl;
                        }
                    } else {
                        // When the first entry is not on the media domain, the whole list goes to
                        // uploadPhotos with no scan here.
                        uploadPhotos(imgList);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavigateToMain(ApiEvents.QuickActionCreatedEvent next) {
        activity.finish();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("toEvent", "toEvent");
        AppUtils.startActivity(activity, intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveEnabled(ApiEvents.QuickActionFailedEvent next) {
        btn_save.setClickable(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishRequest(ApiEvents.ActionUpdatedEvent next) {
        activity.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveReset(ApiEvents.ActionUpdateFailedEvent next) {
        btn_save.setClickable(true);
    }

    /**
     * 返回一个图片名称string
     */
    private String createImageFileName() {
        // The pattern gives IMG_ plus an eight-digit date, an underscore and a six-digit time,
        // using the default locale; two calls within the same second return the same name.
        final SimpleDateFormat dataFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        Date today = new Date(System.currentTimeMillis());
        String fileName = dataFormat.format(today);
        return fileName + ".jpg";
    }

    /**
     * 七牛上传处理
     *
     * @param path 路径
     * @param name 七牛上文件名 */
    private void uploadImage(String path, String name) {
        // The token is read at call time from what onTokenReceived last stored in AppPrefs.
        String token = AppPrefs.getQiniuToken();
        // The upload runs in the background, so this returns at once; CoverUploadCompleteHandler
        // and CoverUploadProgressHandler receive the result and the progress.
        uploader.put(path, name, token,
                new CoverUploadCompleteHandler(this), new UploadOptions(null, null, false,
                        new CoverUploadProgressHandler(this), null));
    }

    /**
     * Uploads each local path in list order under its own key; media-domain URLs are kept.
     * PictureUploadCompleteHandler receives each completion.
     */
    private void uploadPhotos(ArrayList<String> imgList) {
        String token = AppPrefs.getQiniuToken();
        // Cleared first so the string is rebuilt from imgList. Kept URLs are added here in list
        // order, and new uploads reach it only later, through their handlers. An empty list leaves
        // the string empty and starts no upload.
        picUrlsJoined = "";
        for (int i = 0; i < imgList.size(); i++) {
            // A picture already on the media domain keeps its URL and is not uploaded again.
            if (imgList.get(i).startsWith("http://media.example/")) {
                picUrlsJoined += imgList.get(i) + ",";
                continue;
            }
            UUID uuid = UUID.randomUUID();
            // Each local path gets its own random key, so picking the same file twice stores it
            // twice.
            uploader.put(imgList.get(i), "picUrl_" + uuid + ".jpg", token,
                    new PictureUploadCompleteHandler(this), new UploadOptions(null, null, false,
                            new PictureUploadProgressHandler(this), null));
        }
    }

    /**
     * 裁剪图片
     */
    private void cropImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");

        // A new file in yunmaiDir, named by createImageFileName, replaces cropOutputFile on every
        // crop.
        cropOutputFile = new File(yunmaiDir, createImageFileName());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropOutputFile));
        intent.putExtra("crop", "true");
        // The extras ask for a 1:1 crop scaled to 400 by 400 pixels and written to cropOutputFile,
        // with return-data false, which is why the crop branch reads the file instead of the
        // intent.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        // The crop result comes back to handleAlbumResult under REQUEST_CROP_IMAGE.
        activity.startActivityForResult(intent, REQUEST_CROP_IMAGE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenReceived(ApiEvents.QiNiuTokenEvent event) {
        // Stores the upload token and domain; uploads started after this read the token from
        // AppPrefs.
        AppPrefs.setQiniuToken(event.result.getUptoken());
        AppPrefs.setQiniuDomain(event.result.getDomain());
    }

    /**
     * Fills the form when activity details arrive: each value is kept in its field for save and
     * shown in its view. Unlike onActionDetailsLoaded, it does not set activityCode, userHomeId,
     * userId or objectId, which only the create request uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionLoaded(ApiEvents.ActionDetailEvent event) {
        Action action = event.action;
        // 模板id
        templateId = action.getTemplate_id();
        shareCoverUrl = action.getShare_cover_url();
        // Glide loads the cover from its URL into the cover view with no animation.
        com.bumptech.glide.Glide.with(activity)
                .load(shareCoverUrl)
                .dontAnimate()
                .into(iv_share_cover);
        shareTitle = action.getShare_title();
        edit_share_title.setText(shareTitle);
        shareDetails = action.getShare_details();
        edit_share_details.setText(shareDetails);
        titleName = action.getTitle_name();
        edit_action_name.setText(titleName);
        intro = action.getIntro();
        edit_action_details.setText(intro);
        activityStartTime = action.getActivity_start_time();
        // The time labels get a fixed text color and a normalized display text, while the raw
        // strings stay in the fields for save.
        text_action_start_time.setTextColor(Color.parseColor("#616161"));
        text_action_start_time.setText(AppUtils.normalizeDateTime(activityStartTime));
        activityEndTime = action.getActivity_end_time();
        text_action_end_time.setTextColor(Color.parseColor("#616161"));
        text_action_end_time.setText(AppUtils.normalizeDateTime(activityEndTime));
        address = action.getAddress();
        edit_action_position.setText(address);
        picUrls = action.getPicURL();
        // Each URL is appended with a trailing comma to the current picUrlsJoined, which is not
        // cleared first; [a, b] on an empty string gives "a,b,".
        for (int i = 0; i < action.getPicURL().size(); i++) {
            String singlePicUrl = action.getPicURL().get(i) + ",";
            picUrlsJoined += singlePicUrl;
        }
        multiPickResultView.a(action.getPicURL());
        com.alibaba.fastjson.JSONObject jsonObject = action.getComponents();
        try {
            // The fastjson object is parsed again into org.json through its text form. Each key
            // must map to an object with a string cont and isSort and an int isRequired and
            // isShow. A value that is missing or cannot be read as its type throws JSONException,
            // which ends the loop but keeps the components already added.
            JSONObject object = new JSONObject(jsonObject.toString());
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                JSONObject item = object.getJSONObject(keys.next());
                Components components = new Components();
                components.setCont(item.getString("cont"));
                components.setIsRequired(item.getInt("isRequired"));
                components.setIsSort(item.getString("isSort"));
                components.setIsShow(item.getInt("isShow"));
                componentsList.add(components);
                Logger.logDebug("componentsList", componentsList.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the form the same way as onActionLoaded, and also records activityCode, userHomeId,
     * userId and objectId for the create request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionDetailsLoaded(ApiEvents.ActionByCodeEvent event) {
        activityCode = event.action.getActivity_code();
        userHomeId = event.action.getUser_home_id();
        userId = event.action.getUser_id();
        objectId = event.action.getObjectId();
        // 模板id
        templateId = event.action.getTemplate_id();
        Action action = event.action;
        shareCoverUrl = action.getShare_cover_url();
        com.bumptech.glide.Glide.with(activity)
                .load(shareCoverUrl)
                .dontAnimate()
                .into(iv_share_cover);
        shareTitle = action.getShare_title();
        edit_share_title.setText(shareTitle);
        shareDetails = action.getShare_details();
        edit_share_details.setText(shareDetails);
        titleName = action.getTitle_name();
        edit_action_name.setText(titleName);
        intro = action.getIntro();
        edit_action_details.setText(intro);
        activityStartTime = action.getActivity_start_time();
        text_action_start_time.setTextColor(Color.parseColor("#616161"));
        text_action_start_time.setText(AppUtils.normalizeDateTime(activityStartTime));
        activityEndTime = action.getActivity_end_time();
        text_action_end_time.setTextColor(Color.parseColor("#616161"));
        text_action_end_time.setText(AppUtils.normalizeDateTime(activityEndTime));
        address = action.getAddress();
        edit_action_position.setText(address);
        picUrls = action.getPicURL();
        // Appends to picUrlsJoined as onActionLoaded does; if both detail events arrive, every URL
        // appears twice in the string.
        for (int i = 0; i < action.getPicURL().size(); i++) {
            String singlePicUrl = action.getPicURL().get(i) + ",";
            picUrlsJoined += singlePicUrl;
        }
        multiPickResultView.a(action.getPicURL());
        com.alibaba.fastjson.JSONObject jsonObject = action.getComponents();
        try {
            // Parses components the same way as onActionLoaded and appends them to the same
            // componentsList.
            JSONObject object = new JSONObject(jsonObject.toString());
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                JSONObject item = object.getJSONObject(keys.next());
                Components components = new Components();
                components.setCont(item.getString("cont"));
                components.setIsRequired(item.getInt("isRequired"));
                components.setIsSort(item.getString("isSort"));
                components.setIsShow(item.getInt("isShow"));
                componentsList.add(components);
                Logger.logDebug("componentsList", componentsList.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Because templateId is static, clearing it here also clears it for every other instance;
     * until a detail event sets it again, save uses the branch with an empty template id and
     * profile parameters.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Unregisters from the bus joined in bindActivity. Events posted after this no longer
        // reach this presenter.
        EventBus.getDefault().unregister(this);
        // 清除模板ID
        templateId = null;
    }

}
