/*
 * Backs a form for creating an event. Five text values are edited in a shared input dialog, start
 * and end times come from a time picker, a gallery image is cropped to a 400 by 400 cover, and
 * more photos come from a multi-pick view. Cover and photos are uploaded through a static Qiniu
 * UploadManager, using the token that onTokenEvent stores in AppPrefs after bindActivity requests
 * it. btn_complete checks that every value is present, trims picUrls and sends one createActivity
 * request. The button then stays disabled until a failure event re-enables it; a success event
 * finishes the activity.
 */
package com.renlerio.yunmai.presenter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.bumptech.glide.Glide;
import com.renlerio.yunmai.R;
import com.renlerio.yunmai.activity.ActionTableActivity;
import com.renlerio.yunmai.activity.BaseActivity;
import com.renlerio.yunmai.activity.QuicklyCreateActivity;
import com.renlerio.yunmai.api.ActivityApi;
import com.renlerio.yunmai.api.ApiEvents;
import com.renlerio.yunmai.api.UserApi;
import com.renlerio.yunmai.presenter.contract.ActivityResultPresenter;
import com.renlerio.yunmai.util.AppPrefs;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import me.iwf.photopicker.widget.MultiPickResultView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Image results come back through handleActivityResult, the ActivityResultPresenter method, and
 * are routed by request code.
 */
public class CreateActionPresenter extends BasePresenter implements ActivityResultPresenter {

    @BindView(R.id.edit_action_name)
    TextView edit_action_name;
    @BindView(R.id.edit_action_position)
    TextView edit_action_position;
    @BindView(R.id.edit_share_title)
    TextView edit_share_title;
    @BindView(R.id.edit_share_details)
    TextView edit_share_details;
    @BindView(R.id.iv_share_cover)
    ImageView iv_share_cover;
    @BindView(R.id.edit_action_details)
    TextView edit_action_details;
    @BindView(R.id.btn_complete)
    Button btn_complete;
    @BindView(R.id.photoview)
    MultiPickResultView multiPickResultView;
    @BindView(R.id.text_action_end_time)
    TextView text_action_end_time;
    @BindView(R.id.text_action_start_time)
    TextView text_action_start_time;

    /**
     * Selection bounds and raw input for each dialog field; the watcher and listener objects
     * created in onClick receive this presenter and can reach these package-private fields.
     */
    int shareTitleSelectionStart;
    int shareTitleSelectionEnd;
    int actionNameSelectionStart;
    /**
     * Both times start null and must be non-empty before btn_complete will submit.
     */
    String activityStartTime;
    int actionDetailsSelectionStart;
    String activityEndTime;
    CharSequence shareTitleInput;
    /**
     * Starts null; submit is refused while it is empty.
     */
    String coverUrl;
    /**
     * Comma-separated photo URLs. It starts as "" so the length() check on submit works before any
     * upload, and uploadPhotos resets it to "" for each new batch.
     */
    String picUrls = "";
    /**
     * Request codes for the gallery pick and the crop. handleActivityResult also routes the
     * literal codes 666 and 233 to the multi-pick view.
     */
    private static final int REQUEST_PICK_IMAGE = 2;
    private static final int REQUEST_CROP_IMAGE = 3;
    /**
     * Folder under the external storage root where cropImage places each cropped cover; it is
     * static, so it is computed once per process.
     */
    private static File imageDir = new File(Environment.getExternalStorageDirectory() + File.separator + "yunmai"
            + File.separator);
    /**
     * One UploadManager shared by every instance of this presenter, for both cover and photo
     * uploads.
     */
    private static UploadManager uploadManager = new UploadManager();
    /**
     * Trimmed copies of the text fields, refreshed on each btn_complete click before validation.
     */
    private String position;
    private String shareDetails;
    private String shareTitle;
    CharSequence actionNameInput, actionDetailsInput;
    private String actionName;
    private String actionDetails;
    private File coverFile;
    private int photoCount = 0;
    CharSequence shareDetailsInput;
    int shareDetailsSelectionStart;
    int shareDetailsSelectionEnd;
    int actionNameSelectionEnd;
    int actionDetailsSelectionEnd;

    /**
     * Order matters. super.bindActivity sets activity, which ButterKnife.bind then reads.
     * Registering with EventBus before getUploadToken means the presenter is already subscribed
     * when a QiNiuTokenEvent is posted.
     */
    @Override
    public void bindActivity(BaseActivity activity) {
        super.bindActivity(activity);
        ButterKnife.bind(this, this.activity);
        EventBus.getDefault().register(this);
        UserApi.getInstance().getUploadToken();
        multiPickResultView.a(this.activity, 1, null);
    }

