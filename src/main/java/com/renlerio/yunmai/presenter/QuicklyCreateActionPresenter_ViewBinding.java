/*
 * Binds the quick-create-action screen's views into a QuicklyCreateActionPresenter and wires a
 * click listener on each clickable view, then undoes both on unbind. The constructor looks up each
 * view by id in source, where ButterKnife throws if an id is missing or the cast fails. It casts
 * the view into the target's field, keeps a private reference to it and installs a listener object
 * built from this binding and the target. unbind may run only once: it nulls the target's view
 * fields, detaches every listener and clears its own references, and a second call throws.
 */
package com.renlerio.yunmai.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlerio.yunmai.R;

import me.iwf.photopicker.widget.MultiPickResultView;

public class QuicklyCreateActionPresenter_ViewBinding<T extends QuicklyCreateActionPresenter> implements Unbinder {
  /**
   * Presenter being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can still detach
   * their listeners after it has nulled those fields.
   */
  private View viewShareCover;

  private View viewShareTitle;

  private View viewShareDetails;

  private View viewActionName;

  private View viewActionDetails;

  private View viewActionStartTime;

  private View viewActionEndTime;

  private View viewActionPosition;

  private View viewSettingTable;

  private View viewSave;

  @UiThread
  public QuicklyCreateActionPresenter_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only appears in ButterKnife's error message when the id is missing or
    // the cast fails.
    view = Utils.findRequiredView(source, R.id.iv_share_cover, "field 'iv_share_cover' and method 'onClick'");
    target.iv_share_cover = Utils.castView(view, R.id.iv_share_cover, "field 'iv_share_cover'", ImageView.class);
    viewShareCover = view;
    // Each clickable view gets its own listener object, built from this binding and the target.
    view.setOnClickListener(new QuicklyCreateActionCoverClick(this, target));
    // The photo result view is bound as a field only and gets no listener, so unbind has no
    // listener to detach for it.
    target.multiPickResultView = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'multiPickResultView'", MultiPickResultView.class);
    view = Utils.findRequiredView(source, R.id.edit_share_title, "field 'edit_share_title' and method 'onClick'");
    target.edit_share_title = Utils.castView(view, R.id.edit_share_title, "field 'edit_share_title'", TextView.class);
    viewShareTitle = view;
    view.setOnClickListener(new QuicklyCreateActionShareTitleClick(this, target));
    view = Utils.findRequiredView(source, R.id.edit_share_details, "field 'edit_share_details' and method 'onClick'");
    target.edit_share_details = Utils.castView(view, R.id.edit_share_details, "field 'edit_share_details'", TextView.class);
    viewShareDetails = view;
    view.setOnClickListener(new QuicklyCreateActionShareDetailsClick(this, target));
    view = Utils.findRequiredView(source, R.id.edit_action_name, "field 'edit_action_name' and method 'onClick'");
    target.edit_action_name = Utils.castView(view, R.id.edit_action_name, "field 'edit_action_name'", TextView.class);
    viewActionName = view;
    view.setOnClickListener(new QuicklyCreateActionNameClick(this, target));
    view = Utils.findRequiredView(source, R.id.edit_action_details, "field 'edit_action_details' and method 'onClick'");
    target.edit_action_details = Utils.castView(view, R.id.edit_action_details, "field 'edit_action_details'", TextView.class);
    viewActionDetails = view;
    view.setOnClickListener(new QuicklyCreateActionDetailsClick(this, target));
    view = Utils.findRequiredView(source, R.id.text_action_start_time, "field 'text_action_start_time' and method 'onClick'");
    target.text_action_start_time = Utils.castView(view, R.id.text_action_start_time, "field 'text_action_start_time'", TextView.class);
    viewActionStartTime = view;
    view.setOnClickListener(new QuicklyCreateActionStartTimeClick(this, target));
    view = Utils.findRequiredView(source, R.id.text_action_end_time, "field 'text_action_end_time' and method 'onClick'");
    target.text_action_end_time = Utils.castView(view, R.id.text_action_end_time, "field 'text_action_end_time'", TextView.class);
    viewActionEndTime = view;
    view.setOnClickListener(new QuicklyCreateActionEndTimeClick(this, target));
    view = Utils.findRequiredView(source, R.id.edit_action_position, "field 'edit_action_position' and method 'onClick'");
    target.edit_action_position = Utils.castView(view, R.id.edit_action_position, "field 'edit_action_position'", TextView.class);
    viewActionPosition = view;
    view.setOnClickListener(new QuicklyCreateActionPositionClick(this, target));
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    viewSave = view;
    view.setOnClickListener(new QuicklyCreateActionSaveClick(this, target));
    // The settings row has no presenter field, so it is only looked up, never cast, and kept
    // solely for its listener.
    view = Utils.findRequiredView(source, R.id.rl_setting_table, "method 'onClick'");
    viewSettingTable = view;
    view.setOnClickListener(new QuicklyCreateActionSettingTableClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the presenter's view fields lets the presenter outlive the layout without holding on
    // to its views.
    target.iv_share_cover = null;
    target.multiPickResultView = null;
    target.edit_share_title = null;
    target.edit_share_details = null;
    target.edit_action_name = null;
    target.edit_action_details = null;
    target.text_action_start_time = null;
    target.text_action_end_time = null;
    target.edit_action_position = null;
    target.btn_save = null;

    // Each listener is removed before its reference is dropped, because a listener left on a view
    // keeps this binding and the target reachable from that view.
    viewShareCover.setOnClickListener(null);
    viewShareCover = null;
    viewShareTitle.setOnClickListener(null);
    viewShareTitle = null;
    viewShareDetails.setOnClickListener(null);
    viewShareDetails = null;
    viewActionName.setOnClickListener(null);
    viewActionName = null;
    viewActionDetails.setOnClickListener(null);
    viewActionDetails = null;
    viewActionStartTime.setOnClickListener(null);
    viewActionStartTime = null;
    viewActionEndTime.setOnClickListener(null);
    viewActionEndTime = null;
    viewActionPosition.setOnClickListener(null);
    viewActionPosition = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewSettingTable.setOnClickListener(null);
    viewSettingTable = null;

    // Cleared last, so the guard at the top catches any later call.
    this.target = null;
  }
}
