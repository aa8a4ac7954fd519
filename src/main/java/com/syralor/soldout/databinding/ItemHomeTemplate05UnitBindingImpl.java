/*
 * Fills a product unit from a HomeSectionDataItem. setVariable stores the item and sets dirty bit
 * 0x1, and invalidateAll's bit 0x2 forces a full pass. executeBindings reads the background
 * colour, name, image path, discount rate, price and badge, then sets badges, picture, discount,
 * name and price. The discount visibility and the price text each depend on more than one test, so
 * they are worked out in a second step.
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

import com.syralor.soldout.domain.model.common.BadgeItemResponse;
import com.syralor.soldout.domain.model.home.HomeSectionDataItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeTemplate05UnitBindingImpl extends ItemHomeTemplate05UnitBinding {

    /**
     * Maps ids of views with no binding expression to slots 7 to 9; slot 9 becomes textViewD.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363328, 7);
        sViewsWithIds.put(2131362807, 8);
        sViewsWithIds.put(2131365228, 9);
    }

    public ItemHomeTemplate05UnitBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ten slots: 0 is the root and 1 to 6 hold the views whose tags are cleared below.
        // imageViewC sits in slot 1, textViewB in slot 4 and textViewA in slot 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemHomeTemplate05UnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[9]
            );
        this.imageViewA.setTag(null);
        this.imageViewB.setTag(null);
        this.imageViewC.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textViewA.setTag(null);
        this.textViewB.setTag(null);
        this.textViewC.setTag(null);
        setRootTag(root);
        // Queues the first bind; with no item, both badges and the discount are hidden and the
        // price view shows the fallback string.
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
        // Only this id is accepted; any other returns false and changes nothing.
        if (77 == variableId) {
            this.mItem = (HomeSectionDataItem) variable;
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
        long dirtyFlags = 0;
        // Copying and clearing flags under the lock keeps an item set mid-bind from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemBackgroundColor = null;
        String itemProductName = null;
        String itemImageUrl = null;
        String itemDiscountRate = null;
        String itemPrice = null;
        BadgeItemResponse itemBadge = null;
        int itemProductNameLength = 0;
        boolean itemDiscountRateIsEmpty = false;
        boolean itemPriceIsEmpty = false;
        int itemBadgeFirst = 0;
        int itemBadgeSecond = 0;
        boolean itemBadgeFirstEquals1 = false;
        boolean itemBadgeSecondEquals1 = false;
        boolean itemProductNameLengthGt0 = false;
        boolean itemDiscountRateNotEmpty = false;
        boolean itemPriceNotEmpty = false;
        int textViewBVisibility = 0;
        boolean textViewAShown = false;
        String textViewCText = null;
        HomeSectionDataItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every string and the badge null, so both badge flags stay 0.
                if (item != null) {
                    itemBackgroundColor = item.getBackground();
                    itemProductName = item.getItemName();
                    itemImageUrl = item.getImgPath();
                    itemDiscountRate = item.getDisplayDiscountRate();
                    itemBadge = item.getBadge();
                    itemPrice = item.getDisplayPrice();
                }

                itemProductNameLength = ((itemProductName) != (null)) ? (itemProductName.length()) : (0);
                // TextUtils.isEmpty treats null and an empty string alike, so a missing discount
                // or price counts as empty.
                itemDiscountRateIsEmpty = TextUtils.isEmpty(itemDiscountRate);
                itemPriceIsEmpty = TextUtils.isEmpty(itemPrice);

            // Each badge icon shows only when its flag is exactly 1, so 0, 2 or -1 all hide it.
            if (itemBadge != null) {
                itemBadgeFirst = itemBadge.getFirstBadgeFlag();
                itemBadgeSecond = itemBadge.getSecondBadgeFlag();
            }

                itemProductNameLengthGt0 = (itemProductNameLength) > (0);
                itemDiscountRateNotEmpty = !itemDiscountRateIsEmpty;
                itemPriceNotEmpty = !itemPriceIsEmpty;
                itemBadgeFirstEquals1 = (itemBadgeFirst) == (1);
                itemBadgeSecondEquals1 = (itemBadgeSecond) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDiscountRateNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPriceNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemProductNameLengthGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // An empty name keeps its space with INVISIBLE rather than collapsing.
                textViewBVisibility = ((itemProductNameLengthGt0) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The discount shows only when both rate and price are present: a rate with an
                // empty price gives false, and no rate gives false whatever the price.
                textViewAShown = ((itemDiscountRateNotEmpty) ? (itemPriceNotEmpty) : (false));
                // fallback text when the item has no price
                textViewCText = ((itemPriceNotEmpty) ? (itemPrice) : (this.textViewC.getResources().getString(2132017656)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setVisible(this.imageViewA, itemBadgeFirstEquals1);
            BindingAdaptersKt.setVisible(this.imageViewB, itemBadgeSecondEquals1);
            // The background colour string is applied to the image view before the picture is
            // loaded into it.
            BindingAdaptersKt.setImageBackground(this.imageViewC, itemBackgroundColor);
            // Width and height come from the same dimension, so the requested image is square.
            BindingAdaptersKt.loadImage(this.imageViewC, itemImageUrl, null, ScreenHelpers.getDimension(this.imageViewC, 2131165626), ScreenHelpers.getDimension(this.imageViewC, 2131165626));
            // Discount text is written whatever its visibility; only the visibility depends on the
            // price check.
            TextViewBindingAdapter.setText(this.textViewA, itemDiscountRate);
            BindingAdaptersKt.setVisible(this.textViewA, textViewAShown);
            TextViewBindingAdapter.setText(this.textViewB, itemProductName);
            this.textViewB.setVisibility(textViewBVisibility);
            // The price view is never hidden: it shows either the price or the fallback string
            // chosen above.
            TextViewBindingAdapter.setText(this.textViewC, textViewCText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
