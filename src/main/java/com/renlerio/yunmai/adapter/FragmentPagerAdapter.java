/*
 * Backs a ViewPager with a list of fragments held by the caller: the page count and each page come
 * straight from that list, and the add methods change it in place. The one-argument constructor
 * leaves the list null, so setFragments must run before getCount, getItem or either add call; only
 * clearFragments tolerates a null list.
 */
package com.renlerio.yunmai.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class FragmentPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentPagerAdapter(FragmentManager fm)
    {
        super(fm);
    }

    public FragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, so later changes the caller makes to it are the pager's
        // pages too.
        this.fragments = fragments;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    public void addFragment(Fragment fragment) {
        // Nothing here notifies the pager; the caller must call notifyDataSetChanged for a new
        // page to appear.
        fragments.add(fragment);
    }

    public void addFragment(int index, Fragment fragment) {
        fragments.add(index, fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        int position = super.getItemPosition(object);
        return position;
    }

    public void clearFragments()
    {
        if (fragments != null)
            fragments.clear();
    }
}
