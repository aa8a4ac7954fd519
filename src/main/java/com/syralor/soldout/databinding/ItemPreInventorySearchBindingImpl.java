/*
 * Fills a search result row from PreInventorySearchItemData. executeBindings reads the item's
 * getNameKor, getBrandNameEng, getImgPath, getModelNo and getSizeTxt values, writes them to the
 * row's views, and hides each text view whose string is empty. Dirty bits 0x1 (data set) and 0x2
 * (invalidateAll) trigger a pass. Inside the pass, 0x28 or 0x14 is added locally to record whether
 * getModelNo is non-empty, and that decides whether getSizeTxt is read at all.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.inventory.PreInventorySearchItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchItemData;

public class ItemPreInventorySearchBindingImpl extends ItemPreInventorySearchBinding {

    public static final SparseIntArray sViewsWithIds = initViewIdMapping();
    private static SparseIntArray initViewIdMapping() {
        final SparseIntArray viewIdMapping = new SparseIntArray();
        viewIdMapping.put(2131362926, 5);
        return viewIdMapping;
    }

    /**
     * Bits 0x1 (data set) and 0x2 (invalidateAll); executeBindings rebinds when either is present.
     */
    public long mDirtyFlags;

    public ItemPreInventorySearchBindingImpl(Object bindingComponent, View root, AppCompatImageView imageView, AppCompatTextView nameView,
            AppCompatTextView brandView, AppCompatTextView priceView) {
        super(bindingComponent, root, imageView, nameView, brandView, priceView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which lies inside the 0x3 mask tested by executeBindings, so the
                // next pass rebinds every view.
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
        // Any id other than BR.data returns false and leaves data unchanged.
        if (com.syralor.soldout.BR.data == variableId) {
            data = (PreInventorySearchItemData) variable;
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
        // No child objects are observed, so changes inside data reach the views only after a new
        // setVariable call.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setVariable during the pass re-marks the
            // object for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreInventorySearchItemData data = this.data;
        long dataDirty = dirtyFlags & 0x3L;
        // Starts true so that when getModelNo is non-empty the price view stays visible without
        // further checks.
        boolean priceViewVisible = true;
        PreInventorySearchItem dataItem;
        String dataItemName;
        String dataItemBrandName;
        String dataItemPrice;
        boolean hasPrice;
        String dataItemImageUrl;
        boolean nameVisible;
        boolean brandVisible;

        if (dataDirty != 0) {

                // A null data or null item makes all four strings null, which then hides the name,
                // brand and price views.
                if (data != null) {
                    dataItem = data.getItem();
                } else {
                    dataItem = null;
                }

                if (dataItem != null) {
                    dataItemName = dataItem.getNameKor();
                    dataItemBrandName = dataItem.getBrandNameEng();
                    dataItemImageUrl = dataItem.getImgPath();
                    dataItemPrice = dataItem.getModelNo();
                } else {
                    dataItemName = null;
                    dataItemBrandName = null;
                    dataItemImageUrl = null;
                    dataItemPrice = null;
                }

                // TextUtils.isEmpty treats null and "" alike, so a missing string and a blank one
                // both hide their view.
                boolean nameEmpty = TextUtils.isEmpty(dataItemName);
                boolean brandNameEmpty = TextUtils.isEmpty(dataItemBrandName);
                boolean priceEmpty = TextUtils.isEmpty(dataItemPrice);
                nameVisible = !nameEmpty;
                brandVisible = !brandNameEmpty;
                hasPrice = !priceEmpty;
            // Adds per-pass bits: 0x28 when getModelNo is non-empty, 0x14 when it is empty. They
            // live only in the local copy and are never written back to mDirtyFlags.
            if(dataDirty != 0) {
                if(hasPrice) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
        } else {
            dataItem = null;
            dataItemImageUrl = null;
            dataItemName = null;
            dataItemBrandName = null;
            dataItemPrice = null;
            nameVisible = false;
            hasPrice = false;
            brandVisible = false;
        }

        // The price label is only read when the price itself is empty
        String dataItemPriceLabel;
        boolean priceLabelVisible;
        // Reached only when 0x14 was added, that is, when getModelNo is empty, so getSizeTxt is
        // skipped for rows that have one.
        if ((dirtyFlags & 0x14L) != 0) {
            if (dataItem != null) {
                dataItemPriceLabel = dataItem.getSizeTxt();
            } else {
                dataItemPriceLabel = null;
            }
            // 0x4 is part of that same 0x14, so the size text's emptiness is checked whenever this
            // branch runs.
            if ((dirtyFlags & 0x4L) != 0) {
                priceLabelVisible = !TextUtils.isEmpty(dataItemPriceLabel);
            } else {
                priceLabelVisible = false;
            }
        } else {
            dataItemPriceLabel = null;
            priceLabelVisible = false;
        }

        // For example, getModelNo "" with getSizeTxt "270" adds 0x14, so the label "270" is
        // visible, priceText is "270" and the view shows. getModelNo "A1" adds 0x28, the label is
        // skipped, priceText is "A1" and visibility keeps its initial true.
        long bindDirty = dirtyFlags & 0x3L;
        String priceText;
        if (bindDirty != 0) {
            if (!hasPrice) {
                priceViewVisible = priceLabelVisible;
            }
            priceText = !hasPrice ? dataItemPriceLabel : dataItemPrice;
        } else {
            priceText = null;
            priceViewVisible = false;
        }

        if (bindDirty != 0) {
            // Called on every rebinding pass, so a null item passes a null image path to
            // loadImage.
            BindingAdaptersKt.loadImage(this.imageView, dataItemImageUrl, null, null, null);
            TextViewBindingAdapter.setText(this.nameView, dataItemName);
            BindingAdaptersKt.setVisible(this.nameView, nameVisible);
            TextViewBindingAdapter.setText(this.brandView, dataItemBrandName);
            BindingAdaptersKt.setVisible(this.brandView, brandVisible);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            // The price view is hidden only when both getModelNo and getSizeTxt are empty.
            BindingAdaptersKt.setVisible(this.priceView, priceViewVisible);
        }
    }
}