    /**
     * Dispatches on the clicked view's id. The five text fields each open the same kind of input
     * dialog, and the two time labels open a picker.
     */
    @OnClick({ R.id.edit_action_name, R.id.edit_action_position, R.id.edit_action_details, R.id.edit_share_title,
            R.id.edit_share_details, R.id.text_action_start_time, R.id.text_action_end_time, R.id.iv_share_cover,
            R.id.btn_complete, R.id.btn_quickly_create, R.id.rl_setting_table })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_action_start_time:
                // The keyboard is hidden first so it is not left open over the picker.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                TimePickerView startPicker = new TimePickerView(activity, TimePickerView.Type.ALL);
                // The picker opens at the current date and time, and the chosen value goes to
                // CreateActionStartTimePicked, built with this presenter.
                startPicker.setTime(new Date());
                startPicker.a(false);
                startPicker.b(true);
                startPicker.a(new CreateActionStartTimePicked(this));
                startPicker.d();
                break;

            case R.id.text_action_end_time:
                InputMethodManager imm_1 = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm_1.hideSoftInputFromWindow(v.getWindowToken(), 0);
                TimePickerView endPicker = new TimePickerView(activity, TimePickerView.Type.ALL);
                //时间结束取当前系统时间
                endPicker.setTime(new Date());
                endPicker.a(false);
                endPicker.b(true);
                // Same setup as the start picker, except that the result goes to
                // CreateActionEndTimePicked.
                endPicker.a(new CreateActionEndTimePicked(this));
                endPicker.d();

                break;

            case R.id.iv_share_cover:
                // The picked image returns under REQUEST_PICK_IMAGE and is then passed to
                // cropImage.
                Intent intent_2 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent_2.setType("image/*");
                activity.startActivityForResult(intent_2, REQUEST_PICK_IMAGE);
                break;

            case R.id.edit_share_title:
                // This dialog recipe repeats for all five text fields; only the label, hint,
                // source view, watcher and listener classes differ.
                final Dialog dialog = new AlertDialog.Builder(activity).create();
                dialog.show();
                // An AlertDialog window blocks the input method by default; clearing these two
                // flags lets the EditText inside take focus and show the soft keyboard.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                // Touches outside the dialog are ignored; the close icon and the save button each
                // get their own listener below.
                dialog.setCanceledOnTouchOutside(false);
                // 在show方法下面的布局才能显示
                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(R.color.transparent);
                View view = View.inflate(activity, R.layout.input_text_dialog, null);
                window.setContentView(view);
                // Each dialog gets its own dismiss listener class built with this presenter, and
                // it runs on every dismissal, however the dialog closed.
                dialog.setOnDismissListener(new KeyboardDismissListener(this));
                TextView text_input_name = ((TextView) view.findViewById(R.id.text_input_name));
                text_input_name.setText("分享标题");
                final EditText edit_input_info = ((EditText) view.findViewById(R.id.edit_input_info));
                edit_input_info.requestFocus();
                edit_input_info.setHint("请输入分享标题");
                edit_input_info.setHintTextColor(activity.getResources().getColor(R.color.hintColor));
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the current keyboard state instead of forcing it open, so
                // the result depends on whether the keyboard was already showing.
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // The dialog starts with the field's current text and the cursor after its last
                // character; for example, "abc" puts the cursor at 3.
                edit_input_info.setText(edit_share_title.getText());
                edit_input_info.setSelection(edit_input_info.getText().length());
                // The watcher receives both this presenter and the dialog's EditText.
                edit_input_info.addTextChangedListener(new TitleTextWatcher(this, edit_input_info));
                Button btn_save = (Button) view.findViewById(R.id.btn_save);
                // Save and close use separate listener objects, each given the dialog; save also
                // receives the EditText.
                btn_save.setOnClickListener(new ShareTitleConfirmListener(this, edit_input_info, dialog));
                ImageView ivClose_4 = (ImageView) view.findViewById(R.id.ivClose);
                ivClose_4.setOnClickListener(new DialogCancelListener(this, dialog));
                break;

