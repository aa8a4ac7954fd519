/*
 * Binds one product image. setVariable stores the item under variable id 78, sets dirty bit 0x1
 * and schedules a rebind. executeBindings then reads the item's image path and passes it to
 * loadResizedImage, with the width and height both taken from one dimension resource. The
 * constructor calls invalidateAll, so the first pass loads the image even before any item is set,
 * passing a null path in that case.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.inventory.InventoryPreownedProductItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemInventoryDetailedPreownedProductImageBindingImpl
        extends ItemInventoryDetailedPreownedProductImageBinding {

    public ItemInventoryDetailedPreownedProductImageBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the layout's two tagged views into an array: slot 0 is the root
        // ConstraintLayout and slot 1 is the image view. There are no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemInventoryDetailedPreownedProductImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: the item is a plain field, and changes to it arrive only
        // through setVariable.
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.productImage = (AppCompatImageView) bindings[1];
        // Clearing the tags after the lookup removes the layout markers that were used to find
        // these views.
        this.productImage.setTag(null);

        // Registers this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryPreownedProductItem item = mItem;
        String itemImagePath = null;

        // 0x3 covers the item bit (0x1) and the invalidate-all bit (0x2). For example, after
        // setVariable the flags are 0x1, and 0x1 & 0x3 = 0x1, so the path is re-read. A null item
        // leaves the path null.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (item != null) {
                        // read item.imagePath
                        itemImagePath = item.getImagePath();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 2131166487: drawable used as both placeholder and error image
            BindingAdaptersKt.loadResizedImage(this.productImage, itemImagePath, null, androidx.databinding.DimensionHelper.getDimension(productImage, 2131166487), androidx.databinding.DimensionHelper.getDimension(productImage, 2131166487));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit; it replaces whatever flags were pending.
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
        // Only variable id 78 is stored. A value of the wrong type throws ClassCastException; null
        // is stored as is.
        if (78 == variableId) {
            this.mItem = (InventoryPreownedProductItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers of property 78 are notified before the rebind is requested.
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so nothing is handled here.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final AppCompatImageView productImage;
    /* flag mapping
            flag 0 (0x1L): item
            flag 1 (0x2L): invalidate all
        flag mapping end*/
}
