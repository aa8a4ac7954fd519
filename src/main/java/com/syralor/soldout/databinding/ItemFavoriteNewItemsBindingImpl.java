/*
 * Fills one favourite new-items row from FavoriteItemData. executeBindings unwraps its
 * ProductResponse and reads the brand, name, size option, price, price type, background colour,
 * image path and the option's custody value, then writes them into the views through binding
 * adapters. A null brand, price or size option becomes an empty string, and the badge shows only
 * for custody items with a non-empty display price. setVariable for id 78 stores the data and sets
 * bit 0x1, while invalidateAll resets the flags to 0x2. executeBindings takes and clears the flags
 * under the lock before one full update.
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

import com.syralor.soldout.domain.model.common.ProductOption;
import com.syralor.soldout.domain.model.common.ProductResponse;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteItemData;

public class ItemFavoriteNewItemsBindingImpl extends ItemFavoriteNewItemsBinding  {

    /**
     * Places four views by id into slots 8 to 11. Slot 11 is an image view passed to the base
     * class, while slots 8 to 10 are layouts cast only into local variables.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1L = itemData, 0x2L = invalidateAll, higher bits record the null/empty branches
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362742, 8);
        sViewsWithIds.put(2131362743, 9);
        sViewsWithIds.put(2131362741, 10);
        sViewsWithIds.put(2131363918, 11);
    }

    public ItemFavoriteNewItemsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Twelve slots: slot 0 is the root layout and slots 1 to 7 are bound views; slots 8 to 11
        // come from the id table.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemFavoriteNewItemsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        ConstraintLayout boundLayout10 = (ConstraintLayout) bindings[10];
        ConstraintLayout boundLayout8 = (ConstraintLayout) bindings[8];
        ConstraintLayout boundLayout9 = (ConstraintLayout) bindings[9];
        // Tags are cleared on seven bound views and on the root, and then setRootTag attaches this
        // binding; invalidateAll schedules the first bind.
        this.badgeIcon.setTag(null);
        this.productImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.productBrand.setTag(null);
        this.productTitle.setTag(null);
        this.productSubtitle.setTag(null);
        this.productPrice.setTag(null);
        this.productPriceType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock lets a setVariable made during this pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FavoriteItemData itemData = this.itemData;
        long dataDirty = dirtyFlags & 0x3L;
        String brandName;
        String priceType;
        String displayPrice;
        String sizeOptionName;
        String itemName;
        boolean brandNameIsNull;
        boolean displayPriceIsNull;
        boolean sizeOptionNameIsNull;
        boolean isCustody;
        String bgColor;
        String imagePath;
        if (dataDirty != 0L) {
            ProductResponse listItem;
            // A null itemData or a null listItem leaves every read value null and itemOption null,
            // so isCustody is false.
            if (itemData != null) {
                // read itemData.listItem
                listItem = itemData.getListItem();
            } else {
                listItem = null;
            }
            ProductOption itemOption;
            if (listItem != null) {
                brandName = listItem.getBrandName();
                priceType = listItem.getPriceType();
                bgColor = listItem.getBgColor();
                itemOption = listItem.getItemOption();
                displayPrice = listItem.getDisplayPrice();
                sizeOptionName = listItem.getProductSizeOptionName();
                imagePath = listItem.getImagePath();
                itemName = listItem.getItemName();
            } else {
                itemName = null;
                brandName = null;
                priceType = null;
                bgColor = null;
                itemOption = null;
                displayPrice = null;
                sizeOptionName = null;
                imagePath = null;
            }
            brandNameIsNull = brandName == null;
            displayPriceIsNull = displayPrice == null;
            sizeOptionNameIsNull = sizeOptionName == null;
            // The branch bits go only into the local copy: 0x4 or 0x8 for the brand, 0x40 or 0x80
            // for the price, 0x100 or 0x200 for the size option, and 0x10 or 0x20 for custody.
            // Only 0x20 is tested later, to decide whether the price is checked for the badge.
            if (dataDirty != 0L) {
                dirtyFlags |= brandNameIsNull ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= displayPriceIsNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= sizeOptionNameIsNull ? 0x200L : 0x100L;
            }
            isCustody = ViewDataBinding.safeUnbox(Boolean.valueOf(itemOption != null ? itemOption.isCustody() : false));
            if ((dirtyFlags & 0x3L) != 0L) {
                if (isCustody) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            // These defaults are never bound, because the views are written only under the same
            // 0x3 test.
            itemName = null;
            bgColor = null;
            brandName = null;
            priceType = null;
            displayPrice = null;
            sizeOptionName = null;
            imagePath = null;
            isCustody = false;
            brandNameIsNull = false;
            displayPriceIsNull = false;
            sizeOptionNameIsNull = false;
        }
        long bindDirty = 0x3L & dirtyFlags;
        String displayPriceText;
        String sizeOptionText;
        if (bindDirty != 0L) {
            // A null brand, price or size option is shown as an empty string, while itemName is
            // passed through as it is, null included.
            if (brandNameIsNull) {
                brandName = "";
            }
            displayPriceText = displayPriceIsNull ? "" : displayPrice;
            sizeOptionText = sizeOptionNameIsNull ? "" : sizeOptionName;
        } else {
            displayPriceText = null;
            brandName = null;
            sizeOptionText = null;
        }
        // the badge is shown only for custody items that have a display price
        boolean hasDisplayPrice = (dirtyFlags & 0x20L) != 0L ? !TextUtils.isEmpty(displayPrice) : false;
        // The badge is computed for three cases. A custody item with a display price of "120,000"
        // shows the badge. A custody item with a null or empty price hides it. A non-custody item
        // hides it without the price being tested.
        boolean showBadge = bindDirty != 0L ? isCustody ? hasDisplayPrice : false : false;
        if (bindDirty != 0L) {
            BindingAdaptersKt.setVisibleOrGone(this.badgeIcon, showBadge);
            // The background colour is applied before the image load. loadResizedImage receives
            // the raw image path with three null arguments, and priceType goes to setTextOrHide
            // unchanged, null included.
            BindingAdaptersKt.setBackgroundColorHex(this.productImage, bgColor);
            BindingAdaptersKt.loadResizedImage(this.productImage, imagePath, null, null, null);
            TextViewBindingAdapter.setText(this.productBrand, brandName);
            TextViewBindingAdapter.setText(this.productTitle, itemName);
            TextViewBindingAdapter.setText(this.productSubtitle, sizeOptionText);
            TextViewBindingAdapter.setText(this.productPrice, displayPriceText);
            BindingAdaptersKt.setTextOrHide(this.productPriceType, priceType);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Always false, so edits inside the FavoriteItemData object do not rebind; the row updates
     * only when setVariable receives a value.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only variable id 78 is accepted, and notifyPropertyChanged reports that same id. The
        // value is cast to FavoriteItemData, so another type throws ClassCastException, while null
        // binds the empty defaults.
        if (78 == variableId) {
            this.itemData = (FavoriteItemData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
