/*
 * Binds a HomeSectionDataItem to a unit card made of four image views and title, subtitle, price
 * and tag texts. setVariable stores the item and raises dirty bit 0x1, and invalidateAll sets bit
 * 0x2; both then schedule a pass through requestRebind. executeBindings takes a copy of
 * mDirtyFlags and clears it under the object lock, works out every text and visibility from the
 * item, then writes them to the views. mDirtyFlags is the only state these calls share, and either
 * of its two low bits causes a complete rebind.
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

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.BadgeItemResponse;
import com.syralor.soldout.domain.model.home.HomeSectionDataItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeTemplate20UnitBindingImpl extends ItemHomeTemplate20UnitBinding {

    /**
     * Views that have an id but no binding expression: mapBindings puts frame at slot 9 and
     * bottomSpace at slot 10 of the 11-slot array, outside the slots 1 to 8 that the constructor
     * passes to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame, 9);
        sViewsWithIds.put(R.id.bottomSpace, 10);
    }

    public ItemHomeTemplate20UnitBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps the inflated tree into an 11-slot array holding the root, each bound view and each
        // id-only view, before the private constructor casts the entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemHomeTemplate20UnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            );
        // Clearing the tags removes the markers the layout used to find bound views, now that each
        // view is held in a field.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so the views are bound once
        // before setVariable is called. With item null, every text gets null, every badge is
        // hidden and the price text gets the fallback string resource.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because bit 0x2 on its own already
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings and no observed fields, so only this object's own dirty
            // bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 77 is the only variable id accepted here. Any other id returns false and leaves item as
        // it was.
        if (77 == variableId) {
            item = (HomeSectionDataItem) variable;
            synchronized(this) {
                // OR keeps a pending 0x2 bit while recording that item changed.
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
        // Returns false for every field because this binding observes nothing, so only setVariable
        // and invalidateAll cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setVariable that runs during this pass
            // sets fresh bits and schedules the next pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSectionDataItem item = this.item;
        String itemImageUrl = null;
        String itemTitle = null;
        String itemPrice = null;
        String itemLabel = null;
        String itemSubtitle = null;
        boolean itemTitleEmpty = false;
        boolean itemTitleNotEmpty = false;
        boolean itemPriceNotEmpty = false;
        boolean itemLabelNotEmpty = false;
        boolean itemSubtitleNotEmpty = false;
        boolean itemIconTypeOne = false;
        boolean firstBadgeVisible = false;
        boolean secondBadgeVisible = false;
        boolean titleVisible = false;
        boolean thirdImageVisible = false;
        boolean priceAndLabelNotEmpty = false;
        // The item bit and the full-rebind bit share this one mask, so any change recomputes every
        // value below.
        if ((dirtyFlags & 0x3L) != 0) {
                BadgeItemResponse itemBadge = null;
                int itemIconType = 0;

                if (item != null) {
                    itemImageUrl = item.getImgPath();
                    itemTitle = item.getTitle();
                    itemBadge = item.getBadge();
                    itemIconType = item.getIconType();
                    itemPrice = item.getDisplayPrice();
                    itemLabel = item.getLabel();
                    itemSubtitle = item.getSubTitle();
                }

                // TextUtils.isEmpty treats null and "" alike, so a null item gives an empty title,
                // price, label and subtitle.
                itemTitleEmpty = TextUtils.isEmpty(itemTitle);
                itemIconTypeOne = itemIconType == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIconTypeOne) {
                        // Bits from 0x4 upward record which branch each condition took in this
                        // pass only. They live in the local copy and are never stored back into
                        // mDirtyFlags.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                int badgeFirstFlag = 0;
                int badgeSecondFlag = 0;
                if (itemBadge != null) {
                    badgeFirstFlag = itemBadge.getFirstBadgeFlag();
                    badgeSecondFlag = itemBadge.getSecondBadgeFlag();
                }

                itemTitleNotEmpty = !itemTitleEmpty;
                itemPriceNotEmpty = !TextUtils.isEmpty(itemPrice);
                itemLabelNotEmpty = !TextUtils.isEmpty(itemLabel);
                itemSubtitleNotEmpty = !TextUtils.isEmpty(itemSubtitle);
                // A badge shows only when its flag is exactly 1. A null badge object leaves both
                // flags at 0 and hides both images.
                firstBadgeVisible = badgeFirstFlag == 1;
                secondBadgeVisible = badgeSecondFlag == 1;

                if((dirtyFlags & 0x3L) != 0) {
                    if(itemTitleNotEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemPriceNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemLabelNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x1000L marks that the subtitle falls back to the default subtitle
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemSubtitleNotEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // The title shows only when both title and price are non-empty. For example, title
                // "Shoe" with price "" is hidden.
                titleVisible = itemTitleNotEmpty ? itemPriceNotEmpty : false;
                // The third image needs icon type 1 and a non-empty price. Icon type 2, or type 1
                // with an empty price, hides it.
                thirdImageVisible = itemIconTypeOne ? itemPriceNotEmpty : false;
                if (!itemPriceNotEmpty) {
                    // An empty price is replaced, before binding, by a string resource read
                    // through priceText's resources.
                    itemPrice = this.priceText.getResources().getString(2132017656);
                }
                priceAndLabelNotEmpty = itemPriceNotEmpty && itemLabelNotEmpty;
                if((dirtyFlags & 0x3L) != 0) {
                    if(priceAndLabelNotEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // getDefaultSubtitle is read only when bit 0x1000 was set in this pass, which happens only
        // for an empty subtitle, and only for a non-null item. In every other case the fallback
        // stays null.
        String itemDefaultSubtitle = ((dirtyFlags & 0x1000L) != 0 && item != null) ? item.getDefaultSubtitle() : null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (!itemSubtitleNotEmpty) {
                    itemSubtitle = itemDefaultSubtitle;
                }
        }
        // the label is only shown when there is no title
        boolean labelVisible = priceAndLabelNotEmpty && itemTitleEmpty;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setVisible(this.firstImage, firstBadgeVisible);
            BindingAdaptersKt.setVisible(this.secondImage, secondBadgeVisible);
            BindingAdaptersKt.setVisible(this.thirdImage, thirdImageVisible);
            // placeholder and error drawable
            BindingAdaptersKt.loadImageWithPlaceholder(this.fourthImage, itemImageUrl, null, ScreenHelpers.getDimension(this.fourthImage, 2131165619), ScreenHelpers.getDimension(this.fourthImage, 2131165619));
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            BindingAdaptersKt.setVisible(this.titleText, titleVisible);
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
            TextViewBindingAdapter.setText(this.priceText, itemPrice);
            TextViewBindingAdapter.setText(this.tagText, itemLabel);
            // Example: price "10", label "New" and no title show the tag. Adding a title hides the
            // tag and shows the title instead.
            BindingAdaptersKt.setVisible(this.tagText, labelVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
