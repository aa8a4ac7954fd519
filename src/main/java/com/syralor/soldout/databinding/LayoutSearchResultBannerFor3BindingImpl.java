/*
 * Binds a BannerListItem to a layout that has only an image and a title. setItem or setVariable
 * sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings clears the flags under the
 * lock and writes the item's image path and title into the two views. Unlike the fuller banner
 * row, no visibility is changed here.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.BannerListItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class LayoutSearchResultBannerFor3BindingImpl extends LayoutSearchResultBannerFor3Binding  {

    public LayoutSearchResultBannerFor3BindingImpl(View root, DataBindingComponent bindingComponent) {
        // No id map is passed, and three slots hold the layout at index 0, the image view at 1 and
        // the title view at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutSearchResultBannerFor3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces the first bind; with no item set yet, the title is cleared and loadImage receives
        // a null path.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which still falls under the
                // 0x3 mask used by executeBindings.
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
        // Only id 7 is handled; other ids return false, and a value of another type with id 7
        // throws ClassCastException.
        if (7 == variableId) {
            setItem((BannerListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(BannerListItem Item) {
        // The item is stored before its flag is set, so the rebind requested after
        // notifyPropertyChanged reads it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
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
        // Both strings start as null, so a null item clears the title text and passes a null path
        // to loadImage.
        java.lang.String itemBannerImage = null;
        BannerListItem item = mItem;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemBannerImage = item.getImagePath();
                itemTitle = item.getTitle();
            }
        }
        // Views are written only when bit 0x1 or 0x2 was pending, so a pass with no change leaves
        // them as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.loadImage(this.imageView, itemBannerImage, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
    // bit 0: item changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
