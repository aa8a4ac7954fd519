/*
 * Fills the buy-history order product item from its data. The order info supplies the brand,
 * image, grade badge, delivery text, item name, size option and model number, and the products
 * list decides whether the price info include is shown. Values go both to this item's own views
 * and, through setters, to the item summary include. Dirty flags, taken and cleared under the lock
 * at the start of executeBindings, decide whether those setters run; both includes run their own
 * pending bindings afterwards on every pass.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DimensionHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.trade.HistoryOrderInfo;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderProductData;
import com.syralor.soldout.utils.customviews.CustomEllipsizeTextView;

import java.util.ArrayList;

public class ItemHistoryBuyDetailedProductBindingImpl extends ItemHistoryBuyDetailedProductBinding  {

    /**
     * There are twelve slots in total: the price info include sits at slot 8 under the root (slot
     * 0), and the item summary include sits at slot 7 under the view in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"layout_history_detailed_price_info"},
            new int[] {8},
            new int[] {R.layout.layout_history_detailed_price_info});
        sIncludes.setIncludes(3,
            new String[] {"layout_history_detailed_item_summary"},
            new int[] {7},
            new int[] {R.layout.layout_history_detailed_item_summary});
        // The three id-only entries fill slots 9 to 11, after the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365958, 9);
        sViewsWithIds.put(2131362762, 10);
        sViewsWithIds.put(2131363933, 11);
    }
    // dirty flags: 0x1L item summary layout, 0x2L price info layout, 0x4L order product data, 0x8L invalidate all
    public long mDirtyFlags;

    public ItemHistoryBuyDetailedProductBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            LayoutHistoryDetailedPriceInfoBinding priceInfoLayout, LayoutHistoryDetailedItemSummaryBinding itemSummaryLayout,
            AppCompatImageView productImage, AppCompatImageView statusIcon, AppCompatImageView arrowIcon,
            AppCompatTextView optionText, CustomEllipsizeTextView titleText, AppCompatTextView descriptionText) {
        super(bindingComponent, root, rootLayout, priceInfoLayout, itemSummaryLayout, productImage, statusIcon,
                arrowIcon, optionText, titleText, descriptionText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full invalidate replaces partial flags with 0x8, which lies in the 0xc mask,
                // so every setter runs on the next pass; both includes are invalidated as well.
                mDirtyFlags = 0x8L;
        }
        itemSummaryLayout.invalidateAll();
        priceInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The item summary include is checked before the price info include; pending work in
        // either one counts as pending for this item.
        if (itemSummaryLayout.hasPendingBindings()) {
            return true;
        }
        if (priceInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the data variable
        if (78 == variableId) {
            // A wrong type throws ClassCastException, while null is accepted and flows into the
            // defaults used in executeBindings.
            this.mOrderProductData = (HistoryBuyDetailedOrderProductData) variable;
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemSummaryLayout.setLifecycleOwner(lifecycleOwner);
        priceInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the item summary include and field 1 is the price info include, matching the
        // two local fields set up by the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSummaryLayout((LayoutHistoryDetailedItemSummaryBinding) object, fieldId);
            case 1 :
                return onChangePriceInfoLayout((LayoutHistoryDetailedPriceInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSummaryLayout(LayoutHistoryDetailedItemSummaryBinding ItemSummaryLayout, int fieldId) {
        // Only whole-object changes (BR._all) of the include set flag 0x1; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceInfoLayout(LayoutHistoryDetailedPriceInfoBinding PriceInfoLayout, int fieldId) {
        // The price info include follows the same rule and sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the snapshot and clear happen under the lock together, a change made while
            // binding sets new flags and schedules another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        // These are the defaults when data or order info is null: strings null, grade 0 and badge
        // null.
        HistoryBuyDetailedOrderProductData orderProductData = mOrderProductData;
        String descriptionTextOrderInfoItemDeliveryText = null;
        HistoryOrderInfo orderInfo = null;
        String itemSummaryLayoutOrderInfoBrandLogo = null;
        String itemSummaryLayoutOrderInfoItemName = null;
        String itemSummaryLayoutOrderInfoSizeOption = null;
        ArrayList orderProductDataProducts = null;
        String productImageOrderInfoBrandBgColor = null;
        String itemSummaryLayoutOrderInfoBrandName = null;
        String productImageOrderInfoItemImage = null;
        String itemSummaryLayoutOrderInfoModelNo = null;
        int orderInfoProductGrade = 0;
        Integer orderInfoWithCareBadge = null;
        int priceInfoLayoutVisibility = 0;
        int optionTextVisibility = 0;
        int titleTextVisibility = 0;

        // 0xc is data (0x4) or invalidate all (0x8). Changes made only inside the includes (0x1,
        // 0x2) skip all of this and the setters below.
        if ((dirtyFlags & 0xcL) != 0) {
                if (orderProductData != null) {
                    // read orderProductData.orderInfo
                    orderInfo = orderProductData.getOrderInfo();
                    // read orderProductData.products
                    orderProductDataProducts = orderProductData.getProducts();
                }

                // A null order info leaves every derived value at its default, so null strings,
                // grade 0 and a null badge are passed on to the views.
                if (orderInfo != null) {
                    productImageOrderInfoBrandBgColor = orderInfo.getBrandBgColor();
                    orderInfoProductGrade = orderInfo.getProductGrade();
                    descriptionTextOrderInfoItemDeliveryText = orderInfo.getDisplayDeliveryText();
                    productImageOrderInfoItemImage = orderInfo.getItemImage();
                    itemSummaryLayoutOrderInfoBrandLogo = orderInfo.getBrandLogo();
                    itemSummaryLayoutOrderInfoItemName = orderInfo.getItemName();
                    itemSummaryLayoutOrderInfoBrandName = orderInfo.getBrandName();
                    orderInfoWithCareBadge = orderInfo.getWithCareBadge();
                    itemSummaryLayoutOrderInfoSizeOption = orderInfo.getSizeOption();
                    itemSummaryLayoutOrderInfoModelNo = orderInfo.getModelNo();
                }

                // A null product list counts as size 0. Example: an empty or null list gives
                // productsSize 0 and productsVisible false, so the price info include becomes
                // GONE.
                int productsSize = orderProductDataProducts != null ? orderProductDataProducts.size() : 0;
                boolean orderProductDataProductsSize0 = productsSize > 0;
                // A null item name or size option counts as length 0, so missing and empty strings
                // are treated alike.
                int itemNameLength = itemSummaryLayoutOrderInfoItemName != null ? itemSummaryLayoutOrderInfoItemName.length() : 0;
                int sizeOptionLength = itemSummaryLayoutOrderInfoSizeOption != null ? itemSummaryLayoutOrderInfoSizeOption.length() : 0;
                // safeUnbox of a freshly boxed boolean returns the same value.
                boolean productsVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(orderProductDataProductsSize0));
                boolean itemNameNotEmpty = itemNameLength > 0;
                boolean sizeOptionNotEmpty = sizeOptionLength > 0;
            if((dirtyFlags & 0xcL) != 0) {
                if(productsVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // products present ? View.VISIBLE : View.GONE
                priceInfoLayoutVisibility = productsVisible ? View.VISIBLE : View.GONE;
                // Example: an item name of "" gives length 0 and titleVisible false, so the title
                // becomes GONE. A size option of "" instead makes the option text INVISIBLE, so it
                // keeps its space in the layout.
                boolean titleVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(itemNameNotEmpty));
                boolean optionVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(sizeOptionNotEmpty));
            if((dirtyFlags & 0xcL) != 0) {
                if(titleVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(optionVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // itemName.length() > 0 ? View.VISIBLE : View.GONE
                titleTextVisibility = titleVisible ? View.VISIBLE : View.GONE;
                // sizeOption.length() > 0 ? View.VISIBLE : View.INVISIBLE
                optionTextVisibility = optionVisible ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The price info include is hidden through its root view, but its own bindings still
            // run below.
            this.priceInfoLayout.getRoot().setVisibility(priceInfoLayoutVisibility);
            // The brand logo goes to the include's subtitle, the brand name to its label and the
            // model number to its detail; the include binds them when its own bindings run below.
            this.itemSummaryLayout.setSubtitle(itemSummaryLayoutOrderInfoBrandLogo);
            this.itemSummaryLayout.setLabel(itemSummaryLayoutOrderInfoBrandName);
            this.itemSummaryLayout.setDetail(itemSummaryLayoutOrderInfoModelNo);
            BindingAdaptersKt.setBrandBackgroundColor(this.productImage, productImageOrderInfoBrandBgColor);
            AppCompatImageView productImage = this.productImage;
            // The same dimension is read for both size arguments of loadImage.
            BindingAdaptersKt.loadImage(productImage, productImageOrderInfoItemImage, null, DimensionHelper.getDimension(productImage, 2131165630), DimensionHelper.getDimension(this.productImage, 2131165630));
            // The grade and the care badge go to one adapter, which receives grade 0 and a null
            // badge when order info is missing.
            BindingAdaptersKt.setProductGradeBadge(this.statusIcon, orderInfoProductGrade, orderInfoWithCareBadge);
            TextViewBindingAdapter.setText(this.optionText, itemSummaryLayoutOrderInfoSizeOption);
            this.optionText.setVisibility(optionTextVisibility);
            TextViewBindingAdapter.setText(this.titleText, itemSummaryLayoutOrderInfoItemName);
            this.titleText.setVisibility(titleTextVisibility);
            BindingAdaptersKt.setDeliveryText(this.descriptionText, descriptionTextOrderInfoItemDeliveryText);
        }
        // Both includes run their pending bindings on every pass, including passes where only
        // their own flags 0x1 or 0x2 were set.
        executeBindingsOn(itemSummaryLayout);
        executeBindingsOn(priceInfoLayout);
    }
}
