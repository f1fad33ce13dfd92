/*
 * Three count fragments sit in a ViewPager with a row of tab labels, matched by index: tapping tab
 * child i moves the pager to page i, and each page change recolours the tabs. The intent's id and
 * code are copied into the static fields before super.onCreate. Because tabs match pages by
 * position, the layout's tab order must follow the order of the fragment list.
 */
package com.renlerio.yunmai.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.adapter.FragmentPagerAdapter;
import com.renlerio.yunmai.fragment.CountHandOutFragment;
import com.renlerio.yunmai.fragment.CountSignInFragment;
import com.renlerio.yunmai.fragment.CountSignUpFragment;
import com.renlerio.yunmai.presenter.EmptyPresenter;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity's statistics: its sign-ups, sign-ins and shares, one tab each. The count fragments
 * read the activity from currentId and currentCode.
 */
public class ActionCountActivity extends BaseActivity {
    /**
     * Static, so the value outlives this screen until the next one overwrites it; it is null if
     * the intent has no "id" extra.
     */
    public static String currentId;
    public static String currentCode;
    private ViewGroup tabs;

    @Override
    protected ActivityPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the fragments are made, since they load in onCreate.
        currentId = getIntent().getStringExtra("id");
        currentCode = getIntent().getStringExtra("code");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_count);
        addBackButton();
        setTitleText(getString(R.string.action_count));

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CountSignUpFragment());
        fragments.add(new CountSignInFragment());
        fragments.add(new CountHandOutFragment());
        final ViewPager pager = (ViewPager) findViewById(R.id.count_pager);
        // A limit of size minus one, here 2, keeps every page alive off screen.
        pager.setOffscreenPageLimit(fragments.size() - 1);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragments));
        tabs = (ViewGroup) findViewById(R.id.ll_count_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // A final copy is needed because the anonymous listener can't capture the changing i.
            final int index = i;
            tabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(index);
                }
            });
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTab(position);
            }
        });
        // onPageSelected doesn't fire for the initial page, so the first tab is coloured here.
        showTab(0);
    }

    /**
     * Every tab child is cast to TextView. For example, index 1 colours the second tab mainColor
     * and the rest cpb_black.
     */
    private void showTab(int index) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(getResources().getColor(i == index ? R.color.mainColor : R.color.cpb_black));
        }
    }
}
