/*
 * Binds one type A product tile: a HomeDisplayGroupItemListItem set through setVariable is shown
 * in an overlay icon, a product image, and price and discount texts. setVariable marks bit 0x1 and
 * invalidateAll marks bit 0x2 in mDirtyFlags. executeBindings snapshots and clears the flags, and
 * if either bit is set it reads the item and writes all four views together. Higher bits are set
 * only on the local copy to record which branch a value took, so the price message and the
 * sold-out flag are read only on the branch that needs them.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.ScreenHelpers;

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeTemplate16TypeAUnitItemBindingImpl extends ItemHomeTemplate16TypeAUnitItemBinding  {

    /**
     * Maps one layout view id to slot 5; the other views are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362817, 5);
    }

    public ItemHomeTemplate16TypeAUnitItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Reads six slots from the view tree; the private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemHomeTemplate16TypeAUnitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        ConstraintLayout layout = (ConstraintLayout) bindings[5];
        this.overlayIcon.setTag(null);
        this.productImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first pass fills the views even before an item is set.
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
        if (77 == variableId) {
            this.mItem = (HomeDisplayGroupItemListItem) variable;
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
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a setVariable made during binding
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeDisplayGroupItemListItem item = mItem;
        // 0x1: item changed, 0x2: full rebind requested
        long itemFlags = dirtyFlags & 0x3L;
        boolean overlayVisible = true;
        String imageUrl;
        String discount;
        String displayPrice;
        boolean hasDiscount;
        boolean hasDisplayPrice;
        if (itemFlags != 0L) {
            if (item != null) {
                imageUrl = item.getImagePath();
                discount = item.getDisplayDiscountRate();
                displayPrice = item.getDisplayPrice();
            } else {
                imageUrl = null;
                discount = null;
                displayPrice = null;
            }
            // A null item leaves every string null, which both the isEmpty check and the length
            // check treat as empty.
            boolean discountEmpty = TextUtils.isEmpty(discount);
            int displayPriceLength = displayPrice != null ? displayPrice.length() : 0;
            hasDiscount = !discountEmpty;
            boolean displayPriceNotEmpty = displayPriceLength > 0;
            if (itemFlags != 0L) {
                if (hasDiscount) {
                        dirtyFlags |= 0x8L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x40L;
                }
            }
            // With displayPrice "" the length is 0, so hasDisplayPrice is false, bit 0x10 is set,
            // and the price message later fills priceText.
            hasDisplayPrice = ViewDataBinding.safeUnbox(Boolean.valueOf(displayPriceNotEmpty));
            if ((dirtyFlags & 0x3L) != 0L) {
                if (hasDisplayPrice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            hasDisplayPrice = false;
            hasDiscount = false;
            imageUrl = null;
            discount = null;
            displayPrice = null;
        }
        // getPriceMessage runs only when bit 0x10 is set and the item is not null; bit 0x10 means
        // the display price is null or empty.
        String priceMessage = (dirtyFlags & 0x10L) != 0L && item != null ? item.getPriceMessage() : null;
        long bindFlags = dirtyFlags & 0x3L;
        // An empty discount text falls back to a fixed string resource
        String discountLabel = bindFlags != 0L ? !hasDiscount ? discountText.getResources().getString(2132017656) : discount : null;
        if ((dirtyFlags & 0x8L) == 0L || !ViewDataBinding.safeUnbox(item != null ? item.isSoldOut() : null)) {
            overlayVisible = false;
        }
        String priceLabel;
        if (bindFlags != 0L) {
            if (!hasDiscount) {
                overlayVisible = false;
            }
            priceLabel = !hasDisplayPrice ? priceMessage : displayPrice;
        } else {
            overlayVisible = false;
            priceLabel = null;
        }
        // Nothing is written unless 0x1 or 0x2 was set.
        if (bindFlags != 0L) {
            BindingAdaptersKt.setVisible(this.overlayIcon, overlayVisible);
            AppCompatImageView productImage = this.productImage;
            // The same dimension resource is passed for both size arguments.
            BindingAdaptersKt.loadImage(productImage, imageUrl, null, ScreenHelpers.getDimension(productImage, 2131165634), ScreenHelpers.getDimension(this.productImage, 2131165634));
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
            TextViewBindingAdapter.setText(this.discountText, discountLabel);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll then leaves only 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
