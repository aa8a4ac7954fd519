/*
 * Passes a TradeItemsBannerData down to two included bindings and keeps their refresh in step with
 * its own. The dirty bits are 0x1 and 0x2 for changes reported by the span-2 and span-3 children,
 * 0x4 for new banner data and 0x8 for invalidateAll. executeBindings hands the data's
 * BannerListItem to both children only when 0x4 or 0x8 is set. It then always runs the children's
 * pending bindings, so their own updates are applied in the same pass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.BannerListItem;
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsBannerData;

public class ItemTradeItemsBannerBindingImpl extends ItemTradeItemsBannerBinding {

    /**
     * Records that the root, index 0, includes the span-2 and span-3 layouts at binding indexes 1
     * and 2; the table is sized for indexes 0 to 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    static {
        sIncludes.setIncludes(0, 
            new String[] {"item_trade_items_banner_span2", "item_trade_items_banner_span3"},
            new int[] {1, 2},
            new int[] {R.layout.item_trade_items_banner_span2,
                R.layout.item_trade_items_banner_span3});
    }

    public ItemTradeItemsBannerBindingImpl(Object bindingComponent, View root, ItemTradeItemsBannerSpan2Binding span2Binding,
            ItemTradeItemsBannerSpan3Binding span3Binding) {
        super(bindingComponent, root, span2Binding, span3Binding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Invalidating the parent also invalidates both children, so a full refresh
                // reaches the included views too.
                mDirtyFlags = 0x8L;
        }
        span2Binding.invalidateAll();
        span3Binding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (span2Binding.hasPendingBindings()) {
            return true;
        }
        if (span3Binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Keeps both children on the same lifecycle owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        span2Binding.setLifecycleOwner(lifecycleOwner);
        span3Binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            mBannerData = (TradeItemsBannerData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the span-2 binding and 1 the span-3 binding; any other id is
                // ignored.
                return onChangeSpan2Binding((ItemTradeItemsBannerSpan2Binding) object, fieldId);
            case 1 :
                return onChangeSpan3Binding((ItemTradeItemsBannerSpan3Binding) object, fieldId);
        }
        return false;
    }
    // field id 0 means that all properties of the included binding changed
    private boolean onChangeSpan2Binding(ItemTradeItemsBannerSpan2Binding Span2Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside the 0xc mask, so a child change does not re-pass the banner
                    // data; the child's own bindings run through executeBindingsOn below.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpan3Binding(ItemTradeItemsBannerSpan3Binding Span3Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TradeItemsBannerData bannerData = mBannerData;
        long bannerDataChanged = dirtyFlags & 0xcL;
        BannerListItem bannerDataBannerItem;

        // A null data, or a pass without 0x4 or 0x8, leaves the item null; in the second case it
        // is not passed on.
        if (bannerDataChanged != 0 && bannerData != null) {
            bannerDataBannerItem = bannerData.getData();
        } else {
            bannerDataBannerItem = null;
        }
        if (bannerDataChanged != 0) {
            this.span2Binding.bind(bannerDataBannerItem);
            this.span3Binding.setItem(bannerDataBannerItem);
        }
        // These run on every pass, even when only a child flag was set, and each child applies
        // only what it has pending.
        ViewDataBinding.executeBindingsOn(span2Binding);
        ViewDataBinding.executeBindingsOn(span3Binding);
    }
    // dirty flags
    public long mDirtyFlags;
}
