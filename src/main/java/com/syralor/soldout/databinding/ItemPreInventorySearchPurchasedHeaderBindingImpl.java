/*
 * Binds a header row: the header title from PreInventorySearchPurchasedHeaderData goes into the
 * text view. The root ConstraintLayout is shown only when that title is non-empty. The constructor
 * collects both views through mapBindings and calls invalidateAll, so a first pass is scheduled
 * before any data is set. setVariable sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings consumes both under the object lock.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class ItemPreInventorySearchPurchasedHeaderBindingImpl extends ItemPreInventorySearchPurchasedHeaderBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    /**
     * mapBindings walks root and collects two views into an array at indices 0 and 1, which the
     * private constructor then casts.
     */
    public ItemPreInventorySearchPurchasedHeaderBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemPreInventorySearchPurchasedHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on each view once that view is captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags root with this binding so that it can be found again from the view.
        setRootTag(root);
        // Overwrites the all-ones start value with 0x2 and schedules the first pass; that pass
        // runs with mData still null and therefore hides the header.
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Stores the header data and sets bit 0x1; any other id returns false and leaves mData
     * untouched.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the binding id of the data variable
        if (com.syralor.soldout.BR.data == variableId) {
            this.mData = (com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchPurchasedHeaderData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Always false, since no observable field is registered.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Visibility is applied to the root view rather than to the text view alone, so a null or
     * empty title hides the whole row.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setVariable made during the
        // writes leaves a bit set for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchPurchasedHeaderData data = mData;
        boolean dataTitleVisible = false;

        // Mask 0x3 matches new data (0x1) or invalidateAll (0x2); the start pass after the
        // constructor has flags 0x2, so it runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, dataTitle stays null and dataTitleVisible is false.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getHeaderTitle();
                }


                // read !TextUtils.isEmpty(data.title)
                dataTitleVisible = !android.text.TextUtils.isEmpty(dataTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.syralor.soldout.ui.base.BindingAdaptersKt.setVisible(this.mboundView0, dataTitleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
