/*
 * Binds the empty-state row by passing the empty data's title as the message of an included
 * layout_common_empty binding. Parent and child are kept in step, because invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on the child. executeBindings sets the
 * message and then runs the child's own pending work. Bit 0x1 comes from setVariable with id 77
 * and bit 0x2 from invalidateAll, and both are tested through the 0x3 mask.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class ItemSitemapEmptyBindingImpl extends ItemSitemapEmptyBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Sized for the two binding slots; the include under root index 0 is layout_common_empty
        // placed at slot 1, so mapBindings creates the child binding in that slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_empty"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_common_empty});
    }
    public final com.syralor.soldout.databinding.LayoutCommonEmptyBinding mboundView01;

    public ItemSitemapEmptyBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private ItemSitemapEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView01 = (com.syralor.soldout.databinding.LayoutCommonEmptyBinding) bindings[1];
        // Registers the child as contained in this binding, so rebind requests from the child go
        // through this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its views are fully rewritten on the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone still counts as pending for the whole row.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this row.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            this.mEmptyData = (com.syralor.soldout.ui.screen.sitemap.data.SitemapEmptyData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(77);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syralor.soldout.ui.screen.sitemap.data.SitemapEmptyData emptyData = mEmptyData;
        java.lang.String emptyDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (emptyData != null) {
                    // read emptyData.title
                    emptyDataTitle = emptyData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A missing empty data object, or a null title, gives the child a null message.
            this.mboundView01.setMessage(emptyDataTitle);
        }
        // Runs even when this row's flags were clear, so changes pending in the child are still
        // applied.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
