/*
 * Connects EditCustomerPagePresenter to its layout: the constructor finds each required view in
 * source by id, stores it in the presenter's fields and puts a click listener object on five views
 * (head image, age, salary, education and save). unbind reverses this by nulling the eleven view
 * fields, detaching the five listeners and clearing target. It can run only once, since a second
 * call finds target null and throws.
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
import butterknife.internal.Utils;

import com.renlerio.yunmai.R;

public class EditCustomerPagePresenter_ViewBinding<T extends EditCustomerPagePresenter> implements Unbinder {
  /**
   * Cleared by unbind; null here marks the binding as already released.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listeners; btn_save has no presenter field, so
   * saveClickView is the only reference to that view here.
   */
  private View headClickView;
  private View ageClickView;
  private View salaryClickView;
  private View educationClickView;
  private View saveClickView;

  @UiThread
  public EditCustomerPagePresenter_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from source, so the
    // layout must contain every bound id; the same view is both cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_customer_head, "field 'iv_customer_head' and method 'onClick'");
    target.iv_customer_head = Utils.castView(view, R.id.iv_customer_head, "field 'iv_customer_head'", ImageView.class);
    headClickView = view;
    // Each listener object is built with this binding and the target presenter.
    view.setOnClickListener(new EditCustomerPageHeadClick(this, target));
    target.edit_customer_name = Utils.findRequiredViewAsType(source, R.id.text_customer_name, "field 'edit_customer_name'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.edit_customer_phonenum = Utils.findRequiredViewAsType(source, R.id.edit_customer_phonenum, "field 'edit_customer_phonenum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_customer_age, "field 'text_customer_age' and method 'onClick'");
    target.text_customer_age = Utils.castView(view, R.id.text_customer_age, "field 'text_customer_age'", TextView.class);
    ageClickView = view;
    view.setOnClickListener(new EditCustomerPageAgeClick(this, target));
    target.edit_customer_address = Utils.findRequiredViewAsType(source, R.id.edit_customer_address, "field 'edit_customer_address'", EditText.class);
    target.edit_customer_email = Utils.findRequiredViewAsType(source, R.id.edit_customer_email, "field 'edit_customer_email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_customer_salary, "field 'text_customer_salary' and method 'onClick'");
    target.text_customer_salary = Utils.castView(view, R.id.text_customer_salary, "field 'text_customer_salary'", TextView.class);
    salaryClickView = view;
    view.setOnClickListener(new EditCustomerPageSalaryClick(this, target));
    view = Utils.findRequiredView(source, R.id.text_customer_education, "field 'text_customer_education' and method 'onClick'");
    target.text_customer_education = Utils.castView(view, R.id.text_customer_education, "field 'text_customer_education'", TextView.class);
    educationClickView = view;
    view.setOnClickListener(new EditCustomerPageEducationClick(this, target));
    target.radioMale = Utils.findRequiredViewAsType(source, R.id.radioMale, "field 'radioMale'", RadioButton.class);
    target.radioFemale = Utils.findRequiredViewAsType(source, R.id.radioFemale, "field 'radioFemale'", RadioButton.class);
    // Save is looked up only for its click listener, since the presenter has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    saveClickView = view;
    view.setOnClickListener(new EditCustomerPageSaveClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_customer_head = null;
    target.edit_customer_name = null;
    target.radioGroup = null;
    target.edit_customer_phonenum = null;
    target.text_customer_age = null;
    target.edit_customer_address = null;
    target.edit_customer_email = null;
    target.text_customer_salary = null;
    target.text_customer_education = null;
    target.radioMale = null;
    target.radioFemale = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the presenter.
    headClickView.setOnClickListener(null);
    headClickView = null;
    ageClickView.setOnClickListener(null);
    ageClickView = null;
    salaryClickView.setOnClickListener(null);
    salaryClickView = null;
    educationClickView.setOnClickListener(null);
    educationClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;

    this.target = null;
  }
}
