/*
 * Forwards the banner item from a PreownedListBannerData to the included
 * ItemTradeItemsBannerSpan2Binding and drives that child's binding pass. setVariable stores the
 * data and sets bit 0x2, invalidateAll sets 0x4 and also invalidates the child, and a BR._all
 * change reported by the child sets 0x1. executeBindings hands the banner item to the child only
 * when 0x2 or 0x4 is set, then runs the child's pending bindings on every pass. Pending state and
 * the lifecycle owner are passed through to the child.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.BannerListItem;
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListBannerData;

public class ItemPreownedListUnitBannerBindingImpl extends ItemPreownedListUnitBannerBinding {

    /**
     * The root view (index 0) includes item_trade_items_banner_span2 at view index 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, 
            new String[] {"item_trade_items_banner_span2"},
            new int[] {1},
            new int[] {R.layout.item_trade_items_banner_span2});
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so the next pass re-sends the banner item; the
                // child is invalidated too so it rewrites its own views.
                mDirtyFlags = 0x4L;
        }
        spanBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the included child has dirty bits.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (spanBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        if (com.syralor.soldout.BR.data == variableId) {
            mData = (PreownedListBannerData) variable;
            synchronized(this) {
                // 0x2 marks new data; 0x1 is left for changes reported by the child.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The child is given the same lifecycle owner as this binding.
        spanBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included span binding.
            case 0 :
                return onChangeSpanBinding((ItemTradeItemsBannerSpan2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpanBinding(ItemTradeItemsBannerSpan2Binding SpanBinding, int fieldId) {
        // Only a whole-object change sets 0x1; that bit is outside the 0x6 mask, so it does not
        // re-send the banner item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        PreownedListBannerData data = mData;
        // 0x6 covers new data or invalidateAll; a child-only change (0x1) skips the bind call.
        long dataDirty = dirtyFlags & 0x6L;
        // With dirty bits set, null data still passes a null banner item to the child.
        BannerListItem DataBannerItem = dataDirty != 0L && data != null ? data.getBannerItem() : null;
        if (dataDirty != 0L) {
            this.spanBinding.bind(DataBannerItem);
        }
        // Runs outside the if, so the child's own pending changes are flushed even when this
        // binding has nothing new.
        ViewDataBinding.executeBindingsOn(spanBinding);
    }

    public ItemPreownedListUnitBannerBindingImpl(Object bindingComponent, View root,
            ItemTradeItemsBannerSpan2Binding spanBinding) {
        super(bindingComponent, root, spanBinding);
    }
}
