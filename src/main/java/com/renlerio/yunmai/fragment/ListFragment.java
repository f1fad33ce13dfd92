/*
 * Hosts two tabs, history sign-up and history sign-in, in a ViewPager tied to a FixedIndicatorView
 * through tabController. On creation the fragment sets its layout, and initViews builds both child
 * fragments into the fragments list, styles the indicator and attaches TabPagerAdapter, which
 * serves tab views from tabTitles and pages from fragments by the same index. The centre icon
 * opens MyCenterActivity through MyCenterClickListener.
 */
package com.renlerio.yunmai.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.util.AppUtils;
import com.shizhefei.fragment.LazyFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;

import java.util.ArrayList;

public class ListFragment extends LazyFragment {
    private LayoutInflater inflater;
    /**
     * Titles are read from the application context when the fragment object is built, so
     * XApplication's context must already exist; their order matches the fragments list.
     */
    private String[] tabTitles = {
            XApplication.getContext().getString(R.string.history_signup),
            XApplication.getContext().getString(R.string.history_signin)};
    /**
     * Filled in initViews with the sign-up fragment at index 0 and the sign-in fragment at index
     * 1.
     */
    private ArrayList<Fragment> fragments;
    private com.shizhefei.view.indicator.e tabController;
    private ImageView centerButton;

    public static ListFragment newInstance() {
        return new ListFragment();
    }

    // Sets the layout and builds the tabs once the fragment is created.
    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        a(R.layout.fragment_list);
        initViews();
    }

    private void initViews() {
        Resources resources = getResources();
        ViewPager pager = (ViewPager) b(R.id.holl_main_pager);
        com.shizhefei.view.indicator.a.a_2 indicatorViewPagerIndicator = new com.shizhefei.view.indicator.a.a_2(g(), resources.getColor(R.color.mainColor), 8);
        // The scroll bar spans half the screen, one tab of two.
        indicatorViewPagerIndicator.d(AppUtils.getScreenWidth(getActivity()) / 2);
        FixedIndicatorView indicatorView = (FixedIndicatorView) b(R.id.fragment_tab_list_indicator);
        indicatorView.setScrollBar(indicatorViewPagerIndicator);

        fragments = new ArrayList<>();
        Fragment signUpFragment = Fragment.instantiate(getActivity(), HistorySignUpFragment.class.getName());
        Fragment signInFragment = Fragment.instantiate(getActivity(), HistorySignInFragment.class.getName());
        fragments.add(signUpFragment);
        fragments.add(signInFragment);

        int colorDeselect = resources.getColor(R.color.cpb_black);
        int colorSelect = resources.getColor(R.color.mainColor);
        indicatorView.setOnTransitionListener(new com.shizhefei.view.indicator.b.a_2().a(colorSelect, colorDeselect).a(16.0F, 16.0F));
        // With only two pages, one offscreen page keeps both tab fragments alive.
        pager.setOffscreenPageLimit(1);
        tabController = new com.shizhefei.view.indicator.e(indicatorView, pager);
        // TabPagerAdapter reads inflater when it builds tab views, so it must be assigned before
        // those are requested.
        inflater = LayoutInflater.from(g());
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        tabController.a(new TabPagerAdapter(getChildFragmentManager()));
        tabController.a(0, false);

        tabController.a(new TabTransitionListener(this));

        centerButton = (ImageView) b(R.id.iv_my_center);
        centerButton.setOnClickListener(new MyCenterClickListener(this));
    }

    @Override
    protected void b() {
        super.b();
    }

    @Override
    protected void c() {
        super.c();
    }

    @Override
    protected void d() {
        super.d();
    }

    @Override
    protected void e() {
        super.e();
    }

    @Override
    protected void f() {
        super.f();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Its count, tab views and pages all follow the fragments list order: 0 is sign-up and 1 is
     * sign-in.
     */
    private class TabPagerAdapter extends com.shizhefei.view.indicator.e.a_2 {

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int a() {
            // Two after initViews has run.
            return fragments.size();
        }

        @Override
        public View a(int position, View convertView, ViewGroup container) {
            // A recycled view is reused and only its text reset; a new one is inflated from
            // tab_top, whose root must be a TextView for the cast below.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabTitles[position]);
            return convertView;
        }

        @Override
        public Fragment a(int position) {
            // Positions other than 0 and 1 fall through the switch and return null.
            Fragment fragment = null;
            switch (position) {

                case 0:
                    fragment = fragments.get(0);
                    break;
                case 1:
                    fragment = fragments.get(1);
                    break;
            }

            return fragment;
        }
    }
}
