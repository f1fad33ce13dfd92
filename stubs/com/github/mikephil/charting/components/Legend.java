// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the
// legend, a coloured square and the label of each data set, right of the chart's centre.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Legend {

    public enum LegendPosition {
        RIGHT_OF_CHART_CENTER
    }

    public enum LegendForm {
        SQUARE
    }

    private float formSize = 8f;
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    /**
     * RIGHT_OF_CHART_CENTER, the only position, is the one drawn.
     */
    public void a(LegendPosition position) {
    }

    /**
     * SQUARE, the only form, is the one drawn.
     */
    public void a(LegendForm form) {
    }

    /**
     * Size of each square in dp.
     */
    public void a(float formSize) {
        this.formSize = formSize;
    }

    /**
     * Label size in sp.
     */
    public void h(float textSize) {
        this.textSize = textSize;
    }

    public void e(int textColor) {
        this.textColor = textColor;
    }

    public float getFormSize() {
        return formSize;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }
}
