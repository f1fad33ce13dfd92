/*
 * Wires a create-action screen's views into a CreateActionPresenter. The constructor looks up each
 * view by id in source and stores ten of them in the presenter's fields. It attaches a click
 * listener to eleven of them, and every listener forwards the click to the presenter's single
 * onClick method. The photo result view is stored but gets no listener, while the quick-create
 * button and the settings row get a listener but no field. The private View fields keep each
 * clickable view so that unbind can detach its listener, and unbind works only once because it
 * clears target.
 */
package com.renlerio.yunmai.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlerio.yunmai.R;

import me.iwf.photopicker.widget.MultiPickResultView;

public class CreateActionPresenter_ViewBinding<T extends CreateActionPresenter> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared, which
   * is what the second-unbind check tests.
   */
  protected T target;

  /**
   * Each of these View fields keeps one clicked view only so unbind can remove its listener and
   * drop the reference; the presenter's own typed fields are cleared separately.
   */
  private View ivShareCoverView;

  private View editShareTitleView;

  private View editShareDetailsView;

  private View editActionNameView;

  private View editActionDetailsView;

  private View textActionStartTimeView;

  private View textActionEndTimeView;

  private View editActionPositionView;

  private View btnCompleteView;

  private View btnQuicklyCreateView;

  private View rlSettingTableView;

  /**
   * target is final because every anonymous listener below captures it; all clicks reach
   * target.onClick with the clicked view, so onClick has to tell the views apart by the view it
   * receives.
   */
  @UiThread
  public CreateActionPresenter_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method bound here and goes into the error Utils
    // raises when the id is missing from source; castView then checks the view against ImageView
    // the same way.
    view = Utils.findRequiredView(source, R.id.iv_share_cover, "field 'iv_share_cover' and method 'onClick'");
    target.iv_share_cover = Utils.castView(view, R.id.iv_share_cover, "field 'iv_share_cover'", ImageView.class);
    ivShareCoverView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and calls doClick for the ones it keeps,
    // which passes the clicked view on unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound with a single lookup-and-cast because this view has no click handler, so no View field
    // is kept for it.
    target.multiPickResultView = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'multiPickResultView'", MultiPickResultView.class);
    view = Utils.findRequiredView(source, R.id.edit_share_title, "field 'edit_share_title' and method 'onClick'");
    target.edit_share_title = Utils.castView(view, R.id.edit_share_title, "field 'edit_share_title'", TextView.class);
    editShareTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_share_details, "field 'edit_share_details' and method 'onClick'");
    target.edit_share_details = Utils.castView(view, R.id.edit_share_details, "field 'edit_share_details'", TextView.class);
    editShareDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_action_name, "field 'edit_action_name' and method 'onClick'");
    target.edit_action_name = Utils.castView(view, R.id.edit_action_name, "field 'edit_action_name'", TextView.class);
    editActionNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_action_details, "field 'edit_action_details' and method 'onClick'");
    target.edit_action_details = Utils.castView(view, R.id.edit_action_details, "field 'edit_action_details'", TextView.class);
    editActionDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_action_start_time, "field 'text_action_start_time' and method 'onClick'");
    target.text_action_start_time = Utils.castView(view, R.id.text_action_start_time, "field 'text_action_start_time'", TextView.class);
    textActionStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_action_end_time, "field 'text_action_end_time' and method 'onClick'");
    target.text_action_end_time = Utils.castView(view, R.id.text_action_end_time, "field 'text_action_end_time'", TextView.class);
    textActionEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_action_position, "field 'edit_action_position' and method 'onClick'");
    target.edit_action_position = Utils.castView(view, R.id.edit_action_position, "field 'edit_action_position'", TextView.class);
    editActionPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btn_complete' and method 'onClick'");
    target.btn_complete = Utils.castView(view, R.id.btn_complete, "field 'btn_complete'", Button.class);
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener is bound for this button and for the settings row below; the presenter has
    // no field for either, so unbind clears only their listeners.
    view = Utils.findRequiredView(source, R.id.btn_quickly_create, "method 'onClick'");
    btnQuicklyCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_table, "method 'onClick'");
    rlSettingTableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading target into a local first lets this check catch a second unbind; without it the next
    // line would throw a NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_share_cover = null;
    target.multiPickResultView = null;
    target.edit_share_title = null;
    target.edit_share_details = null;
    target.edit_action_name = null;
    target.edit_action_details = null;
    target.text_action_start_time = null;
    target.text_action_end_time = null;
    target.edit_action_position = null;
    target.btn_complete = null;

    // Removing each listener breaks the link from the view back to the presenter that the listener
    // captured, then the reference held here is dropped.
    ivShareCoverView.setOnClickListener(null);
    ivShareCoverView = null;
    editShareTitleView.setOnClickListener(null);
    editShareTitleView = null;
    editShareDetailsView.setOnClickListener(null);
    editShareDetailsView = null;
    editActionNameView.setOnClickListener(null);
    editActionNameView = null;
    editActionDetailsView.setOnClickListener(null);
    editActionDetailsView = null;
    textActionStartTimeView.setOnClickListener(null);
    textActionStartTimeView = null;
    textActionEndTimeView.setOnClickListener(null);
    textActionEndTimeView = null;
    editActionPositionView.setOnClickListener(null);
    editActionPositionView = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
    btnQuicklyCreateView.setOnClickListener(null);
    btnQuicklyCreateView = null;
    rlSettingTableView.setOnClickListener(null);
    rlSettingTableView = null;

    // Nulling target last marks the binder as cleared for the check above.
    this.target = null;
  }
}
