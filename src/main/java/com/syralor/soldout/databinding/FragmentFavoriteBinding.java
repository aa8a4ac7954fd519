/*
 * Holds the favorites layout's views for a subclass: an included top-bar binding, a tab layout, an
 * overlay view and a pager. Passing 0 to ViewDataBinding registers no observable fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFavoriteBinding extends ViewDataBinding {

    /**
     * An included layout, held as its own binding rather than as a view.
     */
    public final LayoutCommonTopBinding topLayout;

    public final TabLayout tabLayout;

    public final View overlayView;

    public final ViewPager2 pager;

    public FragmentFavoriteBinding(Object _bindingComponent, View _root,
        LayoutCommonTopBinding topLayout, TabLayout tabLayout, View overlayView, ViewPager2 pager) {
        super(_bindingComponent, _root, 0);
        this.topLayout = topLayout;
        this.tabLayout = tabLayout;
        this.overlayView = overlayView;
        this.pager = pager;
    }
}
