/*
 * Connects BarChartActivity to its layout. The constructor finds the required barChart view by id
 * and stores it in the activity's field. unbind clears that field and the target, and a second
 * unbind throws IllegalStateException.
 */
package com.renlerio.yunmai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlerio.yunmai.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;

public class BarChartActivity_ViewBinding<T extends BarChartActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BarChartActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not a HorizontalBarChart, instead of
    // leaving the field null.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", HorizontalBarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.barChart = null;

    this.target = null;
  }
}
