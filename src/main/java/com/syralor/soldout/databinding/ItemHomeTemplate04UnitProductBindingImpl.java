/*
 * Loads a product image for a list item. setVariable stores the item and sets dirty bit 0x1.
 * executeBindings, run later by the base class, passes the item's image path to loadImage with a
 * size taken from a dimension resource. Bit 0x2 comes from invalidateAll and forces the same load
 * for the current item.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ScreenHelpers;

import com.syralor.soldout.domain.model.home.HomeSectionDataItemListItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeTemplate04UnitProductBindingImpl extends ItemHomeTemplate04UnitProductBinding {

    public ItemHomeTemplate04UnitProductBindingImpl(View root, DataBindingComponent bindingComponent) {
        // No view ids need mapping, so the two-slot array holds just the root layout in slot 0 and
        // the image view in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemHomeTemplate04UnitProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            );
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // The only accepted variable id; any other returns false without touching state.
        if (77 == variableId) {
            this.mItem = (HomeSectionDataItemListItem) variable;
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
        // Swapping the flags under the lock means an item set during a load schedules a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemImageUrl = null;
        HomeSectionDataItemListItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item still reaches loadImage, with a null path.
                if (item != null) {
                    itemImageUrl = item.getImgPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Width and height both come from the same dimension, so the requested image size is
            // square.
            BindingAdaptersKt.loadImage(this.imageView, itemImageUrl, null, ScreenHelpers.getDimension(this.imageView, 2131165625), ScreenHelpers.getDimension(this.imageView, 2131165625));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
