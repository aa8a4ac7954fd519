/*
 * Fills the main inquiry detail card from the held item data: the inquiry content and image list,
 * plus order details such as product image, grade badge, name, inventory id, order id, size option
 * and price. executeBindings works in two stages under the same dirty mask: first it extracts
 * values with null fallbacks, then it works out the combined visibility of the option area and its
 * divider and substitutes a resource string for a missing order id before writing to the views.
 * There are no observable fields; only setVariable and invalidateAll trigger a rebind.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.common.InquiryDetailedOrderInfo;
import com.syralor.soldout.domain.model.common.InquiryDetailedResponse;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.inquiry.detailed.data.InquiryDetailedItemData;

import java.util.ArrayList;

public class ItemInquiryDetailedBindingImpl extends ItemInquiryDetailedBinding {

    /**
     * Eight view ids are mapped to binding slots 13 to 20.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a new item data value and 0x2 a full invalidate; the view updates run only
     * when one of these is set (mask 3).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363503, 13);
        sViewsWithIds.put(2131364002, 14);
        sViewsWithIds.put(2131363255, 15);
        sViewsWithIds.put(2131365394, 16);
        sViewsWithIds.put(2131363504, 17);
        sViewsWithIds.put(2131363256, 18);
        sViewsWithIds.put(2131362828, 19);
        sViewsWithIds.put(2131362827, 20);
    }

    public ItemInquiryDetailedBindingImpl(Object bindingComponent, View root, ConstraintLayout orderOptionLayout,
            Group firstGroup, Group secondGroup, AppCompatImageView productImage, AppCompatImageView gradeBadge,
            RecyclerView imageList, AppCompatTextView contentText, AppCompatTextView inventoryIdText,
            AppCompatTextView productNameText, AppCompatTextView orderIdText, AppCompatTextView priceText,
            AppCompatTextView sizeOptionText, AppCompatTextView labelText, View inventoryIdDivider,
            View optionDivider) {
        super(bindingComponent, root, orderOptionLayout, firstGroup, secondGroup, productImage, gradeBadge,
                imageList, contentText, inventoryIdText, productNameText, orderIdText, priceText, sizeOptionText,
                labelText, inventoryIdDivider, optionDivider);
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
        if (com.syralor.soldout.BR.data == variableId) {
            mItemData = (InquiryDetailedItemData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed through local fields, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InquiryDetailedItemData itemData = mItemData;
        long itemDataDirty = dirtyFlags & 3L;
        String content;
        int withCareBadge;
        int productGrade;
        String sizeOption;
        boolean contentVisible;
        boolean orderIdPresent;
        boolean hasPrice;
        int imageListVisibility;
        int priceVisibility;
        boolean hasSizeOption;
        String inventoryId;
        String productName;
        String productImg;
        boolean productNameVisible;
        boolean sizeOptionVisible;
        String orderId;
        boolean inventoryIdVisible;
        // When the data, its response or its order is null, every string falls back to null and
        // the grade, badge and price fall back to 0, so each text is hidden and the price is
        // hidden.
        if (itemDataDirty != 0L) {
            InquiryDetailedResponse itemResponse;
            if (itemData != null) {
                itemResponse = itemData.getData();
            } else {
                itemResponse = null;
            }
            ArrayList imgList;
            InquiryDetailedOrderInfo order;
            if (itemResponse != null) {
                content = itemResponse.getContent();
                imgList = itemResponse.getImgList();
                order = itemResponse.getOrder();
            } else {
                order = null;
                content = null;
                imgList = null;
            }
            boolean contentEmpty = TextUtils.isEmpty(content);
            int imageCount = imgList != null ? imgList.size() : 0;
            int price;
            // All order fields come from one order object, so a missing order hides the whole
            // product block together.
            if (order != null) {
                inventoryId = order.getDisplayInventoryId();
                orderId = order.getDisplayOrderId();
                withCareBadge = order.getWithCareBadge();
                productName = order.getProductName();
                productGrade = order.getProductGrade();
                price = order.getPrice();
                productImg = order.getProductImg();
                sizeOption = order.getSizeOption();
            } else {
                sizeOption = null;
                inventoryId = null;
                orderId = null;
                withCareBadge = 0;
                productName = null;
                productGrade = 0;
                price = 0;
                productImg = null;
            }
            contentVisible = !contentEmpty;
            boolean hasImagesCheck = imageCount > 0;
            boolean inventoryIdEmpty = TextUtils.isEmpty(inventoryId);
            boolean orderIdEmpty = TextUtils.isEmpty(orderId);
            boolean productNameEmpty = TextUtils.isEmpty(productName);
            // The price is shown only when it is above zero: 0 gives GONE, while 15000 gives
            // VISIBLE.
            boolean pricePositive = price > 0;
            boolean sizeOptionEmpty = TextUtils.isEmpty(sizeOption);
            // The size option is tested twice, once with TextUtils.isEmpty for the text view and
            // once by length for the divider; both are false for null or "" and true otherwise, so
            // they always agree.
            int sizeOptionLength = sizeOption != null ? sizeOption.length() : 0;
            boolean hasImages = ViewDataBinding.safeUnbox(Boolean.valueOf(hasImagesCheck));
            inventoryIdVisible = !inventoryIdEmpty;
            orderIdPresent = !orderIdEmpty;
            productNameVisible = !productNameEmpty;
            hasPrice = ViewDataBinding.safeUnbox(Boolean.valueOf(pricePositive));
            sizeOptionVisible = !sizeOptionEmpty;
            boolean sizeOptionLengthPositive = sizeOptionLength > 0;
            if (itemDataDirty != 0L) {
                dirtyFlags |= hasImages ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= orderIdPresent ? 8192L : 4096L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasPrice ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= sizeOptionVisible ? 128L : 64L;
            }
            imageListVisibility = hasImages ? View.VISIBLE : View.GONE;
            priceVisibility = hasPrice ? View.VISIBLE : View.GONE;
            hasSizeOption = ViewDataBinding.safeUnbox(Boolean.valueOf(sizeOptionLengthPositive));
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasSizeOption ? 512L : 256L;
            }
        } else {
            sizeOption = null;
            imageListVisibility = 0;
            inventoryId = null;
            productName = null;
            sizeOptionVisible = false;
            productImg = null;
            content = null;
            priceVisibility = 0;
            contentVisible = false;
            orderId = null;
            withCareBadge = 0;
            productGrade = 0;
            hasPrice = false;
            orderIdPresent = false;
            hasSizeOption = false;
            inventoryIdVisible = false;
            productNameVisible = false;
        }
        // The second stage uses the flags from the first stage, so it must stay after that block.
        long bindDirty = dirtyFlags & 3L;
        int optionLayoutVisibility;
        int optionDividerVisibility;
        if (bindDirty != 0L) {
            // the option area stays laid out (invisible) when it has neither size option nor price
            boolean showOptionLayout;
            // The option area is shown when either a size option or a price exists and becomes
            // INVISIBLE otherwise, so it keeps its space in the layout.
            if (sizeOptionVisible) {
                showOptionLayout = true;
            } else {
                showOptionLayout = hasPrice;
            }
            // The divider needs both values: size "270" with price 15000 gives VISIBLE, while an
            // empty size with price 15000 gives GONE and leaves the option area VISIBLE.
            boolean showOptionDivider = hasPrice;
            if (!hasSizeOption) {
                showOptionDivider = false;
            }
            // An empty or null order id is replaced by a string resource read through
            // orderIdText's resources, so the order id text is never left blank.
            if (!orderIdPresent) {
                orderId = orderIdText.getResources().getString(2131952158);
            }
            if (bindDirty != 0L) {
                dirtyFlags |= showOptionLayout ? 32768L : 16384L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showOptionDivider ? 32L : 16L;
            }
            optionLayoutVisibility = showOptionLayout ? View.VISIBLE : View.INVISIBLE;
            optionDividerVisibility = showOptionDivider ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never applied, because the view block below is guarded by the
            // same mask.
            optionLayoutVisibility = 0;
            orderId = null;
            optionDividerVisibility = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            orderOptionLayout.setVisibility(optionLayoutVisibility);
            // The image loader gets the product image URL and three null extra arguments; the
            // badge is chosen from both the grade and the care badge value.
            BindingAdaptersKt.loadResizedImage(productImage, productImg, null, null, null);
            BindingAdaptersKt.setGradeBadge(gradeBadge, productGrade, withCareBadge);
            imageList.setVisibility(imageListVisibility);
            TextViewBindingAdapter.setText(contentText, content);
            BindingAdaptersKt.setVisibleOrGone(contentText, contentVisible);
            TextViewBindingAdapter.setText(inventoryIdText, inventoryId);
            BindingAdaptersKt.setVisibleOrGone(inventoryIdText, inventoryIdVisible);
            TextViewBindingAdapter.setText(productNameText, productName);
            BindingAdaptersKt.setVisibleOrGone(productNameText, productNameVisible);
            // orderIdText has no visibility toggle; it always shows either the id or the fallback
            // text.
            TextViewBindingAdapter.setText(orderIdText, orderId);
            priceText.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(sizeOptionText, sizeOption);
            BindingAdaptersKt.setVisibleOrGone(sizeOptionText, sizeOptionVisible);
            // The inventory divider shares the inventory id visibility, so it disappears together
            // with that text.
            BindingAdaptersKt.setVisibleOrGone(inventoryIdDivider, inventoryIdVisible);
            optionDivider.setVisibility(optionDividerVisibility);
        }
    }
}