            case R.id.edit_share_details:
                final Dialog dialog_2 = new AlertDialog.Builder(activity).create();
                dialog_2.show();
                dialog_2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog_2.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                dialog_2.setCanceledOnTouchOutside(false);
                // 在show方法下面的布局才能显示
                Window window_2 = dialog_2.getWindow();
                window_2.setBackgroundDrawableResource(R.color.transparent);
                View view_2 = View.inflate(activity, R.layout.input_text_dialog, null);
                window_2.setContentView(view_2);
                dialog_2.setOnDismissListener(new ToggleKeyboardOnDismissListener(this));
                TextView text_input_name_2 = ((TextView) view_2.findViewById(R.id.text_input_name));
                text_input_name_2.setText("分享详情");
                final EditText edit_input_info_2 = ((EditText) view_2.findViewById(R.id.edit_input_info));
                edit_input_info_2.requestFocus();
                edit_input_info_2.setHint("请输入分享详情");
                edit_input_info_2.setHintTextColor(activity.getResources().getColor(R.color.hintColor));
                InputMethodManager inputManager_2 = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager_2.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                edit_input_info_2.setText(edit_share_details.getText());
                edit_input_info_2.setSelection(edit_input_info_2.getText().length());
                edit_input_info_2.addTextChangedListener(new ShareDetailsTextWatcher(this, edit_input_info_2));
                Button btn_save_2 = (Button) view_2.findViewById(R.id.btn_save);
                btn_save_2.setOnClickListener(new ShareConfirmClickListener(this, edit_input_info_2, dialog_2));
                ImageView ivClose_5 = (ImageView) view_2.findViewById(R.id.ivClose);
                ivClose_5.setOnClickListener(new CreateActionCancelClick(this, dialog_2));
                break;

            case R.id.edit_action_name:
                final Dialog dialog_3 = new AlertDialog.Builder(activity).create();
                dialog_3.show();
                dialog_3.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog_3.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                dialog_3.setCanceledOnTouchOutside(false);
                // 在show方法下面的布局才能显示
                Window window_3 = dialog_3.getWindow();
                window_3.setBackgroundDrawableResource(R.color.transparent);
                View view_3 = View.inflate(activity, R.layout.input_text_dialog, null);
                window_3.setContentView(view_3);
                dialog_3.setOnDismissListener(new CreateActionNameDismissListener(this));
                TextView text_input_name_3 = ((TextView) view_3.findViewById(R.id.text_input_name));
                text_input_name_3.setText("活动名称");
                final EditText edit_input_info_3 = ((EditText) view_3.findViewById(R.id.edit_input_info));
                edit_input_info_3.requestFocus();
                edit_input_info_3.setHint("请输入活动名称");
                edit_input_info_3.setHintTextColor(activity.getResources().getColor(R.color.hintColor));
                InputMethodManager inputManager_3 = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager_3.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                edit_input_info_3.setText(edit_action_name.getText());
                edit_input_info_3.setSelection(edit_input_info_3.getText().length());
                edit_input_info_3.addTextChangedListener(new CreateActionTitleWatcher(this, edit_input_info_3));
                Button btn_save_3 = (Button) view_3.findViewById(R.id.btn_save);
                btn_save_3.setOnClickListener(new CreateActionNameConfirmClick(this, edit_input_info_3, dialog_3));
                ImageView ivClose_6 = (ImageView) view_3.findViewById(R.id.ivClose);
                ivClose_6.setOnClickListener(new CreateActionNameCancelClick(this, dialog_3));
                break;

            case R.id.edit_action_details:
                final Dialog dialog_4 = new AlertDialog.Builder(activity).create();
                dialog_4.show();
                dialog_4.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog_4.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                dialog_4.setCanceledOnTouchOutside(false);
                // 在show方法下面的布局才能显示
                Window window_4 = dialog_4.getWindow();
                window_4.setBackgroundDrawableResource(R.color.transparent);
                View view_4 = View.inflate(activity, R.layout.input_text_dialog, null);
                window_4.setContentView(view_4);
                dialog_4.setOnDismissListener(new CreateActionDetailsDismissListener(this));
                TextView text_input_name_4 = ((TextView) view_4.findViewById(R.id.text_input_name));
                text_input_name_4.setText("活动详情");
                final EditText edit_input_info_4 = ((EditText) view_4.findViewById(R.id.edit_input_info));
                edit_input_info_4.requestFocus();
                edit_input_info_4.setHint("请输入活动详情");
                edit_input_info_4.setHintTextColor(activity.getResources().getColor(R.color.hintColor));
                InputMethodManager inputManager_4 = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager_4.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                edit_input_info_4.setText(edit_action_details.getText());
                edit_input_info_4.setSelection(edit_input_info_4.getText().length());
                edit_input_info_4.addTextChangedListener(new CreateActionDetailsWatcher(this, edit_input_info_4));
                Button btn_save_4 = (Button) view_4.findViewById(R.id.btn_save);
                btn_save_4.setOnClickListener(new CreateActionDetailsConfirmClick(this, edit_input_info_4, dialog_4));
                ImageView ivClose_7 = (ImageView) view_4.findViewById(R.id.ivClose);
                ivClose_7.setOnClickListener(new CreateActionDetailsCancelClick(this, dialog_4));
                break;

