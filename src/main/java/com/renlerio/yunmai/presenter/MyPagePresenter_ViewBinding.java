/*
 * Binds a MyPagePresenter to the views of a layout through ButterKnife. The constructor looks up
 * each required view under source by id, stores it in a field of the target, attaches a click
 * listener to the edit button and copies two strings from resources into the target. unbind
 * reverses this by nulling the view fields, detaching the listener and dropping the target, and it
 * works only once per binding.
 */
package com.renlerio.yunmai.presenter;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlerio.yunmai.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets any subclass of MyPagePresenter be bound through this class; target is
 * null once unbind has run.
 */
public class MyPagePresenter_ViewBinding<T extends MyPagePresenter> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can detach the click listener from this view.
     */
    private View editDataView;

    @UiThread
    public MyPagePresenter_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup fails if source holds no view with this id or the view has another type; the
        // quoted text names the field in that error.
        target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
        target.iv_user_head_bg = Utils.findRequiredViewAsType(source, R.id.iv_user_head_bg, "field 'iv_user_head_bg'", ImageView.class);
        target.text_user_name = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'text_user_name'", TextView.class);
        target.text_user_company = Utils.findRequiredViewAsType(source, R.id.text_user_company, "field 'text_user_company'", TextView.class);
        target.text_user_job = Utils.findRequiredViewAsType(source, R.id.text_user_job, "field 'text_user_job'", TextView.class);
        target.text_phonenum = Utils.findRequiredViewAsType(source, R.id.text_phonenum, "field 'text_phonenum'", TextView.class);
        target.text_premium = Utils.findRequiredViewAsType(source, R.id.text_premium, "field 'text_premium'", TextView.class);

        target.text_sex = Utils.findRequiredViewAsType(source, R.id.text_sex, "field 'text_sex'", TextView.class);
        target.text_age = Utils.findRequiredViewAsType(source, R.id.text_age, "field 'text_age'", TextView.class);
        target.text_work_year = Utils.findRequiredViewAsType(source, R.id.text_work_year, "field 'text_work_year'", TextView.class);

        target.text_noticeword = Utils.findRequiredViewAsType(source, R.id.text_noticeword, "field 'text_noticeword'", TextView.class);
        target.ll_honor = Utils.findRequiredViewAsType(source, R.id.ll_honor, "field 'll_honor'", LinearLayout.class);
        target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
        target.rl_weixin_scan = Utils.findRequiredViewAsType(source, R.id.rl_weixin_scan, "field 'rl_weixin_scan'", RelativeLayout.class);

        // The description names the handler method rather than a field, since this view is not
        // stored on the target.
        editDataView = Utils.findRequiredView(source, R.id.iv_edit_data, "method 'onClick'");
        editDataView.setOnClickListener(new MyPageClickListener(this, target));

        // male and female are plain strings, not views, so unbind leaves them set on the target.
        Resources res = source.getResources();
        target.male = res.getString(R.string.male);
        target.female = res.getString(R.string.female);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind fails here, because the last step below clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_user_head = null;
        target.iv_user_head_bg = null;
        target.text_user_name = null;
        target.text_user_company = null;
        target.text_user_job = null;
        target.text_phonenum = null;
        target.text_premium = null;
        target.text_sex = null;
        target.text_age = null;
        target.text_work_year = null;
        target.text_noticeword = null;
        target.ll_honor = null;
        target.iv_qrcode = null;
        target.rl_weixin_scan = null;

        // The listener was built with this binding and the target, so clearing it removes the
        // view's reference to that listener.
        editDataView.setOnClickListener(null);
        editDataView = null;

        this.target = null;
    }
}
