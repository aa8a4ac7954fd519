/*
 * Binds one type B product tile from a HomeDisplayGroupItemListItem: image and background colour,
 * overlay icon, two badge icons, and the name, price and discount texts. setVariable marks bit 0x1
 * and invalidateAll marks bit 0x2. executeBindings snapshots and clears the flags, reads every
 * item property once, and writes all views together only when either bit is set. Branch bits from
 * 0x4 upward are set on the local copy alone, and bit 0x100 decides whether the price message is
 * read to take the place of an empty display price.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.ScreenHelpers;

import com.syralor.soldout.domain.model.common.BadgeItemBooleanResponse;
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeTemplate16TypeBUnitItemBindingImpl extends ItemHomeTemplate16TypeBUnitItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tagFlow is found by id into slot 8; no data is bound to it.
        sViewsWithIds.put(com.syralor.soldout.R.id.tagFlow, 8);
    }

    public ItemHomeTemplate16TypeBUnitItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine slots: the root at 0, the bound views at 1 to 7, and the Flow at 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemHomeTemplate16TypeBUnitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            );
        Flow flow = (Flow) bindings[8];
        this.overlayIcon.setTag(null);
        this.productImage.setTag(null);
        this.firstBadgeIcon.setTag(null);
        this.secondBadgeIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first pass fills the views even before an item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, though 0x2 alone still
                // rewrites every view.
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
        // Any id other than 77 leaves the binding unchanged and returns false.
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
        // No observable fields are tracked, so field changes never mark this tile dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a setVariable during binding keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeDisplayGroupItemListItem item = mItem;
        // 0x1: item changed, 0x2: full rebind requested
        long itemFlags = dirtyFlags & 0x3L;
        boolean hasGoodsName;
        boolean soldOut;
        boolean hasDiscount;
        boolean showSecondBadge;
        boolean hasDisplayPrice;
        String imageUrl;
        String backgroundColor;
        boolean showFirstBadge;
        String discount;
        String goodsName;
        String displayPrice;
        if (itemFlags != 0L) {
            BadgeItemBooleanResponse badge;
            Boolean soldOutValue;
            if (item != null) {
                backgroundColor = item.getBgColor();
                imageUrl = item.getImagePath();
                goodsName = item.getName();
                badge = item.getBadge();
                soldOutValue = item.isSoldOut();
                discount = item.getDisplayDiscountRate();
                displayPrice = item.getDisplayPrice();
            } else {
                backgroundColor = null;
                imageUrl = null;
                goodsName = null;
                badge = null;
                soldOutValue = null;
                discount = null;
                displayPrice = null;
            }
            boolean goodsNameEmpty = TextUtils.isEmpty(goodsName);
            // safeUnbox turns a null sold-out value into false.
            boolean soldOutUnboxed = ViewDataBinding.safeUnbox(soldOutValue);
            boolean discountEmpty = TextUtils.isEmpty(discount);
            // A null badge hides both badge icons.
            if (badge != null) {
                showFirstBadge = badge.isFirstBadgeVisible();
                showSecondBadge = badge.isSecondBadgeVisible();
            } else {
                showFirstBadge = false;
                showSecondBadge = false;
            }
            int displayPriceLength = displayPrice != null ? displayPrice.length() : 0;
            boolean displayPriceNotEmpty = true;
            hasGoodsName = !goodsNameEmpty;
            soldOut = soldOutUnboxed;
            hasDiscount = !discountEmpty;
            // For displayPrice null or "", the length is 0, so hasDisplayPrice ends false and bit
            // 0x100 is set, which makes the price message be read below.
            if (displayPriceLength <= 0) {
                displayPriceNotEmpty = false;
            }
            if (itemFlags != 0L) {
                // Bits 0x4 to 0x200 record which branch each value took, on the local copy only;
                // of these, only 0x100 is read later.
                dirtyFlags |= hasGoodsName ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= soldOut ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasDiscount ? 0x8L : 0x4L;
            }
            hasDisplayPrice = ViewDataBinding.safeUnbox(Boolean.valueOf(displayPriceNotEmpty));
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasDisplayPrice ? 0x200L : 0x100L;
            }
        } else {
            hasDisplayPrice = false;
            hasGoodsName = false;
            showFirstBadge = false;
            showSecondBadge = false;
            soldOut = false;
            backgroundColor = null;
            imageUrl = null;
            goodsName = null;
            hasDiscount = false;
            discount = null;
            displayPrice = null;
        }
        long bindFlags = dirtyFlags & 0x3L;
        boolean nameVisible;
        boolean overlayVisible;
        if (bindFlags != 0L) {
            // An empty discount text falls back to a fixed string resource
            if (!hasDiscount) {
                discount = discountText.getResources().getString(2132017656);
            }
            nameVisible = hasGoodsName ? hasDiscount : false;
            overlayVisible = soldOut ? hasDiscount : false;
        } else {
            nameVisible = false;
            discount = null;
            overlayVisible = false;
        }
        // With displayPrice "" and a non-null item, getPriceMessage is called and its result goes
        // to priceText; with a non-empty displayPrice it is never called.
        String priceMessage = (dirtyFlags & 0x100L) != 0L && item != null ? item.getPriceMessage() : null;
        if (bindFlags != 0L) {
            if (!hasDisplayPrice) {
                displayPrice = priceMessage;
            }
        } else {
            displayPrice = null;
        }
        // Nothing is written unless 0x1 or 0x2 was set.
        if (bindFlags != 0L) {
            BindingAdaptersKt.setVisible(this.overlayIcon, overlayVisible);
            BindingAdaptersKt.bindBackgroundColor(this.productImage, backgroundColor);
            AppCompatImageView productImage = this.productImage;
            // The same dimension resource is passed for both size arguments.
            BindingAdaptersKt.loadImage(productImage, imageUrl, null, ScreenHelpers.getDimension(productImage, 2131165635), ScreenHelpers.getDimension(this.productImage, 2131165635));
            BindingAdaptersKt.setVisible(this.firstBadgeIcon, showFirstBadge);
            BindingAdaptersKt.setVisible(this.secondBadgeIcon, showSecondBadge);
            TextViewBindingAdapter.setText(this.nameText, goodsName);
            BindingAdaptersKt.setVisible(this.nameText, nameVisible);
            TextViewBindingAdapter.setText(this.priceText, displayPrice);
            TextViewBindingAdapter.setText(this.discountText, discount);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll then leaves only 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
