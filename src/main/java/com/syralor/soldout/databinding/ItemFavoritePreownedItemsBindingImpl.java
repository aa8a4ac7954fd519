/*
 * Fills a wished pre-owned product row from its FavoritePreownedItemData. setVariable and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock and, if any are set, pushes every shown field of the row's
 * FavoritePreownedListItem into the views. Each change therefore rebinds the whole row, and a null
 * mData or a null item clears the bound views instead of throwing.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.favorite.FavoritePreownedListItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.favorite.preowneditems.FavoritePreownedItemData;

/**
 * Binds a wished pre-owned product (row data, variable 77). Dirty bits: 0x1 data, 0x2 full rebind.
 */
public class ItemFavoritePreownedItemsBindingImpl extends ItemFavoritePreownedItemsBinding {

    /**
     * Every read and write of mDirtyFlags in this class holds this object's monitor.
     */
    public long mDirtyFlags;

    public ItemFavoritePreownedItemsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the 8 tagged views under root into an array indexed by tag. The two
        // nulls mean there are no included layouts and no untagged views to find by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private ItemFavoritePreownedItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slot 1 the image, slots 2 to 6 the five texts in
        // constructor order, and slot 7 the button, which is why bindings[7] is passed first.
        super(bindingComponent, root, (AppCompatImageButton) bindings[7], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags served only to locate views in mapBindings; clearing them frees each view's tag
        // for other use.
        this.imButton.setTag(null);
        this.productImage.setTag(null);
        this.brandText.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        this.priceText.setTag(null);
        this.priceLabelText.setTag(null);
        // setRootTag stores this binding on root so it can be retrieved from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // invalidateAll leaves flags at 0x2, so the first pass binds even before any data arrives
        // and shows the empty state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Because executeBindings treats every bit in 0x3 alike,
            // dropping a pending 0x1 here loses nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from any setVariable or invalidateAll until executeBindings clears
            // the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 77 is the row data that BaseViewHolder.bind hands over
        if (77 == variableId) {
            // A value of another type throws ClassCastException here, before any flag changes.
            this.mData = (FavoritePreownedItemData) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners are notified first; requestRebind then schedules executeBindings rather
            // than running it inline.
            notifyPropertyChanged(77);
            super.requestRebind();
            return true;
        }
        // Returning false for any other id lets callers detect that this layout has no such
        // variable.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Copying and clearing under one lock means a setVariable arriving during binding sets a
        // fresh bit and gets its own pass.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction flags is 0x2, and 0x2 & 0x3 = 0x2, so the row binds.
        // After setVariable, flags is 0x1 and the row binds again. A second pass with nothing new
        // sees 0 and returns.
        if ((flags & 0x3L) == 0) {
            return;
        }
        // A null mData and a null getData() both give a null item, and every view then receives
        // null.
        FavoritePreownedListItem item = mData != null ? mData.getData() : null;
        // loadImage receives null as its third argument, and the background colour is applied to
        // the same image view.
        BindingAdaptersKt.loadImage(this.productImage, item != null ? item.getImagePath() : null, null);
        BindingAdaptersKt.setBackgroundColorHex(this.productImage, item != null ? item.getBgColor() : null);
        TextViewBindingAdapter.setText(this.brandText, item != null ? item.getBrandNameEng() : null);
        TextViewBindingAdapter.setText(this.nameText, item != null ? item.getItemNameKor() : null);
        // sizeText and priceLabelText go through setTextOrHide, while the other texts use the
        // standard TextViewBindingAdapter.setText.
        BindingAdaptersKt.setTextOrHide(this.sizeText, item != null ? item.getSizeKorName() : null);
        TextViewBindingAdapter.setText(this.priceText, item != null ? item.getDisplayPrice() : null);
        BindingAdaptersKt.setTextOrHide(this.priceLabelText, item != null ? item.getDisplayPriceLabel() : null);
    }
}
