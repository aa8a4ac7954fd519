/*
 * Declares the binding for the marketing banner carousel: a NestedScrollableLayout wrapping a
 * ViewPager2, plus a slot for the banners data object. inflate returns the binding for the
 * item_mypage_history_marketing_banner_list layout. This abstract type only declares the views and
 * the variable; pushing data into the pager is up to subclasses.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistoryMarketingBannersData;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

public abstract class ItemMypageHistoryMarketingBannerListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public MyPageHistoryMarketingBannersData mData;
    public final NestedScrollableLayout layout;
    public final ViewPager2 viewPager;

    public ItemMypageHistoryMarketingBannerListBinding(Object _bindingComponent, View _root,
                                                       NestedScrollableLayout layout,
                                                       ViewPager2 viewPager2) {
        // Zero observed local fields, so nothing in this layout reports field changes back to the
        // binding.
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.viewPager = viewPager2;
    }

    public static ItemMypageHistoryMarketingBannerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_mypage_history_marketing_banner_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
