/*
 * Binds a FavoriteRecentItemData into a thumbnail and two text views. setVariable stores the data
 * under id 77 and marks bit 0, and invalidateAll marks bit 1. executeBindings reads
 * itemData.getItem(), then its brand, image URL and name, and derives one visibility flag per text
 * view. The image load, both texts and both visibilities are written together under the same 0x3
 * mask.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class ItemFavoriteRecentItemsBindingImpl extends ItemFavoriteRecentItemsBinding  {

    public ItemFavoriteRecentItemsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes null as the id map, so no slot is filled by view id alone.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemFavoriteRecentItemsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the thumbnail, 2 is titleView and 3 is priceView; slot 0 is the
        // ConstraintLayout.
        super(root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , bindingComponent
            );
        this.thumbnailView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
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
        // Any id other than 77 returns false without touching the flags.
        if (77 == variableId) {
            this.mItemData = (com.syralor.soldout.ui.screen.main.favorite.recentitems.base.FavoriteRecentItemData) variable;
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
        // Flags are read and cleared in one locked step so a change made during binding is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataItemItemBrand = null;
        java.lang.String itemDataItemItemImageUrl = null;
        boolean priceViewBoolean = false;
        com.syralor.soldout.ui.screen.main.favorite.recentitems.base.FavoriteRecentItemData itemData = mItemData;
        boolean titleViewBoolean = false;
        com.syralor.soldout.domain.model.common.webview.RecentItemWVResponse itemDataItem = null;
        java.lang.String itemDataItemItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (itemData != null) {
                    // read itemData.item
                    itemDataItem = itemData.getItem();
                }

                // A null itemData or a null item leaves brand, URL and name null; both visibility
                // flags then come out false.
                if (itemDataItem != null) {
                    // read itemData.item.itemBrand
                    itemDataItemItemBrand = itemDataItem.getItemBrand();
                    // read itemData.item.itemImageUrl
                    itemDataItemItemImageUrl = itemDataItem.getItemImageUrl();
                    // read itemData.item.itemName
                    itemDataItemItemName = itemDataItem.getItemName();
                }

                // read !TextUtils.isEmpty(itemData.item.itemBrand)
                titleViewBoolean = !android.text.TextUtils.isEmpty(itemDataItemItemBrand);
                // read !TextUtils.isEmpty(itemData.item.itemName)
                priceViewBoolean = !android.text.TextUtils.isEmpty(itemDataItemItemName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL is the only real argument; the other three are always null. With no item the
            // URL is null.
            com.syralor.soldout.ui.base.BindingAdaptersKt.loadImage(this.thumbnailView, itemDataItemItemImageUrl, null, null, null);
            // titleView shows itemBrand and is shown only when that brand is non-empty; for
            // example, a null brand gives false.
            com.syralor.soldout.ui.base.BindingAdaptersKt.setVisible(this.titleView, titleViewBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemDataItemItemBrand);
            // priceView shows itemName, and its visibility follows whether that name is non-empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, itemDataItemItemName);
            com.syralor.soldout.ui.base.BindingAdaptersKt.setVisible(this.priceView, priceViewBoolean);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
