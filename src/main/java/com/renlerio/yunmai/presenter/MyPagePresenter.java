/*
 * Shows the user's home page: bindActivity attaches views, registers with EventBus and requests
 * the user data, and onUserInfoReceived then fills the header, text fields, honor list and QR code
 * from the returned User. A ProfileUpdatedEvent triggers a fresh request, so edits made elsewhere
 * come back through the same handler. Name, company, job title and avatar address are also copied
 * into public static fields that outlive this presenter. Events arrive only between bindActivity
 * and onStart, which unregisters.
 */
package com.renlerio.yunmai.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.activity.BaseActivity;
import com.renlerio.yunmai.activity.EditMyPageActivity;
import com.renlerio.yunmai.api.ApiEvents;
import com.renlerio.yunmai.api.UserApi;
import com.renlerio.yunmai.bean.User;
import com.renlerio.yunmai.presenter.contract.SettingsPresenter;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPagePresenter extends BasePresenter implements SettingsPresenter {
    @BindView(R.id.iv_user_head)
    CircleImageView iv_user_head;
    @BindView(R.id.iv_user_head_bg)
    ImageView iv_user_head_bg;
    /**
     * Static, so one value is shared by every instance and readable from any class; each UserEvent
     * overwrites them, with company and jobTitle given placeholders when absent.
     */
    public static String realName;
    public static String company;
    public static String jobTitle;
    public static String avatarUrl;
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.text_user_name)
    TextView text_user_name;
    @BindView(R.id.text_user_company)
    TextView text_user_company;
    @BindView(R.id.text_user_job)
    TextView text_user_job;
    @BindView(R.id.ll_honor)
    LinearLayout ll_honor;
    @BindView(R.id.text_phonenum)
    TextView text_phonenum;
    @BindView(R.id.text_premium)
    TextView text_premium;
    @BindView(R.id.text_sex)
    TextView text_sex;
    @BindView(R.id.text_age)
    TextView text_age;
    @BindView(R.id.text_work_year)
    TextView text_work_year;
    @BindView(R.id.text_noticeword)
    TextView text_noticeword;
    @BindView(R.id.rl_weixin_scan)
    RelativeLayout rl_weixin_scan;
    @BindString(R.string.male)
    String male;
    @BindString(R.string.female)
    String female;

    @Override
    public void bindActivity(BaseActivity activity) {
        super.bindActivity(activity);
        ButterKnife.bind(this, this.activity);
        // Registration comes after binding so the handlers find bound views, and before
        // getUserHome so the reply event is not posted before anyone listens.
        EventBus.getDefault().register(this);
        UserApi.getInstance().getUserHome();
    }

    @Override
    public void onActivityCreated(BaseActivity activity) {
        super.onActivityCreated(activity);
    }

    @OnClick(R.id.iv_edit_data)
    void onClick() {
        AppUtils.startActivity(activity, new Intent(activity, EditMyPageActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(ApiEvents.ProfileUpdatedEvent event) {
        UserApi.getInstance().getUserHome();
        ll_honor.removeAllViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoReceived(ApiEvents.UserEvent event) {
        User user = event.user;
        // A null icon leaves the avatar and avatarUrl unchanged; an empty one stores a fixed
        // default address in avatarUrl but loads nothing into iv_user_head.
        if (user.getIconUrl() != null) {
            avatarUrl = user.getIconUrl();
            if (!avatarUrl.equals(""))
                com.bumptech.glide.Glide.with(this.activity).load(user.getIconUrl()).dontAnimate().into(iv_user_head);
            else
                avatarUrl = "http://images.example/view/images/saleagent_iconUrl.png";
        }
        if (user.getIcon_background_url() != null && !user.getIcon_background_url().equals(""))
            com.bumptech.glide.Glide.with(this.activity).load(user.getIcon_background_url()).dontAnimate().into(iv_user_head_bg);
        realName = user.getRealname();
        text_user_name.setText(user.getRealname());
        // Null stores and shows the placeholder; an empty string is stored but leaves the view's
        // current text.
        if (user.getOrganization() != null) {
            company = user.getOrganization();
            if (!company.equals(""))
                text_user_company.setText(company);
        } else {
            company = "公司";
            text_user_company.setText(company);
        }
        if (user.getWork_title() != null) {
            jobTitle = user.getWork_title();
            if (!jobTitle.equals(""))
                text_user_job.setText(jobTitle);
        } else {
            jobTitle = "职位";
            text_user_job.setText(jobTitle);
        }
        // Only the first contact number is shown; an empty or null list leaves text_phonenum as it
        // was.
        if (user.getContact_number() != null && user.getContact_number().size() > 0)
            text_phonenum.setText("" + user.getContact_number().get(0));
        if (user.getHistory_premium() != null)
            text_premium.setText("" + user.getHistory_premium());
        // Gender 0 maps to female, 1 to male, and any other value to a placeholder label.
        if (user.getGender() == 0) {
            text_sex.setText(female);
        } else if (user.getGender() == 1) {
            text_sex.setText(male);
        } else {
            text_sex.setText("性别");
        }

        // Age is written only for values other than -1 and 0; 30 becomes "30岁", while 0 leaves the
        // old text.
        if (user.getYears() != -1 && user.getYears() != 0)
            text_age.setText(user.getYears() + "岁");

        // Codes "1" to "4" map to fixed year ranges; any other non-empty value is appended after
        // the prefix, so "7" shows as "从业7", and null or empty shows the placeholder.
        if (user.getWorking_time() != null) {
            String working_time = user.getWorking_time();
            if (working_time.equals("")) {
                text_work_year.setText("从业年限");
            } else if (working_time.equals("1")) {
                text_work_year.setText("从业1～3年");
            } else if (working_time.equals("2")) {
                text_work_year.setText("从业3～5年");
            } else if (working_time.equals("3")) {
                text_work_year.setText("从业5～10年");
            } else if (working_time.equals("4")) {
                text_work_year.setText("从业10年以上");
            } else {
                text_work_year.setText("从业" + working_time);
            }
        } else
            text_work_year.setText("从业年限");
        if (user.getPersonalized_signature() != null) {
            if (user.getPersonalized_signature().equals("")) {
                text_noticeword.setText("您还没有设置个性签名");
            } else {
                text_noticeword.setText(user.getPersonalized_signature());
            }
        } else {
            text_noticeword.setText("您还没有设置个性签名");
        }
        // Cleared again before the loop, so the list holds exactly one inflated item_achievement
        // row per honor entry even when no update event came first.
        ll_honor.removeAllViews();
        if (user.getHonor() != null) {
            for (int i = 0; i < user.getHonor().size(); i++) {
                View view = View.inflate(this.activity, R.layout.item_achievement, null);
                TextView textView = (TextView) view.findViewById(R.id.text_achievement);
                textView.setText(user.getHonor().get(i));
                ll_honor.addView(view);
            }
        }
        // The rl_weixin_scan section is hidden when the QR data is null or its weixin_qrcode entry
        // is an empty string; otherwise the image is loaded.
        if (user.getUser_qrcode() != null) {
            String qr_code_url = user.getUser_qrcode().getString("weixin_qrcode");
            if (!qr_code_url.equals("")) {
                com.bumptech.glide.Glide.with(this.activity).load(qr_code_url).dontAnimate().into(iv_qrcode);
                Logger.logDebug("getUser_qrcode", user.getUser_qrcode().toString());
            } else {
                rl_weixin_scan.setVisibility(View.GONE);
            }
        } else
            rl_weixin_scan.setVisibility(View.GONE);

    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().unregister(this);
    }
}
