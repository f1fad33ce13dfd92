/*
 * Registered by ListFragment on its tabController; it receives the from and to tab indexes and
 * ignores them.
 */
package com.renlerio.yunmai.fragment;

class TabTransitionListener implements com.shizhefei.view.indicator.e.d_2 {

    final ListFragment fragment;

    TabTransitionListener(ListFragment fragment) {
        this.fragment = fragment;
    }

    // Page changes need no handling here.
    @Override
    public void a(int from, int to) {

    }
}
