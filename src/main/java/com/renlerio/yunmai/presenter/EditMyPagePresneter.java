/*
 * Runs the screen for editing the user's own profile page. bindActivity binds the views,
 * subscribes to events and sends three requests, and the event handlers fill the form and keep the
 * ids, URLs and upload token they return. A click on one of the three images starts a chain:
 * pendingPickTarget records the image, the gallery pick returns to handlePhotoResult, startCrop
 * writes the crop to a new file, and the crop result shows and uploads that file. The save button
 * gathers the form into one updateUserPage call. ProfileUpdatedEvent then shows its message and
 * returns to MyPageActivity.
 */
package com.renlerio.yunmai.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.renlerio.yunmai.R;
import com.renlerio.yunmai.activity.BaseActivity;
import com.renlerio.yunmai.activity.MyPageActivity;
import com.renlerio.yunmai.api.ApiEvents;
import com.renlerio.yunmai.api.UserApi;
import com.renlerio.yunmai.api.UserPageApi;
import com.renlerio.yunmai.bean.User;
import com.renlerio.yunmai.presenter.contract.PhotoResultPresenter;
import com.renlerio.yunmai.util.AppPrefs;
import com.renlerio.yunmai.util.AppUtils;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditMyPagePresneter extends BasePresenter implements PhotoResultPresenter {

    /**
     * REQUEST_PICK_IMAGE is the request code for the gallery pick. REQUEST_CROP_HEAD to
     * REQUEST_CROP_QRCODE are both the pending pick target and the crop request code.
     */
    private static final int STATE_ONE = 1;
    private static final int REQUEST_PICK_IMAGE = 2;
    static final int REQUEST_CROP_HEAD = 3;
    static final int REQUEST_CROP_BACKGROUND = 4;
    static final int REQUEST_CROP_QRCODE = 5;
    /**
     * Static, so every instance of this presenter shares one upload manager.
     */
    private static UploadManager uploadManager = new UploadManager();
    /**
     * Crop output files go into this folder under external storage. The path is resolved once,
     * when the class loads.
     */
    private static File yunmaiDir = new File(Environment.getExternalStorageDirectory()
            + File.separator + "yunmai" + File.separator);
    /**
     * Set only by onUserIdEvent and sent with every save, so a save before that event sends
     * whatever these hold.
     */
    private String userId;
    private String objectId;
    /**
     * This class never reads the honor and signature input and selection fields. They are
     * package-visible, and the watcher objects made in bindActivity are given this presenter.
     */
    CharSequence honor2Input;
    int honor2SelectionStart;
    int honor2SelectionEnd;
    CharSequence honorInput;
    int honorSelectionStart;
    int honorSelectionEnd;
    CharSequence honor1Input;
    int honor1SelectionStart;
    int honor1SelectionEnd;
    /**
     * Filled from the loaded user and passed unchanged into updateUserPage on save.
     */
    String iconUrl;
    String iconBackgroundUrl;
    CharSequence signatureInput;
    int signatureSelectionStart;
    int signatureSelectionEnd;
    String qrcodeUrl;
    @BindView(R.id.iv_user_head)
    ImageView iv_user_head;
    @BindView(R.id.iv_user_head_bg)
    ImageView iv_user_head_bg;
    @BindView(R.id.iv_user_qrcode)
    ImageView iv_user_qrcode;
    @BindView(R.id.edit_user_name)
    EditText edit_user_name;
    @BindView(R.id.edit_user_job)
    EditText edit_user_job;
    @BindView(R.id.edit_user_company)
    EditText edit_user_company;
    @BindView(R.id.edit_user_notice_word)
    EditText edit_user_notice_word;
    @BindView(R.id.edit_user_email)
    EditText edit_user_email;
    @BindView(R.id.edit_user_history_premium)
    EditText edit_user_history_premium;
    @BindView(R.id.edit_user_phonenum)
    EditText edit_user_phonenum;
    @BindView(R.id.radioMale)
    RadioButton radioMale;
    @BindView(R.id.radioFemale)
    RadioButton radioFemale;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.text_user_birthday)
    TextView text_user_birthday;
    @BindView(R.id.edit_user_history_honor)
    EditText edit_user_history_honor;
    @BindView(R.id.edit_user_history_honor1)
    EditText edit_user_history_honor1;
    @BindView(R.id.edit_user_history_honor2)
    EditText edit_user_history_honor2;
    @BindView(R.id.text_user_work_year)
    TextView text_user_work_year;
    /**
     * Assigned in startCrop just before the crop starts, then read by the matching crop case of
     * handlePhotoResult to show and upload the result.
     */
    private File headImageFile;
    private File backgroundImageFile;
    private File qrcodeImageFile;
    /**
     * Loaded from the user record, then overwritten from the edit fields each time save is
     * pressed.
     */
    private String realName;
    private String phoneNumber;
    private String workTitle;
    private String organization;
    private String email;
    private String historyPremium;
    private String personalizedSignature;
    private String honor0;
    private String honor1;
    private String honor2;

    /**
     * The gallery result always comes back as REQUEST_PICK_IMAGE, so this field is the only record
     * of which image was picked. It holds 0 until the first image click.
     */
    int pendingPickTarget;
    /**
     * 0 means female and 1 means male, matching the radio buttons set in onUserInfoEvent.
     */
    int gender = 0;
    String birthday;
    String workingTime;

    private ArrayList<String> honorList = new ArrayList<>();
    /**
     * Rebuilt from the three honor fields on each save.
     */
    private String honorsJoined = "";


    /**
     * Called when UI components utilized by this presenter should be initialized.
     *
     * @param activity the activity to which this presenter instance is attached
     */
    @Override
    public void bindActivity(BaseActivity activity) {
        // The superclass call comes first so that this.activity is set before ButterKnife and the
        // API calls use it.
        super.bindActivity(activity);
        // Fills the @BindView fields through EditMyPagePresneter_ViewBinding. The listeners added
        // below need these fields to be non-null.
        ButterKnife.bind(this, this.activity);
        // Registers before the requests so that the events they lead to reach the handlers below.
        EventBus.getDefault().register(this);
        UserApi.getInstance().getUploadToken();
        UserPageApi.getInstance().loadUserPage();
        UserApi.getInstance().getUserHome();

        // Each listener receives this presenter so it can write gender, signature or honor state
        // back into it.
        radioGroup.setOnCheckedChangeListener(new MyGenderChangedListener(this));
        edit_user_notice_word.addTextChangedListener(new MySignatureTextWatcher(this));
        edit_user_history_honor.addTextChangedListener(new MyHistoryHonorTextWatcher(this));
        edit_user_history_honor1.addTextChangedListener(new MyHistoryHonor1TextWatcher(this));
        edit_user_history_honor2.addTextChangedListener(new MyHistoryHonor2TextWatcher(this));
    }

    @OnClick({R.id.iv_user_head, R.id.text_user_birthday, R.id.iv_user_head_bg
            , R.id.iv_user_qrcode, R.id.text_user_work_year, R.id.btn_goto_home})
    void onClick(View view) {
        // One pick intent is built for every click, but only the three image cases use it.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        switch (view.getId()) {
            case R.id.iv_user_head: {
                // Record the target before the pick starts, because startCrop reads it when the
                // gallery result returns.
                pendingPickTarget = REQUEST_CROP_HEAD;
                intent.setType("image/*");
                activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
                break;
            }
            case R.id.iv_user_head_bg: {
                pendingPickTarget = REQUEST_CROP_BACKGROUND;
                intent.setType("image/*");
                activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
                break;
            }
            case R.id.iv_user_qrcode: {
                pendingPickTarget = REQUEST_CROP_QRCODE;
                intent.setType("image/*");
                activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
                break;
            }
            case R.id.text_user_birthday: {
                // Dismisses any soft keyboard left open by an edit field before the picker is
                // shown.
                InputMethodManager imm = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(
                        view.getWindowToken(),
                        0);

                TimePickerView pvTime = new TimePickerView(activity, TimePickerView.Type.YEAR_MONTH_DAY);
                //控制时间范围
                Calendar calendar = Calendar.getInstance();
                // Limits the choice to the last hundred years: if the current year is Y, the range
                // is Y-100 to Y.
                pvTime.setRange(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.YEAR));
                pvTime.setTime(new Date());
                pvTime.a(false);
                pvTime.b(true);
                pvTime.a(new MyBirthdayPickedListener(this));
                pvTime.d();
                break;
            }
            case R.id.text_user_work_year: {
                InputMethodManager imm = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(
                        view.getWindowToken(),
                        0);
                // The order of these labels matches the codes "1" to "4" that onUserInfoEvent
                // turns back into the same labels.
                String[] options = new String[]{"1～3年", "3～5年", "5～10年", "10年以上"};
                cn.qqtheme.framework.picker.v optionPicker = new cn.qqtheme.framework.picker.v(activity, options);
                optionPicker.f(2);
                optionPicker.b(1);
                optionPicker.c(15);
                optionPicker.a(new MyWorkYearPickedListener(this));
                optionPicker.n();
                break;
            }
            case R.id.btn_goto_home: {
                // Reset first, so that honors from an earlier save don't pile up.
                honorsJoined = "";
                realName = edit_user_name.getText().toString().trim();
                phoneNumber = edit_user_phonenum.getText().toString().trim();
                workTitle = edit_user_job.getText().toString().trim();
                organization = edit_user_company.getText().toString().trim();
                email = edit_user_email.getText().toString().trim();
                historyPremium = edit_user_history_premium.getText().toString().trim();
                personalizedSignature = edit_user_notice_word.getText().toString().trim();
                honor0 = edit_user_history_honor.getText().toString().trim();
                honor1 = edit_user_history_honor1.getText().toString().trim();
                honor2 = edit_user_history_honor2.getText().toString().trim();
                // Empty honors are skipped, so no ",," appears. For example, "A", "" and "C" build
                // "A,C,", which the trim below turns into "A,C". If all three are empty, the
                // result is "".
                if (!TextUtils.isEmpty(honor0)) {
                    honor0 += ",";
                    honorsJoined += honor0;
                }
                if (!TextUtils.isEmpty(honor1)) {
                    honor1 += ",";
                    honorsJoined += honor1;
                }
                if (!TextUtils.isEmpty(honor2)) {
                    honor2 += ",";
                    honorsJoined += honor2;
                }
                // endsWith makes sure the last comma is the final character, so only that comma is
                // cut off.
                if (honorsJoined.endsWith(",")) {
                    int lastCommaIndex = honorsJoined.lastIndexOf(",");
                    honorsJoined = honorsJoined.substring(0, lastCommaIndex);
                }
                // && binds tighter than ||, so an empty phone or email passes. Only a non-empty
                // one that fails its check stops the save, and this method gives no message when
                // it does.
                if (!TextUtils.isEmpty(phoneNumber) && !AppUtils.isValidPhoneNumber(phoneNumber, true) ||
                        !TextUtils.isEmpty(email) && !AppUtils.isValidEmail(email)) {
                    break;
                }
                UserPageApi.getInstance().updateUserPage(birthday, phoneNumber, -1, email,
                        gender, historyPremium, honorsJoined, iconUrl,
                        iconBackgroundUrl, organization, personalizedSignature, realName,
                        qrcodeUrl, workTitle, workingTime, userId, objectId);
                break;
            }
        }
    }

    /**
     * REQUEST_PICK_IMAGE is the gallery pick. The REQUEST_CROP_ requests are crops for the head,
     * background and QR image. A null intent or a cancelled result is rejected here.
     */
    @Override
    public void handlePhotoResult(int requestCode, int resultCode, Intent data) {
        // Two rounds arrive here: first the gallery pick, whose data URI goes to startCrop, then
        // the crop, whose request code is the pendingPickTarget used by startCrop.
        switch (requestCode) {
            //选择相册获取到了照片，启动图片裁剪
            case REQUEST_PICK_IMAGE: {
                if (data != null && resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    startCrop(uri);
                }
                break;
            }
            case REQUEST_CROP_HEAD: {
                if (data != null && resultCode == Activity.RESULT_OK) {
                    // Shows the cropped file at once, then uploads it under a new random name such
                    // as "iconUrl_<uuid>.jpg", so each upload has a distinct key.
                    Glide.with(activity).load(headImageFile.getAbsoluteFile()).dontAnimate().into(iv_user_head);
                    UUID uuid = UUID.randomUUID();
                    uploadImage(headImageFile.getAbsolutePath(), "iconUrl_" + uuid + ".jpg");
                }
                break;
            }
            case REQUEST_CROP_BACKGROUND: {
                if (data != null && resultCode == Activity.RESULT_OK) {
                    Glide.with(activity).load(backgroundImageFile.getAbsoluteFile()).dontAnimate().into(iv_user_head_bg);
                    UUID uuid = UUID.randomUUID();
                    uploadImage(backgroundImageFile.getAbsolutePath(), "icon_background_url_" + uuid + ".jpg");
                }
                break;
            }
            case REQUEST_CROP_QRCODE: {
                if (data != null && resultCode == Activity.RESULT_OK) {
                    Glide.with(activity).load(qrcodeImageFile.getAbsoluteFile()).dontAnimate().into(iv_user_qrcode);
                    UUID uuid = UUID.randomUUID();
                    uploadImage(qrcodeImageFile.getAbsolutePath(), "icon_qrcode_url_" + uuid + ".jpg");
                }
                break;
            }
        }
    }

    //生成相片的名称
    private String generateImageName() {
        // The name has one-second precision (IMG_yyyyMMdd_HHmmss.jpg), so two names made within
        // the same second are equal.
        Date date = new Date(System.currentTimeMillis());
        return "IMG" +
                "_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(date) + ".jpg";
    }

    private void startCrop(Uri uri) {
        // The crop writes its output to the file passed as EXTRA_OUTPUT, and "return-data" false
        // keeps the bitmap out of the result intent. handlePhotoResult therefore reads the image
        // from the file.
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(uri, "image/*");
        // If pendingPickTarget matches none of the three codes, no output file is set.
        switch (pendingPickTarget) {
            case REQUEST_CROP_HEAD: {
                headImageFile = new File(yunmaiDir, generateImageName());
                cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(headImageFile));
                break;
            }
            case REQUEST_CROP_BACKGROUND: {
                backgroundImageFile = new File(yunmaiDir, generateImageName());
                cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(backgroundImageFile));
                break;
            }
            case REQUEST_CROP_QRCODE: {
                qrcodeImageFile = new File(yunmaiDir, generateImageName());
                cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(qrcodeImageFile));
                break;
            }
        }
        cropIntent.putExtra("crop", "true");
        //aspectX,aspectY是裁剪框宽高的比例 这里是正方形
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        //outputX outputY 是裁剪输出图片的宽高
        cropIntent.putExtra("outputX", 600);
        cropIntent.putExtra("outputY", 600);
        //是否返回数据
        cropIntent.putExtra("return-data", false);
        cropIntent.putExtra("noFaceDetection", true);
        //跳转到裁剪页面
        activity.startActivityForResult(cropIntent, pendingPickTarget);
    }

    private void uploadImage(final String filePath, final String fileName) {
        // The token is whatever onUptokenEvent last stored. That event answers the getUploadToken
        // request sent in bindActivity.
        String token = AppPrefs.getQiniuToken();

        // The completion and progress objects receive this presenter, the way the other listeners
        // in bindActivity do.
        uploadManager.put(filePath, fileName, token, new MyPhotoUploadCompletion(this),
                new UploadOptions(null, null, false, new MyPhotoUploadProgressIgnorer(this), null));
    }

    @Override
    public void onStart() {
        super.onStart();
        // 注册取消事件
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUptokenEvent(ApiEvents.QiNiuTokenEvent event) {
        // Saved in preferences so that later uploads can read the token with
        // AppPrefs.getQiniuToken.
        AppPrefs.setQiniuToken(event.result.getUptoken());
        AppPrefs.setQiniuDomain(event.result.getDomain());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserIdEvent(ApiEvents.UserPageLoadedEvent event) {
        // Kept only so that the save button can identify the page being updated.
        userId = event.user.getUser_id();
        objectId = event.user.getObjectId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(ApiEvents.UserEvent event) {
        // Most fields are copied only when non-null, so a missing value leaves the field's default
        // and the view unchanged.
        User user = event.user;
        if (user.getIconUrl() != null) {
            iconUrl = user.getIconUrl();
            Glide.with(activity).load(user.getIconUrl()).dontAnimate().into(iv_user_head);
        }

        if (user.getIcon_background_url() != null) {
            iconBackgroundUrl = user.getIcon_background_url();
            Glide.with(activity).load(user.getIcon_background_url()).dontAnimate().into(iv_user_head_bg);
        }
        if (user.getRealname() != null) {
            realName = user.getRealname();
            edit_user_name.setText(realName);
        }
        if (user.getOrganization() != null) {
            organization = user.getOrganization();
            edit_user_company.setText(organization);
        }
        if (user.getEmail() != null) {
            email = user.getEmail();
            edit_user_email.setText(email);
        }
        if (user.getWork_title() != null) {
            workTitle = user.getWork_title();
            edit_user_job.setText(workTitle);
        }
        // Only the first contact number is shown and saved.
        if (user.getContact_number().size() > 0) {
            phoneNumber = user.getContact_number().get(0);
            edit_user_phonenum.setText(phoneNumber);
        }
        if (user.getHistory_premium() != null) {
            historyPremium = user.getHistory_premium();
            edit_user_history_premium.setText(user.getHistory_premium());
        }
        // Gender 0 selects female, and any other value is stored as 1 and selects male.
        if (user.getGender() == 0) {
            gender = 0;
            radioFemale.setChecked(true);
        } else {
            gender = 1;
            radioMale.setChecked(true);
        }
        if (user.getBirthday() != null) {
            birthday = user.getBirthday();
            // An empty birthday shows the prompt text in the view's current colour. Otherwise the
            // text turns black and shows the date formatted by normalizeDate.
            if (user.getBirthday().equals(""))
                text_user_birthday.setText("请选择您的出生年月");
            else {
                text_user_birthday.setTextColor(activity.getResources().getColor(R.color.cpb_black));
                text_user_birthday.setText(AppUtils.normalizeDate(birthday));
            }
        }
        if (user.getWorking_time() != null) {
            workingTime = user.getWorking_time();
            // Codes "1" to "4" become the picker's range labels, and any other non-empty value is
            // shown as it is. An empty value leaves the view untouched.
            if (!workingTime.equals("")) {
                if (workingTime.equals("1")) {
                    text_user_work_year.setTextColor(activity.getResources().getColor(R.color.cpb_black));
                    text_user_work_year.setText("1～3年");
                } else if (workingTime.equals("2")) {
                    text_user_work_year.setTextColor(activity.getResources().getColor(R.color.cpb_black));
                    text_user_work_year.setText("3～5年");
                } else if (workingTime.equals("3")) {
                    text_user_work_year.setTextColor(activity.getResources().getColor(R.color.cpb_black));
                    text_user_work_year.setText("5～10年");
                } else if (workingTime.equals("4")) {
                    text_user_work_year.setTextColor(activity.getResources().getColor(R.color.cpb_black));
                    text_user_work_year.setText("10年以上");
                } else {
                    text_user_work_year.setTextColor(activity.getResources().getColor(R.color.cpb_black));
                    text_user_work_year.setText(workingTime);
                }
            }

        }
        if (user.getPersonalized_signature() != null) {
            personalizedSignature = user.getPersonalized_signature();
            edit_user_notice_word.setText(user.getPersonalized_signature());
        }
        if (user.getHonor() != null) {
            // Fills at most the three honor fields in order, and the switch ignores any entries
            // past the third.
            for (int i = 0; i < user.getHonor().size(); i++) {
                switch (i) {
                    case 0: {
                        edit_user_history_honor.setText(user.getHonor().get(0));
                        break;
                    }
                    case 1: {
                        edit_user_history_honor1.setText(user.getHonor().get(1));
                        break;
                    }
                    case 2: {
                        edit_user_history_honor2.setText(user.getHonor().get(2));
                        break;
                    }
                }
            }
        }
        if (user.getUser_qrcode() != null) {
            // The QR image URL is read from the "weixin_qrcode" key of the user's QR object and
            // then shown.
            qrcodeUrl = user.getUser_qrcode().getString("weixin_qrcode");
            Glide.with(activity).load(qrcodeUrl).dontAnimate().into(iv_user_qrcode);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackToHomeEvent(ApiEvents.ProfileUpdatedEvent event) {
        // Shows the server message, opens MyPageActivity and closes this screen.
        AppUtils.showToast(activity, event.message);
        Intent intent = new Intent(activity, MyPageActivity.class);
        AppUtils.startActivity(activity, intent);
        finishActivity();
    }
}
