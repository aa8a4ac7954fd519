/*
 * Declares a binding type that holds an optional top bar, a tab strip and a page container as
 * fields fixed at construction.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSnapProductSearchResultListBinding extends ViewDataBinding {
    public final LayoutCommonTopBinding layoutCommonTop;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public FragmentSnapProductSearchResultListBinding(Object _bindingComponent, View _root,
        LayoutCommonTopBinding layoutCommonTop,
        TabLayout tabLayout,
        ViewPager2 viewPager) {
        // No local observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.layoutCommonTop = layoutCommonTop;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
