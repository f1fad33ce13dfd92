// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator), which no registry here serves:
// binds a FixedIndicatorView to a ViewPager. Tapping a tab turns the pager, turning the pager
// selects the tab, and each change is reported to the d_2 listener.
package com.shizhefei.view.indicator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public class e {

    /**
     * The pages: their count, a view for each tab and a fragment for each page.
     */
    public abstract static class a_2 extends FragmentPagerAdapter {

        public a_2(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public abstract int a();

        public abstract View a(int position, View convertView, ViewGroup container);

        public abstract Fragment a(int position);

        @Override
        public int getCount() {
            return a();
        }

        @Override
        public Fragment getItem(int position) {
            return a(position);
        }
    }

    /**
     * Told when the selected page changes from one position to another.
     */
    public interface d_2 {
        void a(int from, int to);
    }

    private final FixedIndicatorView indicator;
    private final ViewPager pager;
    private d_2 listener;

    public e(FixedIndicatorView indicator, ViewPager pager) {
        this.indicator = indicator;
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void a(a_2 adapter) {
        pager.setAdapter(adapter);
        View[] tabs = new View[adapter.a()];
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = adapter.a(i, null, indicator);
        }
        indicator.setTabs(tabs, new FixedIndicatorView.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                pager.setCurrentItem(position);
            }
        });
        select(pager.getCurrentItem());
    }

    public void a(int item, boolean smoothScroll) {
        pager.setCurrentItem(item, smoothScroll);
        select(item);
    }

    public void a(d_2 listener) {
        this.listener = listener;
    }

    private void select(int position) {
        int from = indicator.getSelected();
        if (from == position) {
            return;
        }
        indicator.select(position);
        if (listener != null) {
            listener.a(from, position);
        }
    }
}
