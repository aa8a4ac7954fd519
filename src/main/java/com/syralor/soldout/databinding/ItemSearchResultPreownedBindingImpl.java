/*
 * Passes a Preowned row's data down to the included preowned list binding. setVariable stores the
 * row and sets bit 0x2, invalidateAll sets bit 0x4 and invalidates the child, and a change of the
 * child object sets bit 0x1. executeBindings hands the row's data item to the child when bit 0x2
 * or 0x4 is set, and then runs the child's pending bindings.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.preowned.PreownedListInfoItem;
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public class ItemSearchResultPreownedBindingImpl extends ItemSearchResultPreownedBinding {

    /**
     * Slot 0 is the root, which includes item_preowned_list_span2, and that included layout's
     * binding fills slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    private static final int BR_preowned = 78;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"item_preowned_list_span2"},
            new int[] {1},
            new int[] {R.layout.item_preowned_list_span2});
    }

    public ItemSearchResultPreownedBindingImpl(Object bindingComponent, View root, ItemPreownedListSpan2Binding listLayout) {
        super(bindingComponent, root, listLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full refresh reach the included list views.
        listLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included list binding makes this binding report pending too.
        if (listLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included list binding shares this lifecycle owner.
        listLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR_preowned == variableId) {
            this.preowned = (SearchResultListItemData.Preowned) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR_preowned);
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
                return onChangeListLayout((ItemPreownedListSpan2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the child binding itself, is handled: it marks bit 0x1 and returns true.
     */
    private boolean onChangeListLayout(ItemPreownedListSpan2Binding ListLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultListItemData.Preowned preowned = this.preowned;
        PreownedListInfoItem preownedData = null;

        // Mask 0x6 means a new row (0x2) or a full invalidation (0x4). A null row passes a null
        // item to the child.
        if ((dirtyFlags & 0x6L) != 0) {
                if (preowned != null) {
                    preownedData = preowned.getData();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.listLayout.setItem(preownedData);
        }
        // This runs after setItem, so the child binds the new item within this same pass.
        ViewDataBinding.executeBindingsOn(listLayout);
    }
    public long mDirtyFlags;
}
