/*
 * Binds the fourteen profile views of a customer page into a CustomerPagePresenter. The
 * constructor looks up each id in source, checks the view's type and stores it in the matching
 * presenter field, and unbind sets all of them back to null. No listeners are attached, so this
 * binder keeps no views of its own. unbind works once; a second call throws.
 */
package com.renlerio.yunmai.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlerio.yunmai.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The bound on T lets this binder fill the package-private fields of CustomerPagePresenter or of
 * any subclass.
 */
public class CustomerPagePresenter_ViewBinding<T extends CustomerPagePresenter> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails with the quoted field name if its id is missing from source or the view is
   * not of the given class; iv_customer_head must be a CircleImageView, and the rest ImageView or
   * TextView.
   */
  @UiThread
  public CustomerPagePresenter_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_customer_head = Utils.findRequiredViewAsType(source, R.id.iv_customer_head, "field 'iv_customer_head'", CircleImageView.class);
    target.iv_customer_head_bg = Utils.findRequiredViewAsType(source, R.id.iv_customer_head_bg, "field 'iv_customer_head_bg'", ImageView.class);
    target.text_customer_name = Utils.findRequiredViewAsType(source, R.id.text_customer_name, "field 'text_customer_name'", TextView.class);
    target.text_customer_sex = Utils.findRequiredViewAsType(source, R.id.text_customer_sex, "field 'text_customer_sex'", TextView.class);
    target.text_customer_age = Utils.findRequiredViewAsType(source, R.id.text_customer_age, "field 'text_customer_age'", TextView.class);
    target.text_customer_number_of_interactive = Utils.findRequiredViewAsType(source, R.id.text_customer_number_of_interactive, "field 'text_customer_number_of_interactive'", TextView.class);
    target.text_customer_watch_num = Utils.findRequiredViewAsType(source, R.id.text_customer_watch_num, "field 'text_customer_watch_num'", TextView.class);
    target.text_customer_signup_num = Utils.findRequiredViewAsType(source, R.id.text_customer_signup_num, "field 'text_customer_signup_num'", TextView.class);
    target.text_customer_signin_num = Utils.findRequiredViewAsType(source, R.id.text_customer_signin_num, "field 'text_customer_signin_num'", TextView.class);
    target.text_customer_phonenum = Utils.findRequiredViewAsType(source, R.id.text_customer_phonenum, "field 'text_customer_phonenum'", TextView.class);
    target.text_customer_address = Utils.findRequiredViewAsType(source, R.id.text_customer_address, "field 'text_customer_address'", TextView.class);
    target.text_customer_email = Utils.findRequiredViewAsType(source, R.id.text_customer_email, "field 'text_customer_email'", TextView.class);
    target.text_customer_salary = Utils.findRequiredViewAsType(source, R.id.text_customer_salary, "field 'text_customer_salary'", TextView.class);
    target.text_customer_education = Utils.findRequiredViewAsType(source, R.id.text_customer_education, "field 'text_customer_education'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the check raises a clear error instead of a
    // NullPointerException on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_customer_head = null;
    target.iv_customer_head_bg = null;
    target.text_customer_name = null;
    target.text_customer_sex = null;
    target.text_customer_age = null;
    target.text_customer_number_of_interactive = null;
    target.text_customer_watch_num = null;
    target.text_customer_signup_num = null;
    target.text_customer_signin_num = null;
    target.text_customer_phonenum = null;
    target.text_customer_address = null;
    target.text_customer_email = null;
    target.text_customer_salary = null;
    target.text_customer_education = null;

    // Dropping target releases this binder's hold on the presenter and arms the check above.
    this.target = null;
  }
}
