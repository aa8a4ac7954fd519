/*
 * Holds the FAQ result layout's list and its loading placeholder view for a subclass. Passing 0 to
 * ViewDataBinding registers no observable fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentFaqResultBinding extends ViewDataBinding {

    public final RecyclerView list;

    public final ShimmerFrameLayout loadingView;

    public FragmentFaqResultBinding(Object _bindingComponent, View _root,
        RecyclerView list, ShimmerFrameLayout loadingView) {
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.loadingView = loadingView;
    }
}
