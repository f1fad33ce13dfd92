package com.renlerio.yunmai.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife wrapper: repeat taps within the same frame are dropped before EventFragment.onClick
 * sees the view.
 */
class EventBindingClickListenerAlt extends DebouncingOnClickListener {

    final EventFragment_ViewBinding binding;
    final EventFragment fragment;

    EventBindingClickListenerAlt(EventFragment_ViewBinding binding, EventFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
