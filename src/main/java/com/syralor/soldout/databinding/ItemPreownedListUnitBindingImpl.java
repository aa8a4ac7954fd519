/*
 * Passes the PreownedListInfoItem inside a PreownedListItemData down to the included
 * ItemPreownedListSpan2Binding through setItem. setVariable (BR.data) sets bit 0x2, invalidateAll
 * sets 0x4 and also invalidates the child, and a BR._all change from the child sets 0x1.
 * executeBindings calls setItem only when 0x2 or 0x4 is set, then runs the child's pending
 * bindings every pass, so the child's own dirty bits are flushed even without new data. Lifecycle
 * owner and pending state also pass through to the child.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.preowned.PreownedListInfoItem;
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListItemData;

public class ItemPreownedListUnitBindingImpl extends ItemPreownedListUnitBinding {

    /**
     * The root view (index 0) includes item_preowned_list_span2 at view index 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, 
            new String[] {"item_preowned_list_span2"},
            new int[] {1},
            new int[] {R.layout.item_preowned_list_span2});
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in the 0x6 mask, so the next pass calls setItem again; invalidating
                // the child makes it rewrite all its views.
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
            mData = (PreownedListItemData) variable;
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
            case 0 :
                return onChangeSpanBinding((ItemPreownedListSpan2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpanBinding(ItemPreownedListSpan2Binding SpanBinding, int fieldId) {
        // Only a whole-object change sets 0x1, which is outside the 0x6 mask, so setItem is not
        // called again for it.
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
        PreownedListItemData data = mData;
        long dataDirty = dirtyFlags & 0x6L;
        // Null data gives a null info item, which the child binds by hiding its price, market
        // price, badge list and status label.
        PreownedListInfoItem dataInfoItem = dataDirty != 0L && data != null ? data.getInfoItem() : null;
        if (dataDirty != 0L) {
            this.spanBinding.setItem(dataInfoItem);
        }
        // Runs on every pass; the setItem call above only sets the child's dirty bit, and this
        // call performs the child's binding now.
        ViewDataBinding.executeBindingsOn(spanBinding);
    }

    public ItemPreownedListUnitBindingImpl(Object bindingComponent, View root, ItemPreownedListSpan2Binding spanBinding) {
        super(bindingComponent, root, spanBinding);
    }
}
