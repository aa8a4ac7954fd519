/*
 * Declares the my-page banner list binding, which holds the wrapping NestedScrollableLayout, the
 * ViewPager2 inside it and the MyPageBannerListData variable.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syralor.soldout.ui.screen.main.mypage.data.MyPageBannerListData;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

public abstract class ItemMypageBannerListBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * The implementation reads this only to decide whether the banner area is shown.
     */
    public MyPageBannerListData mBannerListData;
    public final NestedScrollableLayout bannerLayout;
    public final ViewPager2 bannerPager;

    static {
        NONE = 0;
    }

    public ItemMypageBannerListBinding(Object bindingComponent, View root, NestedScrollableLayout bannerLayout, ViewPager2 bannerPager) {
        // Zero observable local fields, so changes inside the banner data are not observed, and
        // only setVariable or invalidateAll leads to a rebind.
        super(bindingComponent, root, 0);
        this.bannerLayout = bannerLayout;
        this.bannerPager = bannerPager;
    }

    public static ItemMypageBannerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_mypage_banner_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
