/*
 * Binds one home product tile. It copies the brand, display price, image path, price change ratio
 * and item name from a HomeSectionDataItemListItem into a thumbnail and four text views.
 * setVariable stores the item and sets dirty bit 0x1, and invalidateAll sets 0x2; both then
 * request a rebind. executeBindings later reads and clears mDirtyFlags under the object's lock and
 * pushes the values to the views. The brand and discount labels each get a visibility flag that is
 * true only when their own text and the item name are both non-empty.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DimensionHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.home.HomeSectionDataItemListItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeProductsUnitProductBindingImpl extends ItemHomeProductsUnitProductBinding  {

    public ItemHomeProductsUnitProductBindingImpl(View root, AppCompatImageView thumbnail, AppCompatTextView nameText,
            AppCompatTextView discountText, AppCompatTextView brandText, AppCompatTextView priceText,
            Object bindingComponent) {
        super(root, thumbnail, nameText, discountText, brandText, priceText, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, and clears nothing itself.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 78, and any other id returns false with no state change. A value of
     * the wrong type fails the cast before the dirty bit is set, so a failed call leaves the flags
     * as they were.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mItem = (HomeSectionDataItemListItem) variable;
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes a snapshot of the flags and zeroes them inside the lock. A setVariable that
        // arrives during the pass sets a fresh bit, which is kept for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBrandName = null;
        java.lang.String itemImgPath = null;
        HomeSectionDataItemListItem item = mItem;
        java.lang.String itemSalePrice = null;
        java.lang.String itemItemName = null;
        java.lang.String itemSaleRate = null;
        boolean itemBrandNameNotEmpty = false;
        boolean itemSaleRateNotEmpty = false;
        boolean itemItemNameNotEmpty = false;
        boolean itemBrandNameNotEmptyAndItemNameNotEmpty = false;
        boolean itemSaleRateNotEmptyAndItemNameNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every string stays null, so all texts are cleared, both
                // visibility flags stay false and the image call gets a null path.
                if (item != null) {
                    itemBrandName = item.getBrandName();
                    itemSalePrice = item.getDisplayPrice();
                    itemImgPath = item.getImgPath();
                    itemSaleRate = item.getDisplayChangePriceRatio();
                    itemItemName = item.getItemName();
                }

                itemBrandNameNotEmpty = !TextUtils.isEmpty(itemBrandName);
                itemSaleRateNotEmpty = !TextUtils.isEmpty(itemSaleRate);
            // Bits 0x8 and 0x4 mark a non-empty or empty brand, and 0x20 and 0x10 do the same for
            // the sale rate. They live only in the local copy and feed the 0x28 test below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBrandNameNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSaleRateNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // the item name is only checked when the brand name or the sale rate is present
        if ((dirtyFlags & 0x28L) != 0) {
                itemItemNameNotEmpty = !TextUtils.isEmpty(itemItemName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: brand "A", name "B" and an empty sale rate set bits 0x8 and 0x10. The
                // 0x28 test passes, so the name check is true, the brand flag becomes true and the
                // sale flag stays false. With name "" both flags end up false.
                itemBrandNameNotEmptyAndItemNameNotEmpty = itemBrandNameNotEmpty ? itemItemNameNotEmpty : false;
                if (itemSaleRateNotEmpty) {
                    itemSaleRateNotEmptyAndItemNameNotEmpty = itemItemNameNotEmpty;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both size arguments come from the same dimension resource, read against the
            // thumbnail.
            BindingAdaptersKt.loadResizedImage(this.thumbnail, itemImgPath, null, DimensionHelper.getDimension(this.thumbnail, 2131165686), DimensionHelper.getDimension(this.thumbnail, 2131165686));
            TextViewBindingAdapter.setText(this.nameText, itemItemName);
            TextViewBindingAdapter.setText(this.discountText, itemSaleRate);
            BindingAdaptersKt.setVisibleOrGone(this.discountText, itemSaleRateNotEmptyAndItemNameNotEmpty);
            TextViewBindingAdapter.setText(this.brandText, itemBrandName);
            BindingAdaptersKt.setVisibleOrGone(this.brandText, itemBrandNameNotEmptyAndItemNameNotEmpty);
            TextViewBindingAdapter.setText(this.priceText, itemSalePrice);
        }
    }

    // 0x1: item changed, 0x2: rebind everything
    public long mDirtyFlags;
}