            case R.id.edit_action_position:
                final Dialog dialog_5 = new AlertDialog.Builder(activity).create();
                dialog_5.show();
                dialog_5.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog_5.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                dialog_5.setCanceledOnTouchOutside(false);
                // 在show方法下面的布局才能显示
                Window window_5 = dialog_5.getWindow();
                window_5.setBackgroundDrawableResource(R.color.transparent);
                View view_5 = View.inflate(activity, R.layout.input_text_dialog, null);
                window_5.setContentView(view_5);
                dialog_5.setOnDismissListener(new CreateActionPositionDismissListener(this));
                TextView text_input_name_5 = ((TextView) view_5.findViewById(R.id.text_input_name));
                text_input_name_5.setText("活动地点");
                final EditText edit_input_info_5 = ((EditText) view_5.findViewById(R.id.edit_input_info));
                edit_input_info_5.requestFocus();
                edit_input_info_5.setHint("请输入活动地点");
                edit_input_info_5.setHintTextColor(activity.getResources().getColor(R.color.hintColor));
                InputMethodManager inputManager_5 = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager_5.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                edit_input_info_5.setText(edit_action_position.getText());
                edit_input_info_5.setSelection(edit_input_info_5.getText().length());
                // Unlike the other four dialogs, this one attaches no text watcher to the position
                // field.
                Button btn_save_5 = (Button) view_5.findViewById(R.id.btn_save);
                btn_save_5.setOnClickListener(new CreateActionPositionConfirmClick(this, edit_input_info_5, dialog_5));
                ImageView ivClose_8 = (ImageView) view_5.findViewById(R.id.ivClose);
                ivClose_8.setOnClickListener(new CreateActionPositionCancelClick(this, dialog_5));
                break;

            case R.id.rl_setting_table:
                AppUtils.startActivity(activity, new Intent(activity, ActionTableActivity.class));
                break;

            case R.id.btn_quickly_create:
                AppUtils.startActivity(activity, new Intent(activity, QuicklyCreateActivity.class));
                // After the quick-create screen is opened, a QuickCreateAction analytics event is
                // recorded through MobclickAgent.
                MobclickAgent.onEvent(activity, "QuickCreateAction");
                break;

