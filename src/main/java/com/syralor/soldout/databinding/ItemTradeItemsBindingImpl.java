/*
 * Forwards one TradeItemsProductData into two included child bindings and drives their binding
 * passes. setVariable stores the data and raises bit 0x4; executeBindings, when that bit or the
 * refresh bit is set, pulls out the SearchResultProductInfoItem and hands the same item to both
 * children, then runs the children's pending bindings in the same pass. Invalidation, pending
 * checks and the lifecycle owner all fan out from this binding to both children.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem;
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsProductData;

public class ItemTradeItemsBindingImpl extends ItemTradeItemsBinding {

    /**
     * Three views take part: the root at index 0 hosts the two includes, placed at indices 1 and 2
     * with the span2 and span3 layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    /**
     * Bits: 0x1 span2 changed, 0x2 span3 changed, 0x4 product data set, 0x8 full refresh.
     */
    public long dirtyFlags;

    static {
        sIncludes.setIncludes(0
            , new String[] {"item_trade_items_span2", "item_trade_items_span3"}
            , new int[] {1, 2}
            , new int[] {R.layout.item_trade_items_span2, R.layout.item_trade_items_span3});
    }

    public ItemTradeItemsBindingImpl(Object bindingComponent, View root, ItemTradeItemsSpan2Binding span2,
            ItemTradeItemsSpan3Binding span3) {
        super(bindingComponent, root, span2, span3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // The children are refreshed too, since this binding only forwards the item and leaves
        // drawing to them.
        span2.invalidateAll();
        span3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if this binding or either child still has unbound changes.
        if (span2.hasPendingBindings()) {
            return true;
        }
        if (span3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable ID 78 is taken, and the value is stored straight into the field.
        if (78 == variableId) {
            mProductData = (TradeItemsProductData) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the lifecycle owner.
     *
     * <p>To use LiveData with data binding, you must set a {@link LifecycleOwner} to
     * inform the binding of its lifecycle.
     *
     * <p>Whenever you use LiveData objects to set values use the binding class, you must set a lifecycle owner.
     *
     * @param lifecycleOwner The LifecycleOwner for the data binding you're using.
     *                       See {@link LifecycleOwner} for more information.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        span2.setLifecycleOwner(lifecycleOwner);
        span3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is span2 and 1 is span3, per the two observed fields declared in the base
        // constructor; only field ID 0 on either child marks this binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSpan2((ItemTradeItemsSpan2Binding) object, fieldId);
            case 1 :
                return onChangeSpan3((ItemTradeItemsSpan3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpan2(ItemTradeItemsSpan2Binding Span2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpan3(ItemTradeItemsSpan3Binding Span3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // localize variables for thread safety
        // productData
        TradeItemsProductData productData = mProductData;
        // 0xc covers a new product data object and a full refresh; the child-change bits 0x1 and
        // 0x2 do not resend the item.
        long productDataChanged = dirtyFlags & 0xcL;
        // productData.productData
        SearchResultProductInfoItem productDataProductData;

        if (productDataChanged != 0L && productData != null) {
                productDataProductData = productData.getProductData();
        } else {
                productDataProductData = null;
        }

        if (productDataChanged != 0L) {

                span2.setItem(productDataProductData);
                span3.setItem(productDataProductData);
        }
        // The children run on every pass, even when nothing here changed, so their own pending
        // bits are flushed together with the parent's.
        ViewDataBinding.executeBindingsOn(span2);
        ViewDataBinding.executeBindingsOn(span3);
    }
}
