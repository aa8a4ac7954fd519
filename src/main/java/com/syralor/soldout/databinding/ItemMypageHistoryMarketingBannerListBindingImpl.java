/*
 * Binds a marketing-banner list row by counting the banners in its data and showing the
 * surrounding layout only when that count is above zero. setVariable and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and applies the visibility. The ViewPager2 is located by id and gets no value from
 * this binding.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistoryMarketingBannersData;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

import java.util.ArrayList;

public class ItemMypageHistoryMarketingBannerListBindingImpl extends com.syralor.soldout.databinding.ItemMypageHistoryMarketingBannerListBinding {

    /**
     * Maps the viewPager id to index 2 in the array of views the binding collects, so that view is
     * found by id rather than through a binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.viewPager, 2);
    }

    public ItemMypageHistoryMarketingBannerListBindingImpl(Object bindingComponent, View root, NestedScrollableLayout layout,
            ViewPager2 viewPager) {
        super(bindingComponent, root, layout, viewPager);
    }

    /**
     * Sets bit 0x2 and drops any other pending bits. Because executeBindings tests the mask 0x3,
     * this alone forces the visibility to be recomputed, even when no data was ever set.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 78 is accepted: the data is stored, bit 0x1 is added under the lock,
     * property 78 is notified and a rebind is scheduled. Any other id leaves state untouched and
     * returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mData = (MyPageHistoryMarketingBannersData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one synchronized block means a change made while
        // bindings run sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPageHistoryMarketingBannersData data = this.mData;
        int roomTypeCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null data object and a null list both count as zero banners.
                ArrayList<?> banners = data != null ? data.getData() : null;
                // For example, a list of three banners gives 3 > 0, so hasBanners is true and the
                // layout becomes VISIBLE. An empty list gives GONE, which also removes the
                // layout's space.
                boolean hasBanners = ViewDataBinding.safeUnbox(Boolean.valueOf((banners != null ? banners.size() : 0) > 0));
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasBanners) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // the layout is only shown when there are banners
                    roomTypeCount = hasBanners ? View.VISIBLE : View.GONE;
        }
        // Visibility is written only when bit 0x1 or 0x2 was pending, so an unrelated rebind
        // leaves it as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layout.setVisibility(roomTypeCount);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
