/*
 * Binds the sold product card from HistorySellDetailedProductData. The order info fills the brand
 * summary, grade badge, product image, size option and item name, and the size of the price list
 * decides whether the price info section shows. setVariable sets bit 0x4 and invalidateAll sets
 * 0x8. onFieldChange sets 0x1 or 0x2 when the included price info or summary binding reports a
 * change. executeBindings reads data only when 0x4 or 0x8 is set, and every pass ends by running
 * both included bindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.trade.HistoryOrderInfo;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedProductData;
import com.syralor.soldout.utils.customviews.CustomEllipsizeTextView;

import java.util.ArrayList;

public class ItemHistorySellDetailedProductBindingImpl extends ItemHistorySellDetailedProductBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sets up eleven binding slots. The root at index 0 includes the price info layout bound
        // at index 7, and the view at index 3 includes the item summary layout bound at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_history_detailed_price_info"},
            new int[] {7},
            new int[] {R.layout.layout_history_detailed_price_info});
        sIncludes.setIncludes(3, 
            new String[] {"layout_history_detailed_item_summary"},
            new int[] {6},
            new int[] {R.layout.layout_history_detailed_item_summary});
        // The views at slots 8 to 10 are only looked up by id, and nothing is bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.division, 10);
    }

    /**
     * Bit 0x1 marks a price info change, 0x2 a summary change, 0x4 a new data object and 0x8
     * invalidateAll.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistorySellDetailedProductData data = mData;
        int priceInfoLayoutDataViewVISIBLEViewGONE = 0;
        String modelNo;
        String dataOrderInfoBrandName;
        String dataOrderInfoBrandLogo;
        String dataOrderInfoItemName;
        String dataOrderInfoSizeOption;
        String dataOrderInfoItemImage;
        int dataOrderInfoProductGrade;
        Integer dataOrderInfoWithCareBadge;
        int nameTextVisibility;
        int descriptionTextVisibility;

        // Mask 0xc means a new data object or invalidateAll. A change flagged only by an included
        // layout (0x1 or 0x2) skips both this block and the view updates below.
        if ((dirtyFlags & 0xcL) != 0) {
                HistoryOrderInfo dataOrderInfo;
                ArrayList dataPriceData;
                if (data != null) {
                    // read data.orderInfo
                    dataOrderInfo = data.getOrderInfo();
                    // read data.priceData
                    dataPriceData = data.getPriceData();
                }
                else {
                    // With no data, every order field below takes its null or 0 default, and the
                    // price list counts as empty.
                    dataPriceData = null;
                    dataOrderInfo = null;
                }

                if (dataOrderInfo != null) {
                    // read data.orderInfo.modelNo
                    modelNo = dataOrderInfo.getModelNo();
                    // read data.orderInfo.brandName
                    dataOrderInfoBrandName = dataOrderInfo.getBrandName();
                    // read data.orderInfo.sizeOption
                    dataOrderInfoSizeOption = dataOrderInfo.getSizeOption();
                    // read data.orderInfo.itemImage
                    dataOrderInfoItemImage = dataOrderInfo.getItemImage();
                    // read data.orderInfo.brandLogo
                    dataOrderInfoBrandLogo = dataOrderInfo.getBrandLogo();
                    // read data.orderInfo.productGrade
                    dataOrderInfoProductGrade = dataOrderInfo.getProductGrade();
                    // read data.orderInfo.withCareBadge
                    dataOrderInfoWithCareBadge = dataOrderInfo.getWithCareBadge();
                    // read data.orderInfo.itemName
                    dataOrderInfoItemName = dataOrderInfo.getItemName();
                }
                else {
                    dataOrderInfoProductGrade = 0;
                    dataOrderInfoItemName = null;
                    modelNo = null;
                    dataOrderInfoBrandName = null;
                    dataOrderInfoSizeOption = null;
                    dataOrderInfoItemImage = null;
                    dataOrderInfoBrandLogo = null;
                    dataOrderInfoWithCareBadge = null;
                }

                // read data.priceData.size()
                int dataPriceDataSize = dataPriceData != null ? dataPriceData.size() : 0;
                // read data.orderInfo.sizeOption.length()
                int javaLangStringDataOrderInfoSizeOptionLength = dataOrderInfoSizeOption != null ? dataOrderInfoSizeOption.length() : 0;
                // read data.orderInfo.itemName.length()
                int javaLangStringDataOrderInfoItemNameLength = dataOrderInfoItemName != null ? dataOrderInfoItemName.length() : 0;

                // Null lists and null strings count as length 0, so they take the same hidden
                // branch as empty ones. safeUnbox returns the same boolean it is given.
                boolean dataPriceDataSizeGreaterThan = ViewDataBinding.safeUnbox(Boolean.valueOf(dataPriceDataSize > 0));
                if ((dirtyFlags & 0xcL) != 0) {
                    // Bits 0x10 to 0x200 only record which branch each test took, in the local
                    // copy. They are never written back to mDirtyFlags.
                    dirtyFlags |= dataPriceDataSizeGreaterThan ? 0x200L : 0x100L;
                }
                boolean dataOrderInfoSizeOptionIsNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(javaLangStringDataOrderInfoSizeOptionLength > 0));
                boolean javaLangStringDataOrderInfoItemNameLengthGreaterThan = ViewDataBinding.safeUnbox(Boolean.valueOf(javaLangStringDataOrderInfoItemNameLength > 0));
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= dataOrderInfoSizeOptionIsNotEmpty ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= javaLangStringDataOrderInfoItemNameLengthGreaterThan ? 0x20L : 0x10L;
                }

                // Example: a price list of 3 entries sets 0x200 and shows the section. An empty or
                // null list sets 0x100 and hides the section with GONE, so it takes no space.
                priceInfoLayoutDataViewVISIBLEViewGONE = dataPriceDataSizeGreaterThan ? View.VISIBLE : View.GONE;
                // Example: a size option of "" has length 0, which sets bit 0x40 and gives GONE.
                // The item name test sets 0x20 or 0x10 in the same way.
                nameTextVisibility = dataOrderInfoSizeOptionIsNotEmpty ? View.VISIBLE : View.GONE;
                descriptionTextVisibility = javaLangStringDataOrderInfoItemNameLengthGreaterThan ? View.VISIBLE : View.GONE;
        }
        else {
            // These defaults are for a pass with neither 0x4 nor 0x8 set. The block below uses the
            // same mask, so they are never applied.
            nameTextVisibility = 0;
            dataOrderInfoProductGrade = 0;
            descriptionTextVisibility = 0;
            dataOrderInfoWithCareBadge = null;
            dataOrderInfoBrandLogo = null;
            dataOrderInfoItemName = null;
            modelNo = null;
            dataOrderInfoBrandName = null;
            dataOrderInfoSizeOption = null;
            dataOrderInfoItemImage = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.priceInfoLayout.getRoot().setVisibility(priceInfoLayoutDataViewVISIBLEViewGONE);
            // The brand logo, brand name and model number go to the included summary binding.
            // Those values reach its views when executeBindingsOn runs it at the end of this pass.
            BindingAdaptersKt.loadImage(this.itemSummaryLayout.imageView, dataOrderInfoBrandLogo, null);
            this.itemSummaryLayout.setLabel(dataOrderInfoBrandName);
            this.itemSummaryLayout.setDetail(modelNo);
            // badgeImage gets the grade icon and productImage the item image. withCareBadge may be
            // null here.
            BindingAdaptersKt.setGradeIconSmall(this.badgeImage, dataOrderInfoProductGrade, dataOrderInfoWithCareBadge);
            BindingAdaptersKt.loadResizedImage(this.productImage, dataOrderInfoItemImage, null, null, null);
            // nameText shows the size option and descriptionText shows the item name. Each gets
            // the visibility worked out above.
            TextViewBindingAdapter.setText(this.nameText, dataOrderInfoSizeOption);
            this.nameText.setVisibility(nameTextVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, dataOrderInfoItemName);
            this.descriptionText.setVisibility(descriptionTextVisibility);
        }
        // Both included bindings run on every pass, after this binding's own values are set. A
        // child flagged only through onFieldChange therefore still gets its update.
        executeBindingsOn(itemSummaryLayout);
        executeBindingsOn(priceInfoLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings runs it.
        if (itemSummaryLayout.hasPendingBindings()) {
            return true;
        }
        if (priceInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x8, then invalidates both included bindings so the next
                // pass rebinds everything.
                mDirtyFlags = 0x8L;
        }
        itemSummaryLayout.invalidateAll();
        priceInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mData = (HistorySellDetailedProductData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        boolean changed = false;
        // Local field 0 is the price info layout and field 1 the item summary layout. Any other id
        // returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LayoutHistoryDetailedItemSummaryBinding changedSummaryLayout = (LayoutHistoryDetailedItemSummaryBinding) object;
            // Only field id 0 of the summary marks 0x2. Other field ids return false without
            // setting a flag.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                }
            }
            return changed;
        }
        LayoutHistoryDetailedPriceInfoBinding changedPriceLayout = (LayoutHistoryDetailedPriceInfoBinding) object;
        // Field id 0 of the price info layout marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to both included bindings as well.
        super.setLifecycleOwner(lifecycleOwner);
        itemSummaryLayout.setLifecycleOwner(lifecycleOwner);
        priceInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    public ItemHistorySellDetailedProductBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout
            , MaterialCardView cardView
            , LayoutHistoryDetailedPriceInfoBinding priceInfoLayout
            , LayoutHistoryDetailedItemSummaryBinding itemSummaryLayout
            , AppCompatImageView productImage
            , AppCompatImageView badgeImage
            , AppCompatTextView nameText
            , CustomEllipsizeTextView descriptionText
            ) {
        super(bindingComponent, root, rootLayout, cardView
            , priceInfoLayout
            , itemSummaryLayout
            , productImage
            , badgeImage
            , nameText
            , descriptionText);
    }

}
