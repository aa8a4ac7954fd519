/*
 * Maps the snap banner row's views, finding the list and its parent by id, but writes nothing to
 * them; executeBindings only clears the dirty flags. setVariable accepts id 77 and returns true
 * without marking anything dirty. As a result, only invalidateAll, with bit 0x2, makes
 * hasPendingBindings true after construction.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class ItemSnapBannerBindingImpl extends ItemSnapBannerBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by tag: recyclerview_parent goes to slot 1 and
        // bannerList to slot 2, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.recyclerview_parent, 1);
        sViewsWithIds.put(com.syralor.soldout.R.id.bannerList, 2);
    }

    public ItemSnapBannerBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots are needed: the root layout plus the two views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemSnapBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        com.syralor.soldout.utils.customviews.NestedScrollableLayout recyclerviewParent = (com.syralor.soldout.utils.customviews.NestedScrollableLayout) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The value must be banner data or the cast throws ClassCastException; any other id
        // returns false.
        if (77 == variableId) {
            com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBannerData bannerData = (com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBannerData) variable;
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
        synchronized(this) {
            // No view is written, so a pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
