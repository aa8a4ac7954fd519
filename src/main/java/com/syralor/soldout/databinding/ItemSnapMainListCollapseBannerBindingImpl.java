/*
 * Delegates a banner row to its included banners binding: invalidation, pending checks, the
 * lifecycle owner and each bind pass are all forwarded to that child. The row's own data variable
 * is accepted but not stored, so the content shown comes only from the child binding. A change
 * reported through observable slot 0 marks the row dirty.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBannerData;

public class ItemSnapMainListCollapseBannerBindingImpl extends ItemSnapMainListCollapseBannerBinding  {

    /**
     * Declares one include under the view at index 0: the layout_collection_list_banners layout,
     * placed at binding index 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_collection_list_banners"},
            new int[] {1},
            new int[]{com.syralor.soldout.R.layout.layout_collection_list_banners});
    }
    public long dirtyFlags;

    public ItemSnapMainListCollapseBannerBindingImpl(Object bindingComponent, View root, LayoutCollectionListBannersBinding bannersBinding) {
        super(bindingComponent, root, bannersBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here, because 0x1 is used for the child-change flag.
                dirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full rebind also redraws the banners.
        bannersBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the row.
        if (bannersBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the layout's data variable; its value is not bound here
        if (78 == variableId) {
            SnapListBannerData banner = (SnapListBannerData) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the child's bindings on the same lifecycle as the row.
        bannersBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannersBinding((LayoutCollectionListBannersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannersBinding(LayoutCollectionListBannersBinding binding, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true reports the change as handled, which leads the base class to schedule
            // a rebind of the row.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings in this same pass instead of waiting for its own
        // scheduled rebind.
        ViewDataBinding.executeBindingsOn(bannersBinding);
    }
}