            case R.id.btn_complete:
                // The text values are read at submit time and trimmed, so a field holding only
                // spaces counts as empty.
                position = edit_action_position.getText().toString().trim();
                shareDetails = edit_share_details.getText().toString().trim();
                shareTitle = edit_share_title.getText().toString().trim();
                actionName = edit_action_name.getText().toString().trim();
                actionDetails = edit_action_details.getText().toString().trim();
                // All nine values are required. If any is empty, a toast is shown and no request
                // is sent.
                if (picUrls.length() == 0 || TextUtils.isEmpty(activityStartTime) || TextUtils.isEmpty(activityEndTime)
                        || TextUtils.isEmpty(actionDetails) || TextUtils.isEmpty(coverUrl)
                        || TextUtils.isEmpty(shareDetails) || TextUtils.isEmpty(shareTitle)
                        || TextUtils.isEmpty(actionName) || TextUtils.isEmpty(position)) {
                    AppUtils.showToast(activity, "请完善活动信息");
                    return;
                }
                // Only one trailing comma is removed; for example, "u1,u2," becomes "u1,u2", and a
                // string without a trailing comma is sent unchanged.
                if (picUrls.endsWith(",")) {
                    int index = picUrls.lastIndexOf(",");
                    picUrls = picUrls.substring(0, index);
                }
                Logger.logDebug("picURl", picUrls.toString());
                // Blocks repeat taps while the request runs. onSubmitDone re-enables the button on
                // ActionCreateFailedEvent, and onFinishEvent closes the screen on
                // ActionCreatedEvent.
                btn_complete.setClickable(false);
                // buildProfileParams is computed at submit time. The arguments are positional, so
                // their order must match createActivity's parameter list.
                ActivityApi
                        .getInstance()
                        .createActivity(activityStartTime, activityEndTime, position, AppUtils.buildProfileParams(), actionDetails,
                                picUrls, coverUrl, shareDetails, shareTitle, actionName);
                break;

        }

    }

    /**
     * Runs on the main thread. uploadCover and uploadPhotos read the token from AppPrefs at call
     * time, so an upload started before this event uses whatever AppPrefs returned then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenEvent(ApiEvents.QiNiuTokenEvent event) {
        AppPrefs.setQiniuToken(event.result.getUptoken());
        AppPrefs.setQiniuDomain(event.result.getDomain());
    }

    /**
     * Success closes the screen; nothing on this path re-enables the button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(ApiEvents.ActionCreatedEvent event) {
        activity.finish();
    }

    /**
     * A failed create makes the button tappable again so the user can retry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubmitDone(ApiEvents.ActionCreateFailedEvent event) {
        btn_complete.setClickable(true);
    }

    /**
     * For pick and crop, only a non-null data intent is required; resultCode is passed on only in
     * the multi-pick branches.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                if (data != null) {
                    cropImage(data.getData());
                }
                break;
            case REQUEST_CROP_IMAGE:
                if (data != null) {
                    // coverFile is the file cropImage named as EXTRA_OUTPUT before the crop
                    // started, so the cropped image is read from disk, not from data.
                    Glide.with(activity).load(coverFile.getAbsoluteFile()).dontAnimate()
                            .into(iv_share_cover);
                    // A random UUID makes each cover key distinct: share_cover_url_, then the
                    // UUID, then .jpg.
                    UUID uuid = UUID.randomUUID();
                    uploadCover(coverFile.getAbsolutePath(), "share_cover_url_" + uuid + ".jpg");
                }
                break;
            // Codes 666 and 233 are handled the same way: the multi-pick view takes the result
            // first, then the list it returns from getPhotos is uploaded.
            case 666:
                multiPickResultView.a(requestCode, resultCode, data);
                ArrayList<String> imgs = multiPickResultView.getPhotos();
                Logger.logDebug("imglist1", imgs.toString());
                uploadPhotos(imgs);
                break;
            case 233:
                multiPickResultView.a(requestCode, resultCode, data);
                ArrayList<String> imgs_2 = multiPickResultView.getPhotos();
                Logger.logDebug("imglist", imgs_2.toString());
                uploadPhotos(imgs_2);
                break;
        }
    }

    /**
     * The quoted 'IMG' is a literal, so names take the form IMG_yyyyMMdd_HHmmss.jpg in the default
     * time zone; two calls within the same second produce the same name.
     */
    private String createImageFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    /**
     * Starts an upload of the file at filePath under key fileName, using the token currently in
     * AppPrefs; completion and progress go to handler objects built with this presenter.
     */
    private void uploadCover(String filePath, String fileName) {
        String token = AppPrefs.getQiniuToken();
        uploadManager.put(filePath, fileName, token, new CreateActionUploadCompleteHandler(this),
                new UploadOptions(null, null, false, new CreateActionUploadProgressHandler(this), null));
    }

    /**
     * picUrls is cleared before the batch starts. Each path then gets its own upload with a fresh
     * picUrl_ UUID key, and all use one token. With an empty list nothing is uploaded and picUrls
     * stays "", which the submit check rejects.
     */
    private void uploadPhotos(ArrayList<String> imgs) {
        String token = AppPrefs.getQiniuToken();
        picUrls = "";
        for (int i = 0; i < imgs.size(); i++) {
            UUID uuid = UUID.randomUUID();
            uploadManager.put(imgs.get(i), "picUrl_" + uuid + ".jpg", token, new UploadCompleteHandler(this),
                    new UploadOptions(null, null, false, new CreateActionPhotoUploadProgressHandler(this), null));

        }
    }

    // 裁剪图片
    private void cropImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Each crop gets a new time-stamped file in imageDir, kept in coverFile for the
        // REQUEST_CROP_IMAGE result.
        coverFile = new File(imageDir, createImageFileName());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(coverFile));
        intent.putExtra("crop", "true");
        // 裁剪框的比例，1：1
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪后输出图片的尺寸大小
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        // With return-data false, the crop writes its image to the EXTRA_OUTPUT file instead of
        // returning a bitmap in the result Intent.
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(intent, REQUEST_CROP_IMAGE);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().unregister(this);
    }
}
