/*
 * Shows or hides the banner area depending on whether MyPageBannerListData holds any marketing
 * banners, and gives the pager nothing. setVariable and invalidateAll set bits in dirtyFlags under
 * the lock. executeBindings snapshots and clears them and sets the visibility only when bit 0x1 or
 * 0x2 was set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageBannerListData;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

import java.util.ArrayList;

public class ItemMypageBannerListBindingImpl extends ItemMypageBannerListBinding {

    /**
     * Only the pager gets an id-based slot, 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_pager, 2);
    }

    public ItemMypageBannerListBindingImpl(Object bindingComponent, View root, NestedScrollableLayout bannerLayout, ViewPager2 bannerPager) {
        super(bindingComponent, root, bannerLayout, bannerPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Accepts only id 78 as MyPageBannerListData, sets bit 0x1 and schedules a rebind; other ids
     * return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mBannerListData = (MyPageBannerListData) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyPageBannerListData bannerListData = mBannerListData;
        long dataDirty = dirtyFlags & 0x3L;
        // Starts as VISIBLE and is lowered to GONE only when the list is null or empty.
        int bannerLayoutVisibility = View.VISIBLE;

        if (dataDirty != 0) {
                ArrayList bannerListDataMarketingBanners;
                if (bannerListData != null) {
                    bannerListDataMarketingBanners = bannerListData.getMarketingBanners();
                } else {
                    bannerListDataMarketingBanners = null;
                }

                // With three banners the size is 3, the test is true and the area stays VISIBLE; a
                // null data object or list counts as size 0 and gives GONE.
                boolean hasBanners = ViewDataBinding.safeUnbox(Boolean.valueOf(
                        (bannerListDataMarketingBanners != null ? bannerListDataMarketingBanners.size() : 0) > 0));
                // branch flag for the visibility condition
                if (dataDirty != 0) {
                    // This bit is set only on the local snapshot and lies outside the 0x3 mask, so
                    // it changes nothing below.
                    dirtyFlags |= hasBanners ? 0x8L : 0x4L;
                }
                if (!hasBanners) {
                    bannerLayoutVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.bannerLayout.setVisibility(bannerLayoutVisibility);
        }
    }
    // dirty flags: 0x1 banner list data, 0x2 invalidate all
    public long dirtyFlags;
}
