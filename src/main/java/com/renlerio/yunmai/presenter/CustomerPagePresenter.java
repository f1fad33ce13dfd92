/*
 * Shows a customer's profile from JSON carried by EventBus events. Once bindActivity has bound the
 * views and registered with EventBus, each TextEvent is delivered on the main thread. onTextEvent
 * parses its message and writes the name, phone, counts, avatar, gender, age, email, salary,
 * address and education into the views. Coded fields are mapped to display text, and codes such as
 * -1 or 0 become label or not-set text. All reads run in a fixed order inside one try block, so
 * the first failing read stops the update and leaves every later view with its previous text.
 */
package com.renlerio.yunmai.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renlerio.yunmai.R;
import com.renlerio.yunmai.activity.BaseActivity;
import com.renlerio.yunmai.api.ApiEvents;
import com.renlerio.yunmai.presenter.contract.ShareResultPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CustomerPagePresenter extends BasePresenter implements ShareResultPresenter {

    @Override
    public void bindActivity(BaseActivity activity) {
        // ButterKnife.bind follows super.bindActivity because it reads this.activity, and
        // registering with EventBus comes last so no event reaches onTextEvent before its views
        // are bound.
        super.bindActivity(activity);
        ButterKnife.bind(this,this.activity);
        EventBus.getDefault().register(this);
    }

    @BindView(R.id.iv_customer_head_bg)
    ImageView iv_customer_head_bg;

    @BindView(R.id.iv_customer_head)
    CircleImageView iv_customer_head;

    @BindView(R.id.text_customer_name)
    TextView text_customer_name;

    @BindView(R.id.text_customer_sex)
    TextView text_customer_sex;

    @BindView(R.id.text_customer_age)
    TextView text_customer_age;

    @BindView(R.id.text_customer_number_of_interactive)
    TextView text_customer_number_of_interactive;

    @BindView(R.id.text_customer_watch_num)
    TextView text_customer_watch_num;

    @BindView(R.id.text_customer_signup_num)
    TextView text_customer_signup_num;

    @BindView(R.id.text_customer_signin_num)
    TextView text_customer_signin_num;

    @BindView(R.id.text_customer_phonenum)
    TextView text_customer_phonenum;

    @BindView(R.id.text_customer_address)
    TextView text_customer_address;

    @BindView(R.id.text_customer_email)
    TextView text_customer_email;

    @BindView(R.id.text_customer_salary)
    TextView text_customer_salary;

    @BindView(R.id.text_customer_education)
    TextView text_customer_education;

    /**
     * ThreadMode.MAIN has EventBus call this on the Android main thread, which the view updates
     * below need whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextEvent(ApiEvents.TextEvent event){
        String returnstring = event.message;
        try {
            // A message that is not a JSON object makes this constructor throw JSONException,
            // caught at the end with no view changed.
            JSONObject returnobject = new JSONObject(returnstring);
            // getString and getInt throw when a key is missing, or when getInt meets a value it
            // cannot read as a number, so these six keys are required; an event lacking "mobile"
            // sets the name and then stops.
            text_customer_name.setText(returnobject.getString("username"));//用户名
            text_customer_phonenum.setText(""+returnobject.getString("mobile"));//手机号
            text_customer_number_of_interactive.setText(""+returnobject.getInt("activity_amounts"));//参与互动
            text_customer_watch_num.setText(""+returnobject.getInt("browse_count"));//浏览量
            text_customer_signup_num.setText(""+returnobject.getInt("apply_count"));//报名数
            text_customer_signin_num.setText(""+returnobject.getInt("signin_count"));//签到量


            //头像
            if (returnobject.has("icon_url")){
                if (!returnobject.getString("icon_url").equals("")){
                    Glide.with(this.activity).load(returnobject.getString("icon_url")).dontAnimate().into(iv_customer_head);
                }else {
                    String qq_iconurl = returnobject.getJSONObject("authData").getString("headimgurl");
                    if (qq_iconurl!= null&&!qq_iconurl.equals("")){
                        Glide.with(this.activity).load(qq_iconurl).dontAnimate().into(iv_customer_head);
                    }
                }

            }else {
                String qq_iconurl = returnobject.getJSONObject("authData").getString("headimgurl");
                if (qq_iconurl!= null&&!qq_iconurl.equals("")){
                    Glide.with(this.activity).load(qq_iconurl).dontAnimate().into(iv_customer_head);
                }
            }
            //性别
            if (returnobject.has("gender")){
                if (returnobject.getInt("gender") == -1){
                    text_customer_sex.setText("性别");
                } else if(returnobject.getInt("gender") == 1){
                    text_customer_sex.setText("男");
                }else if (returnobject.getInt("gender") == 0){
                    text_customer_sex.setText("女");
                }
            }

            //年龄
            if (returnobject.has("years")){
                // 0 years shows the label text instead of an age; otherwise years 25, for example,
                // shows "25岁".
                if (returnobject.getInt("years") == 0){
                    text_customer_age.setText("年龄");
                }else {
                    text_customer_age.setText(returnobject.getInt("years")+"岁");
                }
            }
            //邮箱
            String email = returnobject.getString("email");
            if (email != null){
                if (email.equals("") || email.equals("-1")){
                    text_customer_email.setText("未设置");
                }else {
                    text_customer_email.setText(email);
                }
            }else {
                text_customer_email.setText("未设置");
            }

            //薪水
            if (returnobject.has("last_salary")){
                // Codes 1 to 4 are salary bands; -1, and 0 as the edit page saves it, mean not
                // set. Any other code leaves the text unchanged.
                switch (returnobject.getInt("last_salary")){
                    case 0:
                    case -1:
                        text_customer_salary.setText("未设置");
                        break;
                    case 1:
                        text_customer_salary.setText("5k以下");
                        break;
                    case 2:
                        text_customer_salary.setText("5～10k");
                        break;
                    case 3:
                        text_customer_salary.setText("10～15k");
                        break;
                    case 4:
                        text_customer_salary.setText("15k以上");
                        break;
                }
            }
            //现居住地
            String address = returnobject.getString("address");
            if (address != null){
                if (address.equals("") || address.equals("-1")){
                    text_customer_address.setText("未设置");
                }else {
                    text_customer_address.setText(address);
                }
            }else {
                text_customer_address.setText("未设置");
            }
            //学历
            if (returnobject.has("education")){
                // The code is turned into a string and matched as text; 0 and -1 both mean not
                // set, 1 to 4 are the levels, and any other code such as 7 is shown as the digit
                // "7".
                String education = String.valueOf(returnobject.getInt("education"));
                switch (education){
                    case "0":
                        text_customer_education.setText("未设置");
                        break;
                    case "-1":
                        text_customer_education.setText("未设置");
                        break;
                    case "1":
                        text_customer_education.setText("大专及以下学历");
                        break;
                    case "2":
                        text_customer_education.setText("本科");
                        break;
                    case "3":
                        text_customer_education.setText("硕士");
                        break;
                    case "4":
                        text_customer_education.setText("博士及以上学历");
                        break;
                    default:
                        text_customer_education.setText(education);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * onStart runs when the screen is destroyed, so onTextEvent gets the events that arrive while
     * the screen lives.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().unregister(this);
    }
}
