/*
 * Binds one purchased-item row from its PreInventorySearchPurchasedItemData: the item's image path
 * goes to imageView, and its English name, Korean name and model number go to nameView, brandView
 * and priceView. Each of those three text views is hidden when its string is null or empty.
 * setVariable sets bit 0x1 of mDirtyFlags and invalidateAll sets bit 0x2. After requestRebind,
 * executeBindings copies and clears the flags under the object lock, then redraws all the views if
 * either bit was set. No field of the data object is observed, so the views change only after a
 * new setVariable or an invalidateAll.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class ItemPreInventorySearchPurchasedBindingImpl extends ItemPreInventorySearchPurchasedBinding {

    /**
     * Static table from view ids to binding slot indices: barrier maps to 5 and contentBarrier
     * maps to 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.barrier, 5);
        sViewsWithIds.put(com.syralor.soldout.R.id.contentBarrier, 6);
    }

    /**
     * Hands the four already-located views to the base binding; nothing is marked dirty here, so
     * the row stays unbound until setVariable or invalidateAll runs.
     */
    public ItemPreInventorySearchPurchasedBindingImpl(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView imageView, androidx.appcompat.widget.AppCompatTextView nameView, androidx.appcompat.widget.AppCompatTextView brandView, androidx.appcompat.widget.AppCompatTextView priceView) {
        super(bindingComponent, root, imageView, nameView, brandView, priceView);
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing it in; 0x2 still passes the 0x3 test in
     * executeBindings, so every view is redrawn from the current data.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while a bit set by setVariable or invalidateAll has not yet been consumed by
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Casts the value to the row data type, so an object of another type throws
     * ClassCastException; null is accepted and later hides all three text views.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the binding id of the data variable
        if (com.syralor.soldout.BR.data == variableId) {
            this.data = (com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchPurchasedItemData) variable;
            synchronized(this) {
                // OR keeps a pending 0x2 from invalidateAll, so both causes survive until the next
                // pass.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            // Any id other than 78 returns false, and data is left unchanged.
            return variableSet;
    }

    /**
     * Always false: this binding registers no observable fields, so it never marks itself dirty
     * from one.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in two phases, both gated on the same mask: first it reads every value with null
     * checks, then it writes them all to the views.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setVariable that arrives during the
        // writes sets a fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every view in this pass comes from the same object even if
        // setVariable swaps it meanwhile.
        com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchPurchasedItemData data = this.data;
        java.lang.String dataItemEngName = null;
        java.lang.String dataItemUrl = null;
        com.syralor.soldout.domain.model.inventory.PreInventorySearchItem dataItem = null;
        boolean dataItemEngNameVisible = false;
        java.lang.String dataItemKrName = null;
        boolean dataItemIntNmVisible = false;
        boolean dataItemKrNameVisible = false;
        java.lang.String dataItemIntNm = null;

        // Mask 0x3 covers new data (0x1) and invalidateAll (0x2); for example, flags 0x2 give 0x2
        // & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data or a null item, every string stays null, and each visibility flag
                // comes out false because TextUtils.isEmpty treats null as empty.
                if (data != null) {
                    // read data.item
                    dataItem = data.getItem();
                }


                if (dataItem != null) {
                    // read data.item.engName
                    dataItemEngName = dataItem.getNameEng();
                    // read data.item.intNm
                    dataItemIntNm = dataItem.getModelNo();
                    // read data.item.url
                    dataItemUrl = dataItem.getImgPath();
                    // read data.item.krName
                    dataItemKrName = dataItem.getNameKor();
                }


                // read !TextUtils.isEmpty(data.item.engName)
                dataItemEngNameVisible = !android.text.TextUtils.isEmpty(dataItemEngName);
                // read !TextUtils.isEmpty(data.item.intNm)
                dataItemIntNmVisible = !android.text.TextUtils.isEmpty(dataItemIntNm);
                // read !TextUtils.isEmpty(data.item.krName)
                dataItemKrNameVisible = !android.text.TextUtils.isEmpty(dataItemKrName);
        }
        // Each text view gets its text together with a visibility flag computed from that same
        // string, so the text and its visibility always agree.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the image path is supplied; the three trailing nulls fill the other loadImage
            // parameters.
            com.syralor.soldout.ui.base.BindingAdaptersKt.loadImage(this.imageView, dataItemUrl, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, dataItemEngName);
            com.syralor.soldout.ui.base.BindingAdaptersKt.setVisible(this.nameView, dataItemEngNameVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandView, dataItemKrName);
            com.syralor.soldout.ui.base.BindingAdaptersKt.setVisible(this.brandView, dataItemKrNameVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, dataItemIntNm);
            com.syralor.soldout.ui.base.BindingAdaptersKt.setVisible(this.priceView, dataItemIntNmVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
