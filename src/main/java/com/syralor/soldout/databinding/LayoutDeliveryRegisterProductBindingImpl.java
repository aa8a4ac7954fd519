/*
 * Fills one product row from a DeliveryItemInfo. setItemInfo stores the item, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings reads the image path, model
 * number, item name, grade and size, then loads the thumbnail. It shows the remove icon only for
 * grade 2, picks the name text, and shows the size with its divider only when the size is not
 * empty.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.delivery.DeliveryItemInfo;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class LayoutDeliveryRegisterProductBindingImpl extends LayoutDeliveryRegisterProductBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 item changed, 0x2 full refresh. Every mask below is 0x3, so either bit rebinds all
     * views.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362734, 7);
        sViewsWithIds.put(2131362735, 8);
    }

    public LayoutDeliveryRegisterProductBindingImpl(Object bindingComponent, View root,
            AppCompatImageView thumbnailImage, AppCompatImageView removeImage, AppCompatTextView nameText,
            AppCompatTextView optionText, AppCompatTextView priceText, View divider) {
        super(bindingComponent, root, thumbnailImage, removeImage, nameText, optionText, priceText, divider);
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
        // 78 is the binding id of itemInfo. Other ids return false.
        if (78 == variableId) {
            setItemInfo((DeliveryItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItemInfo(DeliveryItemInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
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
        DeliveryItemInfo itemInfo = mItemInfo;
        String itemInfoGetImageUrl = null;
        String itemInfoGetModelNo = null;
        boolean isSoldOut = false;
        int itemInfoGetState = 0;
        boolean itemInfoGetModelNoIsEmpty = false;
        String itemInfoGetOption = null;
        boolean itemInfoGetSizeTextIsEmpty = false;
        String itemInfoGetSizeText = null;
        String nameTextValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves every string null and the grade 0. The name then falls back to
            // the placeholder, the remove icon, size text and divider are hidden, and the
            // thumbnail gets a null path.
            if (itemInfo != null) {

                    itemInfoGetImageUrl = itemInfo.getImagePath();
                    itemInfoGetModelNo = itemInfo.getModelNo();
                    itemInfoGetOption = itemInfo.getItemName();
                    itemInfoGetState = itemInfo.getProductGrade();
                    itemInfoGetSizeText = itemInfo.getSize();
            }

            // Example: a grade of 2 makes isSoldOut true and shows removeImage, while 0, 1 or any
            // other value hides it.
            isSoldOut = itemInfoGetState == 2;
            itemInfoGetModelNoIsEmpty = TextUtils.isEmpty(itemInfoGetModelNo);
            itemInfoGetSizeTextIsEmpty = TextUtils.isEmpty(itemInfoGetSizeText);
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemInfoGetModelNoIsEmpty) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // an empty model number falls back to a placeholder string
            nameTextValue = itemInfoGetModelNoIsEmpty ? nameText.getResources().getString(2131952158) : itemInfoGetModelNo;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.loadResizedImage(this.thumbnailImage, itemInfoGetImageUrl, null, null, null);
            BindingAdaptersKt.setVisibleOrGone(this.removeImage, isSoldOut);
            // Example: an empty model number with size "270" shows the placeholder name, "270" in
            // priceText and a visible divider.
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
            TextViewBindingAdapter.setText(this.optionText, itemInfoGetOption);
            TextViewBindingAdapter.setText(this.priceText, itemInfoGetSizeText);
            // priceText and divider share one condition, so in this method they appear or hide
            // together.
            BindingAdaptersKt.setVisibleOrGone(this.priceText, !itemInfoGetSizeTextIsEmpty);
            BindingAdaptersKt.setVisibleOrGone(this.divider, !itemInfoGetSizeTextIsEmpty);
        }
    }
}
