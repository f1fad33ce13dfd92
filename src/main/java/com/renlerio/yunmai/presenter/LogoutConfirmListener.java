/*
 * Logs the user out on a debounced click. It finishes the current screen, starts the main screen
 * with a "type" extra of "logout", clears the stored user, and then closes the dialog.
 */
package com.renlerio.yunmai.presenter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.renlerio.yunmai.activity.MainActivity;
import com.renlerio.yunmai.util.AppPrefs;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.DebouncedClickListener;

class LogoutConfirmListener extends DebouncedClickListener
{
  final Dialog dialog;
  final MyCenterPresenter presenter;

  LogoutConfirmListener(MyCenterPresenter presenter, Dialog dialog)
  {
    this.presenter = presenter;
    this.dialog = dialog;
  }

  @Override
  public void onDebouncedClick(View view)
  {
    // finish() only schedules the activity's end, so the activity can still serve as the Context
    // for the intent and the start call that follow.
    this.presenter.activity.finish();
    Intent intent = new Intent(this.presenter.activity, MainActivity.class);
    intent.putExtra("type", "logout");
    AppUtils.startActivity(this.presenter.activity, intent);
    AppPrefs.clearUser();
    this.dialog.dismiss();
  }
}
