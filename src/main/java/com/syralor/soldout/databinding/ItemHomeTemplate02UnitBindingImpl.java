/*
 * Binds one HomeSectionDataItem to a card holding an image and a label. setVariable stores the
 * item, sets dirty bit 0 and requests a rebind. executeBindings later snapshots and clears the
 * flags under the lock, reads the title and image path, and pushes them to the views.
 * invalidateAll, called once from the constructor, sets bit 1, so the first pass writes the views
 * even before any item is set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.ScreenHelpers;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.home.HomeSectionDataItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeTemplate02UnitBindingImpl extends ItemHomeTemplate02UnitBinding {

    /**
     * Ids found in the tree fill slots 3 and 4 of the five-slot array; slots 0 to 2 hold the root,
     * the image and the label.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362802, 3);
        sViewsWithIds.put(2131363145, 4);
    }
    /**
     * The image in slot 1, which the base class has no field for; executeBindings loads the item's
     * image into it.
     */
    @androidx.annotation.NonNull
    public final AppCompatImageView mboundView1;

    public ItemHomeTemplate02UnitBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemHomeTemplate02UnitBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // the cast only checks the type of the bound view
        ConstraintLayout layout = (ConstraintLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        // Removes the tag that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        this.label.setTag(null);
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            // A null item is stored as is; executeBindings then binds a null title and a null
            // image path.
            this.mItem = (HomeSectionDataItem) variable;
            synchronized(this) {
                // ORing keeps a pending rebind-all bit alongside the new item bit.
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
        HomeSectionDataItem item = mItem;
        String itemTitle = null;
        String itemImageUrl = null;

        // 0x3L tests both bits. Example: right after construction the flags are 0x2, and 0x2 & 0x3
        // = 0x2, so the views are written even while mItem is null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemTitle = item.getTitle();
            itemImageUrl = item.getImgPath();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The last two arguments are the same dimension resource, read through the image view.
            BindingAdaptersKt.loadImage(this.mboundView1, itemImageUrl, null, ScreenHelpers.getDimension(mboundView1, 2131165623), ScreenHelpers.getDimension(this.mboundView1, 2131165623));
            TextViewBindingAdapter.setText(this.label, itemTitle);
        }
    }
    // bit 0 (0x1L): item changed, bit 1 (0x2L): rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
