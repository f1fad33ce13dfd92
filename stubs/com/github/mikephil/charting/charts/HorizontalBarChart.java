// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a
// plain View that draws bars sideways (x runs up the left side, values run to the right), the
// value axes, the legend and the description. It takes no touch gestures.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class HorizontalBarChart extends View {

    private static final int VALUE_LABELS = 5;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private String description = "";
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean fitBars;
    private int maxVisibleValueCount = 100;
    /**
     * Share of each bar's length drawn, 0 to 1, while the bars grow in.
     */
    private float phase = 1f;

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
        invalidate();
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
        invalidate();
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    /**
     * The stand-in takes no gestures, so there is nothing to turn off.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /**
     * Values are written next to the bars only while there are no more bars than this.
     */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /**
     * Widens the x range by half a bar at each end so the outer bars show whole.
     */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        invalidate();
    }

    /**
     * Grows the bars from zero to full length over the given time.
     */
    public void c(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        int count = 0;
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                xMin = Math.min(xMin, entry.getX());
                xMax = Math.max(xMax, entry.getX());
                yMin = Math.min(yMin, entry.getY());
                yMax = Math.max(yMax, entry.getY());
                count++;
            }
        }
        if (count == 0) {
            return;
        }
        if (fitBars) {
            xMin -= data.getBarWidth() / 2;
            xMax += data.getBarWidth() / 2;
        }
        if (xMax == xMin) {
            xMax = xMin + 1;
        }
        if (yMax == yMin) {
            yMax = yMin + 1;
        }

        float labelSize = sp(10);
        float pad = dp(8);
        paint.setTextSize(sp(legend.getTextSize()));
        float legendWidth = 0;
        for (IBarDataSet set : data.getDataSets()) {
            legendWidth = Math.max(legendWidth, paint.measureText(String.valueOf(set.getLabel())));
        }
        legendWidth += dp(legend.getFormSize()) + 2 * pad;
        paint.setTextSize(labelSize);
        float left = pad + (xAxis.isEnabled() ? paint.measureText(format(xMax)) + pad : 0);
        float top = pad + labelSize + pad;
        float right = getWidth() - legendWidth - paint.measureText(format(yMax)) / 2;
        float bottom = getHeight() - pad - labelSize - pad;

        drawValueAxis(canvas, axisLeft, left, right, top, bottom, yMin, yMax, top, top - pad);
        drawValueAxis(canvas, axisRight, left, right, top, bottom, yMin, yMax, bottom, bottom + pad + labelSize);

        boolean drawValues = count <= maxVisibleValueCount;
        float zero = left + (0 - yMin) / (yMax - yMin) * (right - left);
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                float barTop = bottom - (entry.getX() + data.getBarWidth() / 2 - xMin) / (xMax - xMin) * (bottom - top);
                float barBottom = bottom - (entry.getX() - data.getBarWidth() / 2 - xMin) / (xMax - xMin) * (bottom - top);
                float end = left + (entry.getY() * phase - yMin) / (yMax - yMin) * (right - left);
                if (drawBarShadow) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawRect(left, barTop, right, barBottom, paint);
                }
                paint.setColor(set.getColor());
                canvas.drawRect(Math.min(zero, end), barTop, Math.max(zero, end), barBottom, paint);
                if (xAxis.isEnabled()) {
                    paint.setColor(Color.DKGRAY);
                    paint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(format(entry.getX()), left - pad, (barTop + barBottom + labelSize) / 2, paint);
                    if (xAxis.isDrawGridLinesEnabled()) {
                        paint.setColor(Color.LTGRAY);
                        float center = (barTop + barBottom) / 2;
                        canvas.drawLine(left, center, right, center, paint);
                    }
                }
                if (drawValues) {
                    String value = format(entry.getY());
                    paint.setColor(Color.DKGRAY);
                    paint.setTextAlign(drawValueAboveBar ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    float textX = drawValueAboveBar ? end + pad / 2 : end - pad / 2;
                    canvas.drawText(value, textX, (barTop + barBottom + labelSize) / 2, paint);
                }
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.DKGRAY);
            canvas.drawLine(left, top, left, bottom, paint);
        }

        drawLegend(canvas, getWidth() - legendWidth + pad, pad);
        paint.setColor(Color.GRAY);
        paint.setTextSize(labelSize);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description, getWidth() - pad, getHeight() - pad, paint);
    }

    /**
     * Draws a value axis as a line at lineY with labels at labelY, and its grid lines.
     */
    private void drawValueAxis(Canvas canvas, YAxis axis, float left, float right, float top,
                               float bottom, float min, float max, float lineY, float labelY) {
        if (!axis.isEnabled()) {
            return;
        }
        float step = Math.max((max - min) / (VALUE_LABELS - 1), axis.getGranularity());
        paint.setTextAlign(Paint.Align.CENTER);
        for (float value = min; value <= max + step / 1000; value += step) {
            float x = left + (value - min) / (max - min) * (right - left);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, top, x, bottom, paint);
            }
            paint.setColor(Color.DKGRAY);
            canvas.drawText(format(value), x, labelY, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.DKGRAY);
            canvas.drawLine(left, lineY, right, lineY, paint);
        }
    }

    /**
     * A square and the label of each data set, one per line, centred on the chart's height.
     */
    private void drawLegend(Canvas canvas, float x, float pad) {
        float form = dp(legend.getFormSize());
        paint.setTextSize(sp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        float line = Math.max(form, paint.getTextSize()) + pad / 2;
        float y = (getHeight() - line * data.getDataSets().size()) / 2;
        for (IBarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(x, y + (line - form) / 2, x + form, y + (line + form) / 2, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(String.valueOf(set.getLabel()), x + form + pad / 2, y + (line + paint.getTextSize()) / 2, paint);
            y += line;
        }
    }

    private static String format(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.1f", value);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
