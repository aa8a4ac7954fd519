/*
 * Binds one catalogue item to a unit cell: image and background, icon list, discount rate, name,
 * price label, origin price and badge. setVariable stores the item and marks it dirty, and
 * executeBindings reads the item's strings, derives flags from their lengths and pushes all values
 * to the views in one pass. Branch bits above 0x3 are set on the local copy of the flags and then
 * tested within the same pass, so later decisions depend on earlier ones through those bits. No
 * nested binding is observed, so only the item and invalidateAll trigger work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

import java.util.ArrayList;

public class ItemHomePlanTypeBUnitItemBindingImpl extends ItemHomePlanTypeBUnitItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The inner layout sits at index 8; it is found by id rather than by a binding tag.
        sViewsWithIds.put(R.id.guideline_vertical, 8);
    }

    public ItemHomePlanTypeBUnitItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine slots cover indexes 0 to 8; with no includes only plain views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemHomePlanTypeBUnitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order, so for example index 6 becomes
        // titleView and index 3 becomes subtitleView.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[8];
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recycler.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.labelView.setTag(null);
        this.priceView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 alone is enough, since executeBindings tests the 0x3 mask.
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
        // Only variable id 78 sets the item; other ids return false.
        if (78 == variableId) {
            mItem = (HomeDisplayGroupItemListItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The empty switch means no nested observable field is watched, so every id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeDisplayGroupItemListItem item = mItem;
        // Either a new item (0x1) or invalidateAll (0x2) recomputes all values.
        long itemDirty = dirtyFlags & 0x3L;
        String itemBgColor;
        String itemPrice;
        boolean hasIcons;
        boolean hasPrice;
        boolean hasPriceText;
        int priceViewTextColor;
        boolean hasNameKor;
        String itemImageUrl;
        String itemBadgeText;
        String itemDiscountRate;
        String itemOriginPrice;
        String itemNameKor;

        if (itemDirty != 0) {
            ArrayList itemIcons;
            // A null item turns every string and the icon list into null, so all parts bind empty.
            if (item != null) {
                itemBgColor = item.getBgColor();
                itemIcons = item.getTopBadgeIcon();
                itemImageUrl = item.getImagePath();
                itemBadgeText = item.getPriceType();
                itemDiscountRate = item.getDisplayDiscountRate();
                itemOriginPrice = item.getReleasePrice();
                itemPrice = item.getDisplayPrice();
                itemNameKor = item.getNameKor();
            } else {
                itemBgColor = null;
                itemIcons = null;
                itemImageUrl = null;
                itemBadgeText = null;
                itemDiscountRate = null;
                itemOriginPrice = null;
                itemPrice = null;
                itemNameKor = null;
            }
            int itemIconsSize = itemIcons != null ? itemIcons.size() : 0;
            // hasPrice and hasPriceText both test the display price for null or empty, so they
            // always agree.
            boolean itemPriceEmpty = TextUtils.isEmpty(itemPrice);
            int itemDiscountRateLength = itemDiscountRate != null ? itemDiscountRate.length() : 0;
            int itemPriceLength = itemPrice != null ? itemPrice.length() : 0;
            int itemNameKorLength = itemNameKor != null ? itemNameKor.length() : 0;
            hasIcons = itemIconsSize > 0;
            hasPrice = !itemPriceEmpty;
            boolean hasDiscountRate = itemDiscountRateLength > 0;
            hasPriceText = itemPriceLength > 0;
            boolean itemNameKorNotEmpty = itemNameKorLength > 0;
            if (itemDirty != 0) {
                dirtyFlags |= hasPrice ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasDiscountRate ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x2200 sets both 0x2000 (which permits the discount rate) and 0x200 (which
                // permits the origin price) when the display price is non-empty.
                dirtyFlags |= hasPriceText ? 0x2200L : 0x1100L;
            }
            // Picks the origin price colour from one of two resources depending on whether a
            // discount rate is present.
            priceViewTextColor = ViewDataBinding.getColorFromResource(priceView, hasDiscountRate ? 2131100788 : 2131100070);
            hasNameKor = ViewDataBinding.safeUnbox(Boolean.valueOf(itemNameKorNotEmpty));
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasNameKor) {
                    // Bit 0x8 keeps the Korean name; 0x4 asks for the English name as a fallback
                    // below.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            priceViewTextColor = 0;
            itemDiscountRate = null;
            itemOriginPrice = null;
            hasNameKor = false;
            itemBadgeText = null;
            itemImageUrl = null;
            itemBgColor = null;
            hasIcons = false;
            itemPrice = null;
            itemNameKor = null;
            hasPrice = false;
            hasPriceText = false;
        }
        // True only if the display price is non-empty (bit 0x2000) and the discount rate is
        // non-empty.
        boolean showDiscountRate = (dirtyFlags & 0x2000L) != 0
                && (itemDiscountRate != null ? itemDiscountRate.length() : 0) > 0;
        long labelDirty = dirtyFlags & 0x3L;
        // without a price the label falls back to a default text
        String labelText = labelDirty != 0
                ? !hasPrice ? labelView.getResources().getString(2131952158) : itemPrice
                : null;
        // True only if the display price is non-empty (bit 0x200) and the origin price is
        // non-empty.
        boolean showOriginPrice = (dirtyFlags & 0x200L) != 0
                && (itemOriginPrice != null ? itemOriginPrice.length() : 0) > 0;
        // The English name is read only when the Korean name is empty, which is the only case
        // where bit 0x4 is set.
        String itemNameEng = (dirtyFlags & 0x4L) != 0 && item != null ? item.getNameEng() : null;
        if (labelDirty != 0) {
            // Example: Korean name "" and English name "Cap" puts "Cap" in the subtitle view.
            if (!hasNameKor) {
                itemNameKor = itemNameEng;
            }
            // These resets repeat what the flag tests already give, since both flags depend on a
            // non-empty display price.
            if (!hasPriceText) {
                showOriginPrice = false;
            }
            if (!hasPriceText) {
                showDiscountRate = false;
            }
            if (labelDirty != 0) {
                if (showDiscountRate) {
                    // Bit 0x20 lets the badge text be considered; 0x10 marks it hidden.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            itemNameKor = null;
            showOriginPrice = false;
            showDiscountRate = false;
        }
        boolean hasBadgeText = (dirtyFlags & 0x20L) != 0
                && (itemBadgeText != null ? itemBadgeText.length() : 0) > 0;
        long bindDirty = dirtyFlags & 0x3L;
        // Example: price "10,000", discount "20%" and badge "NEW" show the badge; an empty price
        // or discount hides it whatever the badge text.
        boolean showBadge = bindDirty != 0 ? showDiscountRate ? hasBadgeText : false : false;

        // Every view is rebound together whenever the item or invalidateAll changed; there is no
        // per-field update.
        if (bindDirty != 0) {
            BindingAdaptersKt.bindBackgroundColor(this.image, itemBgColor);
            // Both size arguments come from the same dimension resource, which requests a square
            // load.
            BindingAdaptersKt.loadImage(this.image, itemImageUrl, null,
                    androidx.databinding.DimensionHelper.getDimension(this.image, 2131165672),
                    androidx.databinding.DimensionHelper.getDimension(this.image, 2131165672));
            // The icon list is shown only when the item has at least one top badge icon.
            BindingAdaptersKt.setVisible(this.recycler, hasIcons);
            BindingAdaptersKt.bindDiscountRate(this.titleView, itemDiscountRate);
            TextViewBindingAdapter.setText(this.subtitleView, itemNameKor);
            TextViewBindingAdapter.setText(this.labelView, labelText);
            this.priceView.setTextColor(priceViewTextColor);
            // The colour is set before the text and the visibility follows, so an empty origin
            // price also hides the view.
            TextViewBindingAdapter.setText(this.priceView, itemOriginPrice);
            BindingAdaptersKt.setVisible(this.priceView, showOriginPrice);
            BindingAdaptersKt.setVisible(this.badgeView, showBadge);
            // The badge text is bound even when the badge is hidden, so showing it later needs no
            // new text.
            BindingAdaptersKt.bindBadgeText(this.badgeView, itemBadgeText);
        }
    }
    // dirty flags: 0x1 item, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
