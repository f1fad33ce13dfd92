/*
 * Drives the customer edit screen: it fills the form from a customer JSON received over EventBus,
 * takes birthday, salary and education from pickers and a head photo from a pick-then-crop
 * activity chain, and sends the edited values to CustomerApi.updateClient on save. bindActivity
 * must run first, since it binds the views with ButterKnife, registers for events and hooks the
 * gender radio group. Field state is shared by the JSON loader, the picker listener objects (each
 * built with this presenter) and the save branch, which reads headIconUrl, gender, birthday,
 * salaryIndex and educationIndex as last set. Photo upload uses a Qiniu token that
 * onUploadTokenEvent stored earlier in AppPrefs.
 */
package com.renlerio.yunmai.presenter;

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

import cn.qqtheme.framework.picker.v;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.renlerio.yunmai.R;
import com.renlerio.yunmai.activity.BaseActivity;
import com.renlerio.yunmai.activity.CustomerPageActivity;
import com.renlerio.yunmai.activity.EditCustomerPageActivity;
import com.renlerio.yunmai.api.ApiEvents;
import com.renlerio.yunmai.api.CustomerApi;
import com.renlerio.yunmai.presenter.contract.ScanResultPresenter;
import com.renlerio.yunmai.util.AppPrefs;
import com.renlerio.yunmai.util.AppUtils;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class EditCustomerPagePresenter extends BasePresenter implements
        ScanResultPresenter {
    /**
     * Request codes passed to startActivityForResult and matched in handleScanResult; they must
     * stay distinct so a crop result isn't taken for a pick result.
     */
    private static final int REQUEST_PICK = 2;
    private static final int REQUEST_CROP = 3;

    /**
     * Static, so one upload manager and one folder path serve every presenter instance; the folder
     * is the external storage root plus a yunmai subfolder, resolved once at class load.
     */
    private static UploadManager uploadManager = new UploadManager();
    private static File storageDir = new File(Environment.getExternalStorageDirectory() + File.separator + "yunmai" + File.separator);

    @BindView(R.id.iv_customer_head)
    ImageView iv_customer_head;
    @BindView(R.id.text_customer_name)
    EditText edit_customer_name;
    @BindView(R.id.edit_customer_phonenum)
    EditText edit_customer_phonenum;
    @BindView(R.id.text_customer_age)
    TextView text_customer_age;
    @BindView(R.id.edit_customer_address)
    EditText edit_customer_address;
    @BindView(R.id.edit_customer_email)
    EditText edit_customer_email;
    @BindView(R.id.text_customer_education)
    TextView text_customer_education;
    @BindView(R.id.text_customer_salary)
    TextView text_customer_salary;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioMale)
    RadioButton radioMale;
    @BindView(R.id.radioFemale)
    RadioButton radioFemale;

    /**
     * Text input values, refreshed from the EditTexts on each save and also written by the JSON
     * loader.
     */
    private String customerName;
    private String phoneNum;
    private String address;
    private String email;
    /**
     * Set in startCrop before the crop activity starts and read when REQUEST_CROP returns, so
     * those two steps must run in that order on the same instance.
     */
    private File cropFile;
    /**
     * Picker choices in display order; the JSON loader shows these same labels for indices 1 to 4,
     * so the label at array position i matches index i+1.
     */
    private String[] educationLabels = {"大专及以下学历", "本科", "硕士", "博士及以上学历"};
    private String[] salaryLabels = {"5k以下", "5～10k", "10～15k", "15k以上"};
    /**
     * Values the save branch sends as they stand: salaryIndex and educationIndex use 0 for
     * unchosen and 1 to 4 for a choice, and gender is 0 or 1.
     */
    String headIconUrl;
    String birthday;
    int salaryIndex, educationIndex, gender = 0;

    @Override
    public void bindActivity(BaseActivity activity) {
        // Views must be bound before the radio group listener is set below, or radioGroup would
        // still be null.
        super.bindActivity(activity);
        ButterKnife.bind(this, this.activity);
        // Registration lets the @Subscribe methods below receive events on the main thread.
        EventBus.getDefault().register(this);
        radioGroup.setOnCheckedChangeListener(new CustomerSexChangedListener(this));
    }

    @OnClick({R.id.iv_customer_head, R.id.btn_save, R.id.text_customer_age,
            R.id.text_customer_education, R.id.text_customer_salary})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Inputs are trimmed, so spaces alone become an empty string, which skips the
                // phone and email checks.
                customerName = edit_customer_name.getText().toString().trim();
                phoneNum = edit_customer_phonenum.getText().toString().trim();
                address = edit_customer_address.getText().toString().trim();
                email = edit_customer_email.getText().toString().trim();
                //检验电话号码合法性
                if (!TextUtils.isEmpty(phoneNum) && !AppUtils.isValidPhoneNumber(phoneNum, true))
                    break;
                //检验邮箱合法性
                if (!TextUtils.isEmpty(email) && !AppUtils.isValidEmail(email))
                    break;
                // Reached only when phone and email are each empty or valid; the customer id comes
                // from a static on EditCustomerPageActivity and the other values from fields set
                // by the loader or the pickers.
                CustomerApi.getInstance().updateClient(EditCustomerPageActivity.clientId, headIconUrl,
                        customerName, gender, phoneNum, birthday, address, email, salaryIndex, educationIndex);
                break;
            case R.id.iv_customer_head:
                // Opens the gallery; the chosen image comes back through handleScanResult with
                // REQUEST_PICK.
                Intent pickIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickIntent.setType("image/*");
                activity.startActivityForResult(pickIntent, REQUEST_PICK);
                break;
            case R.id.text_customer_age:
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Closes the soft keyboard a focused EditText may have opened, so it doesn't cover
                // the picker.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                TimePickerView timePicker = new TimePickerView(activity, TimePickerView.Type.YEAR_MONTH_DAY);
                Calendar cal = Calendar.getInstance();
                // Years run from 100 before the current one up to the current one, so in year Y
                // the range is Y-100 to Y, and the picker opens on today.
                timePicker.setRange(cal.get(Calendar.YEAR) - 100, cal.get(Calendar.YEAR));
                timePicker.setTime(new Date());
                timePicker.a(false);
                timePicker.b(true);
                // The chosen date reaches the presenter through this listener object, which is
                // built with a reference to the presenter.
                timePicker.a(new CustomerBirthdayPickedListener(this));
                timePicker.d();
                break;
            case R.id.text_customer_salary:
                //隐藏键盘
                InputMethodManager imm2 = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Salary and education build their pickers with the same calls and differ only in
                // labels and listener.
                v picker = new v(activity, salaryLabels);
                picker.f(2);
                picker.b(1);
                picker.c(15);
                picker.a(new CustomerSalaryPickedListener(this));
                picker.n();
                break;
            case R.id.text_customer_education:
                //隐藏键盘
                InputMethodManager imm3 = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm3.hideSoftInputFromWindow(view.getWindowToken(), 0);

                v picker2 = new v(activity, educationLabels);
                picker2.f(2);
                picker2.b(1);
                picker2.c(15);
                picker2.a(new CustomerEducationPickedListener(this));
                picker2.n();
                break;
            default:
                break;
        }
    }

    @Override
    public void handleScanResult(int request, int result, Intent intent) {
        // Only the request code and a non-null intent are checked; the result code is not, and a
        // null intent skips the step.
        switch (request) {
            case REQUEST_PICK:
                if (intent != null) {
                    // Passes the picked image's content Uri on to the crop step.
                    startCrop(intent.getData());
                }
                break;
            case REQUEST_CROP:
                if (intent != null) {
                    // The local crop file is shown at once, before the upload finishes.
                    Glide.with(activity).load(cropFile.getAbsoluteFile()).dontAnimate().into(iv_customer_head);
                    UUID uuid = UUID.randomUUID();
                    // A fresh random UUID per upload keeps storage keys distinct, giving iconUrl_
                    // then the UUID then .jpg; the outcome goes to CustomerPhotoUploadCompletion.
                    uploadFile(cropFile.getAbsolutePath(), "iconUrl_" + uuid + ".jpg");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Names the crop file from the current time to the second: the quoted IMG is literal, so the
     * name is IMG_ then yyyyMMdd_HHmmss then .jpg. Two crops within the same second get the same
     * name, and the second overwrites the first file.
     */
    private String buildCropFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    private void startCrop(Uri photoUri) {
        // Starts the crop action by its string name with a 1:1 aspect and a 400 by 400 output;
        // return-data false together with EXTRA_OUTPUT puts the result in the file at cropFile
        // rather than in the returned intent, which is why REQUEST_CROP reads cropFile.
        Intent photoIntent = new Intent("com.android.camera.action.CROP");
        photoIntent.setDataAndType(photoUri, "image/*");
        cropFile = new File(storageDir, buildCropFileName());
        photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        photoIntent.putExtra("crop", "true");
        photoIntent.putExtra("aspectX", 1);
        photoIntent.putExtra("aspectY", 1);
        photoIntent.putExtra("outputX", 400);
        photoIntent.putExtra("outputY", 400);
        photoIntent.putExtra("return-data", false);
        photoIntent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(photoIntent, REQUEST_CROP);
    }

    private void uploadFile(String path, String key) {
        // The token is whatever onUploadTokenEvent last saved in AppPrefs; the options pass a
        // CustomerPhotoUploadProgressIgnorer as the progress handler.
        String token = AppPrefs.getQiniuToken();
        uploadManager.put(path, key, token, new CustomerPhotoUploadCompletion(this), new UploadOptions(null, null, false, new CustomerPhotoUploadProgressIgnorer(this), null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadTokenEvent(ApiEvents.QiNiuTokenEvent event) {
        // Stores token and domain for later uploads; uploadFile reads the token back from AppPrefs
        // rather than from this presenter.
        AppPrefs.setQiniuToken(event.result.getUptoken());
        AppPrefs.setQiniuDomain(event.result.getDomain());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomerSavedEvent(ApiEvents.MessageEvent event) {
        // Reacts to any MessageEvent while registered: it shows the event's message, opens the
        // customer page and finishes this screen.
        AppUtils.showToast(activity, event.message);
        AppUtils.startActivity(activity, new Intent(activity, CustomerPageActivity.class));
        finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomerInfoEvent(ApiEvents.TextEvent event) {
        String res = event.message;
        try {
            // Each field is read on its own, and org.json's getString and getInt throw when a key
            // is absent or can't be converted, so the first such failure jumps to the catch and
            // leaves all later fields as they were.
            JSONObject jsonObjectRes = new JSONObject(res);
            // An empty or absent icon_url keeps the previous headIconUrl, which a later save then
            // sends.
            if (jsonObjectRes.has("icon_url") && !jsonObjectRes.getString("icon_url").equals("")) {
                headIconUrl = jsonObjectRes.getString("icon_url");
                Glide.with(activity).load(jsonObjectRes.getString("icon_url")).dontAnimate().into(iv_customer_head);
            }
            if (jsonObjectRes.getString("username") != null) {
                customerName = jsonObjectRes.getString("username");
                edit_customer_name.setText(customerName);
            }
            if (jsonObjectRes.has("gender")) {
                // 0 checks the female button and any other number checks the male one, storing 1;
                // checking a button also fires the radio group listener set in bindActivity.
                if (jsonObjectRes.getInt("gender") == 0) {
                    gender = 0;
                    radioFemale.setChecked(true);
                } else {
                    gender = 1;
                    radioMale.setChecked(true);
                }
            }
            if (jsonObjectRes.getString("mobile") != null) {
                phoneNum = jsonObjectRes.getString("mobile");
                edit_customer_phonenum.setText(phoneNum);
            }
            if (jsonObjectRes.getString("birthday") != null) {
                birthday = jsonObjectRes.getString("birthday");
                // An empty birthday shows the prompt in its default color; a set one turns black
                // and is shown through AppUtils.normalizeDate, while the raw string is kept for
                // saving.
                if (birthday.equals("")) {
                    text_customer_age.setText("请输入年龄");
                } else {
                    text_customer_age.setTextColor(activity.getResources().getColor(R.color.cpb_black));
                    text_customer_age.setText(AppUtils.normalizeDate(birthday));
                }
            }
            // Empty and -1 are treated as no address, so the field and the member keep their
            // earlier values.
            if (jsonObjectRes.getString("address") != null && !jsonObjectRes.getString("address").equals("") && !jsonObjectRes.getString("address").equals("-1")) {
                address = jsonObjectRes.getString("address");
                edit_customer_address.setText(address);
            }
            if (jsonObjectRes.getString("email") != null) {
                email = jsonObjectRes.getString("email");
                // The member takes any value, -1 included, but only a real one is shown; the save
                // branch reads email from the EditText again, so this member value isn't what gets
                // sent.
                if (!email.equals("") && !email.equals("-1")) {
                    edit_customer_email.setText(email);
                }
            }
            if (jsonObjectRes.has("last_salary")) {
                // Codes 1 to 4 become the same salaryIndex and its label; -1 resets to 0 with the
                // prompt; other codes, such as 0 or 5, leave both index and text unchanged.
                switch (jsonObjectRes.getInt("last_salary")) {
                    case -1:
                        salaryIndex = 0;
                        text_customer_salary.setText("请选择薪资");
                        break;
                    case 1:
                        salaryIndex = 1;
                        text_customer_salary.setTextColor(activity.getResources().getColor(R.color.cpb_black));
                        text_customer_salary.setText("5k以下");
                        break;
                    case 2:
                        salaryIndex = 2;
                        text_customer_salary.setTextColor(activity.getResources().getColor(R.color.cpb_black));
                        text_customer_salary.setText("5～10k");
                        break;
                    case 3:
                        salaryIndex = 3;
                        text_customer_salary.setTextColor(activity.getResources().getColor(R.color.cpb_black));
                        text_customer_salary.setText("10～15k");
                        break;
                    case 4:
                        salaryIndex = 4;
                        text_customer_salary.setTextColor(activity.getResources().getColor(R.color.cpb_black));
                        text_customer_salary.setText("15k以上");
                        break;
                }
            }
            if (jsonObjectRes.has("education")) {
                // 0 means no education chosen
                int educationCode = 0;
                // Read as text, so a number or a label each find their case. -1 leaves
                // educationCode at 0, shown as unchosen. An unlisted value becomes -1, which
                // matches no case below and leaves the display unchanged.
                switch (jsonObjectRes.getString("education")) {
                    case "-1":
                        break;
                    case "1":
                        educationCode = 1;
                        break;
                    case "2":
                        educationCode = 2;
                        break;
                    case "3":
                        educationCode = 3;
                        break;
                    case "4":
                        educationCode = 4;
                        break;
                    case "大专及以下学历":
                        educationCode = 5;
                        break;
                    case "本科":
                        educationCode = 6;
                        break;
                    case "硕士":
                        educationCode = 7;
                        break;
                    case "博士及以上学历":
                        educationCode = 8;
                        break;
                    default:
                        educationCode = -1;
                        break;
                }
                // Numeric codes 1 to 4 and label codes 5 to 8 both end at educationIndex 1 to 4;
                // for example the second label in educationLabels gives code 6, then
                // educationIndex 2 and that same label.
                switch (educationCode) {
                    case 1:
                        educationIndex = 1;
                        text_customer_education.setTextColor(activity.getResources().getColor(R.color.cpb_black));
                        text_customer_education.setText("大专及以下学历");
                        break;
                    case 2:
                        educationIndex = 2;
                        text_customer_education.setTextColor(activity.getResources().getColor(R.color.cpb_black));
                        text_customer_education.setText("本科");
                        break;
                    case 3:
                        educationIndex = 3;
                        text_customer_education.setTextColor(activity.getResources().getColor(R.color.cpb_black));
                        text_customer_education.setText("硕士");
                        break;
                    case 4:
                        educationIndex = 4;
                        text_customer_education.setTextColor(activity.getResources().getColor(R.color.cpb_black));
                        text_customer_education.setText("博士及以上学历");
                        break;
                    case 5:
                        educationIndex = 1;
                        text_customer_education.setTextColor(activity.getResources().getColor(R.color.cpb_black));
                        text_customer_education.setText("大专及以下学历");
                        break;
                    case 6:
                        educationIndex = 2;
                        text_customer_education.setTextColor(activity.getResources().getColor(R.color.cpb_black));
                        text_customer_education.setText("本科");
                        break;
                    case 7:
                        educationIndex = 3;
                        text_customer_education.setTextColor(activity.getResources().getColor(R.color.cpb_black));
                        text_customer_education.setText("硕士");
                        break;
                    case 8:
                        educationIndex = 4;
                        text_customer_education.setTextColor(activity.getResources().getColor(R.color.cpb_black));
                        text_customer_education.setText("博士及以上学历");
                        break;
                    case 0:
                        educationIndex = 0;
                        text_customer_education.setText("请选择学历");
                        break;
                }
            }
        } catch (Exception ex) {
            // A failure is only printed; fields filled before it stay filled.
            ex.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().unregister(this);
    }
}
