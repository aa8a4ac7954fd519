/*
 * Declares the view fields and the shared view model slot for the category binding, and leaves the
 * binding logic to a subclass that implements setSharedViewModel. The constructor passes 1 to
 * ViewDataBinding as the number of observable fields. The subclass uses that one field for the
 * selected-tab LiveData at local id 0.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syralor.soldout.ui.screen.main.category.CategorySharedViewModel;

public abstract class FragmentCategoryBinding extends ViewDataBinding {

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final AppCompatTextView preownedTab;

    public final AppCompatTextView tradeTab;

    public final ViewPager2 viewPager;

    public CategorySharedViewModel mSharedViewModel;

    public FragmentCategoryBinding(Object _bindingComponent, View _root,
        AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView preownedTab,
        AppCompatTextView tradeTab, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 1);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.preownedTab = preownedTab;
        this.tradeTab = tradeTab;
        this.viewPager = viewPager;
    }

    public abstract void setSharedViewModel(CategorySharedViewModel sharedViewModel);
}
