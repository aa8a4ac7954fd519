/*
 * Wraps the included filter layout binding without pushing any values into it. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach the child. executeBindings only clears
 * this binding's flags and then runs the child's pending bindings.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public class ItemSearchResultGoodsTopFilterBindingImpl extends ItemSearchResultGoodsTopFilterBinding {

    /**
     * Slot 0 is the root, which includes layout_search_result_filter, and that included layout's
     * binding is placed in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    private static final int BR_goodsTopFilter = 78;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_result_filter"},
            new int[] {1},
            new int[] {R.layout.layout_search_result_filter});
    }

    public ItemSearchResultGoodsTopFilterBindingImpl(Object bindingComponent, View root, LayoutSearchResultFilterBinding filterLayout) {
        super(bindingComponent, root, filterLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh here also rebinds the included filter
        // views.
        filterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding makes this binding report pending as well.
        if (filterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding shares this binding's lifecycle owner.
        filterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 78 is accepted, and the value is cast to TopFilter. Any other id returns false.
        if (BR_goodsTopFilter == variableId) {
            SearchResultListItemData.TopFilter goodsTopFilter = (SearchResultListItemData.TopFilter) variable;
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
                return onChangeFilterLayout((LayoutSearchResultFilterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for the child binding object. It records bit 0x1 and returns true, and any
     * other id returns false.
     */
    private boolean onChangeFilterLayout(LayoutSearchResultFilterBinding FilterLayout, int fieldId) {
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
        synchronized(this) {
            // The flags are reset without being read, because nothing at this level depends on
            // them. All the drawing happens in the child.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(filterLayout);
    }
    public long mDirtyFlags;
}
