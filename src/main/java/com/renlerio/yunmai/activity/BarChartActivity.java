/*
 * Shows a fixed horizontal bar chart. onCreate inflates the layout, binds barChart through Butter
 * Knife and sets the chart-wide and axis options. addEntries then fills three one-entry lists, and
 * setupChartData wraps each list in its own coloured, labelled data set and hands all three to the
 * chart with an animation. The data sets and their entry lists are fields shared by those two
 * methods. Touch and pinch zoom are off, so the chart only displays.
 */
package com.renlerio.yunmai.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlerio.yunmai.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;

public class BarChartActivity extends AppCompatActivity {

    @BindView(R.id.barChart)
    HorizontalBarChart barChart;
    // 第一个数据集合
    private BarDataSet firstDataSet;
    // 第二个数据集合
    private BarDataSet secondDataSet;
    // 第三个数据集合
    private BarDataSet thirdDataSet;
    // 第一个数据结合的数据
    private ArrayList<BarEntry> firstEntries = new ArrayList<BarEntry>();
    // 第二个数据集合的数据
    private ArrayList<BarEntry> secondEntries = new ArrayList<BarEntry>();
    // 第三个数据集合的数据
    private ArrayList<BarEntry> thirdEntries = new ArrayList<BarEntry>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_chart);
        // Must follow setContentView, because the binding looks barChart up in the inflated
        // layout, and every chart call below depends on it.
        ButterKnife.bind(this);

        /**
         * 设置统计图表的整体属性
         */
        // 隐藏条形的阴影背景
        barChart.setDrawBarShadow(false);
        // 在表格中显示值
        barChart.setDrawValueAboveBar(true);
        // 设置描述的文字
        barChart.setDescription("星河");
        //设置是否可以进行手势操作
        barChart.setTouchEnabled(false);
        //缩放
        barChart.setPinchZoom(false);
        //设置最多显示多少个柱状
        barChart.setMaxVisibleValueCount(60);
        //设置x轴，默认顶部
        XAxis xAxis = barChart.getXAxis();
        //移动到底部
        xAxis.a(XAxis.XAxisPosition.BOTTOM);
        //不绘制x轴网格线
        xAxis.b(false);
        //不绘制x轴轴线
        xAxis.a(false);
        //设置x轴label之间的最小间隔
        xAxis.d(0f);

        //右边显示的y轴
        YAxis axisRight = barChart.getAxisRight();
        //设置是否显示
        axisRight.g(false);
        //默认左边显示的y轴
        YAxis axisLeft = barChart.getAxisLeft();
        //绘制网格
        axisLeft.b(true);
        //绘制轴线
        axisLeft.a(true);
        //设置y轴label之间的最小间隔
        axisLeft.d(0f);


        // Order matters: addEntries fills the lists that setupChartData wraps in data sets, and
        // swapping the two calls would build the sets over empty lists.
        addEntries();
        setupChartData();
    }

    /**
     * Each BarEntry takes an x position and a y value, so the bars sit at x 17, 11 and 5 with
     * lengths 300, 2500 and 400; on a horizontal chart x runs along the vertical axis. Calling
     * this again appends duplicates to the same lists.
     */
    private void addEntries() {
        firstEntries.add(new BarEntry(17, 300));
        secondEntries.add(new BarEntry(11, 2500));
        thirdEntries.add(new BarEntry(5, 400));
    }

    //为图表设置数据
    public void setupChartData() {

        // --------------------创建一个用于显示的数据的集合---------------------
        // 参数2：该集合显示的数据的标签
        firstDataSet = new BarDataSet(firstEntries, "甲");
        // 设置条形图的颜色
        firstDataSet.g(Color.rgb(255, 48, 48));

        secondDataSet = new BarDataSet(secondEntries, "乙");
        secondDataSet.g(Color.rgb(0, 191, 255));

        thirdDataSet = new BarDataSet(thirdEntries, "丙");
        thirdDataSet.g(Color.rgb(255, 215, 0));


        // ---------------------添加该集合到统计图表的数据集中---------------------
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        // The sets, with their 甲, 乙, 丙 labels, take the data and the legend in this order.
        dataSets.add(firstDataSet);
        dataSets.add(secondDataSet);
        dataSets.add(thirdDataSet);

        // ---------------------显示集合中的数据----------------------------
        BarData data = new BarData(dataSets);
        //设置柱的宽度
        data.b(10f);
        //设置多个柱之间的间距
        data.a(5f);

        // 将要显示的数据设置给统计图表
        barChart.setData(data);
        // With fitBars on, the chart widens its x range by half a bar width at each end so the
        // outer bars are not cut off, using the bar width already set on data.
        barChart.setFitBars(true);

        //动画
        barChart.c(2000);

        //设置比例图标示，就是那个一组y的value的
        Legend l = barChart.getLegend();
        l.a(Legend.LegendPosition.RIGHT_OF_CHART_CENTER);
        l.a(8f);
        l.a(Legend.LegendForm.SQUARE);
        l.h(14f);
        l.e(Color.rgb(104, 241, 175));
    }
}
