/*
 * Links a CountSignInFragment to its inflated layout. The constructor finds the required view with
 * id recyclerview and assigns it to the fragment. unbind sets that field back to null and drops
 * the target, so a second unbind throws IllegalStateException.
 */
package com.renlerio.yunmai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlerio.yunmai.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class CountSignInFragment_ViewBinding<T extends CountSignInFragment> implements Unbinder {
    protected T target;

    @UiThread
    public CountSignInFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", LRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerview = null;

        this.target = null;
    }
}
