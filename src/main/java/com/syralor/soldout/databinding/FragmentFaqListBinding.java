/*
 * Holds the FAQ list layout's list view and its loading placeholder for a subclass to fill.
 * Passing 0 to ViewDataBinding means the binding tracks no observable fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentFaqListBinding extends ViewDataBinding {

    public final RecyclerView list;

    public final ShimmerFrameLayout loadingView;

    public FragmentFaqListBinding(Object _bindingComponent, View _root,
        RecyclerView list, ShimmerFrameLayout loadingView) {
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.loadingView = loadingView;
    }
}
