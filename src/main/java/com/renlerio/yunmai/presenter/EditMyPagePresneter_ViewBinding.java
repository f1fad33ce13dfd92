/*
 * Connects EditMyPagePresneter to its layout. The constructor looks up each view in the source
 * view and stores it in the presenter's field, and for the three images, the two picker texts and
 * the save button it adds a click listener that calls the presenter's onClick. unbind reverses
 * this: it clears the presenter's view fields, removes the six listeners, and then drops its own
 * target. The constructor must run before the presenter adds its own listeners, and a second
 * unbind throws.
 */
package com.renlerio.yunmai.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlerio.yunmai.R;

/**
 * Generic in T, so the same binding can fill a subclass of the presenter.
 */
public class EditMyPagePresneter_ViewBinding<T extends EditMyPagePresneter> implements Unbinder {
    protected T target;

    /**
     * The clicked views are kept so that unbind can remove their listeners. The save button has no
     * presenter field, so viewGotoHome is its only reference.
     */
    private View viewUserHead;
    private View viewUserHeadBg;
    private View viewUserQrcode;
    private View viewUserBirthday;
    private View viewUserWorkYear;
    private View viewGotoHome;

    @UiThread
    public EditMyPagePresneter_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception that includes the description string if the
        // layout has no view with this id, so each listed view must exist.
        view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'iv_user_head' and method 'onClick'");
        target.iv_user_head = Utils.castView(view, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
        viewUserHead = view;
        // The debouncing listener filters rapid repeated clicks, so one quick double tap doesn't
        // start two pickers or two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_user_head_bg, "field 'iv_user_head_bg' and method 'onClick'");
        target.iv_user_head_bg = Utils.castView(view, R.id.iv_user_head_bg, "field 'iv_user_head_bg'", ImageView.class);
        viewUserHeadBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_user_qrcode, "field 'iv_user_qrcode' and method 'onClick'");
        target.iv_user_qrcode = Utils.castView(view, R.id.iv_user_qrcode, "field 'iv_user_qrcode'", ImageView.class);
        viewUserQrcode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_user_birthday, "field 'text_user_birthday' and method 'onClick'");
        target.text_user_birthday = Utils.castView(view, R.id.text_user_birthday, "field 'text_user_birthday'", TextView.class);
        viewUserBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_user_work_year, "field 'text_user_work_year' and method 'onClick'");
        target.text_user_work_year = Utils.castView(view, R.id.text_user_work_year, "field 'text_user_work_year'", TextView.class);
        viewUserWorkYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // These views are bound as fields only. Their listeners, if any, are added in bindActivity.
        target.edit_user_name = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'edit_user_name'", EditText.class);

        target.edit_user_phonenum = Utils.findRequiredViewAsType(source, R.id.edit_user_phonenum, "field 'edit_user_phonenum'", EditText.class);

        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);

        target.edit_user_job = Utils.findRequiredViewAsType(source, R.id.edit_user_job, "field 'edit_user_job'", EditText.class);

        target.edit_user_company = Utils.findRequiredViewAsType(source, R.id.edit_user_company, "field 'edit_user_company'", EditText.class);

        target.edit_user_email = Utils.findRequiredViewAsType(source, R.id.edit_user_email, "field 'edit_user_email'", EditText.class);

        target.edit_user_history_premium = Utils.findRequiredViewAsType(source, R.id.edit_user_history_premium, "field 'edit_user_history_premium'", EditText.class);

        target.edit_user_notice_word = Utils.findRequiredViewAsType(source, R.id.edit_user_notice_word, "field 'edit_user_notice_word'", EditText.class);

        target.edit_user_history_honor = Utils.findRequiredViewAsType(source, R.id.edit_user_history_honor, "field 'edit_user_history_honor'", EditText.class);

        target.edit_user_history_honor1 = Utils.findRequiredViewAsType(source, R.id.edit_user_history_honor1, "field 'edit_user_history_honor1'", EditText.class);

        target.edit_user_history_honor2 = Utils.findRequiredViewAsType(source, R.id.edit_user_history_honor2, "field 'edit_user_history_honor2'", EditText.class);

        target.radioMale = Utils.findRequiredViewAsType(source, R.id.radioMale, "field 'radioMale'", RadioButton.class);

        target.radioFemale = Utils.findRequiredViewAsType(source, R.id.radioFemale, "field 'radioFemale'", RadioButton.class);

        // Only a listener is bound here. The save button has no field in the presenter.
        view = Utils.findRequiredView(source, R.id.btn_goto_home, "method 'onClick'");
        viewGotoHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A cleared target means unbind has already run, so a second call throws instead of
        // running again on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the presenter from holding on to the views after unbinding.
        target.iv_user_head = null;
        target.iv_user_head_bg = null;
        target.iv_user_qrcode = null;
        target.text_user_birthday = null;
        target.text_user_work_year = null;
        target.edit_user_name = null;
        target.edit_user_phonenum = null;
        target.radioGroup = null;
        target.edit_user_job = null;
        target.edit_user_company = null;
        target.edit_user_email = null;
        target.edit_user_history_premium = null;
        target.edit_user_notice_word = null;
        target.edit_user_history_honor = null;
        target.edit_user_history_honor1 = null;
        target.edit_user_history_honor2 = null;
        target.radioMale = null;
        target.radioFemale = null;

        // Each listener is removed before its reference is dropped, since it holds the target and
        // would keep the presenter reachable from the view.
        viewUserHead.setOnClickListener(null);
        viewUserHead = null;
        viewUserHeadBg.setOnClickListener(null);
        viewUserHeadBg = null;
        viewUserQrcode.setOnClickListener(null);
        viewUserQrcode = null;
        viewUserBirthday.setOnClickListener(null);
        viewUserBirthday = null;
        viewUserWorkYear.setOnClickListener(null);
        viewUserWorkYear = null;
        viewGotoHome.setOnClickListener(null);
        viewGotoHome = null;


        // Clearing the target marks the binding as spent, which the check at the top of unbind
        // relies on.
        this.target = null;
    }
}
