/*
 * Binds one promotion-plan product item and an Integer position onto a product row's image, badge,
 * name, price, discount-rate, price-type, rank and release-price views. The two setters store
 * their value, OR a bit into mDirtyFlags (0x1 item, 0x2 position) and request a rebind, while
 * invalidateAll sets 0x4 for a full refresh. executeBindings snapshots and clears those bits, then
 * derives text, colours, drawables and visibility from the item. It pushes item-derived values
 * only on 0x1 or 0x4, image size and margin only on 0x2 or 0x4, and the image load on any bit.
 * Visibility rules chain: the display price gates the discount rate and price type, and the
 * discount rate gates the release price.
 */
package com.syralor.soldout.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.common.BadgeItemBooleanResponse;
import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

import java.util.ArrayList;

public class ItemHomeCompanyPlanProductBindingImpl extends ItemHomeCompanyPlanProductBinding  {

    /**
     * Pending-change bits, written by the setters and invalidateAll and read and cleared by
     * executeBindings, always under synchronized(this); while it is zero, hasPendingBindings
     * returns false.
     */
    public long mDirtyFlags;

    public ItemHomeCompanyPlanProductBindingImpl(Object bindingComponent, View root,
            AppCompatImageView badgeImage, AppCompatImageView productImage, RecyclerView topBadgeList,
            AppCompatTextView discountRateText, AppCompatTextView nameText, AppCompatTextView priceText,
            AppCompatTextView priceTypeText, AppCompatTextView rankText, AppCompatTextView releasePriceText,
            View noRankView) {
        super(bindingComponent, root, badgeImage, productImage, topBadgeList, discountRateText, nameText,
                priceText, priceTypeText, rankText, releasePriceText, noRankView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x4 alone matches every mask executeBindings tests
                // (0x5, 0x6, 0x7), so every view is rebound.
                mDirtyFlags = 0x4L;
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
        // Id 78 goes to the item setter and 141 to the position setter; any other id returns false
        // so the caller can tell this layout lacks that variable. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (78 == variableId) {
            setPromotionPlanGroupItem((HomePromotionPlanGroupItem) variable);
        }
        else if (141 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPromotionPlanGroupItem(HomePromotionPlanGroupItem PromotionPlanGroupItem) {
        // The field is written before the bit is raised, so a pass started by that bit reads the
        // new item.
        this.promotionPlanGroupItem = PromotionPlanGroupItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final void setPosition(Integer Position) {
        // Bit 0x2 alone reruns only bindImageSize, bindImageMargin and loadImage; a null position
        // is accepted and loads with 0f.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter that runs during this pass re-flags
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePromotionPlanGroupItem promotionPlanGroupItem = this.promotionPlanGroupItem;
        Integer position = this.position;
        // These defaults stand when a block is skipped or the item is null: rank 0, every flag
        // false, every string null.
        float positionValue = 0f;
        int promotionPlanGroupItemRank = 0;
        boolean rankGreaterThan0 = false;
        boolean rankLessThan1 = false;
        boolean hasTopBadgeIcon = false;
        boolean hasDisplayPrice = false;
        int priceTypeTextColor = 0;
        Drawable badgeDrawable = null;
        String promotionPlanGroupItemBgColor = null;
        String promotionPlanGroupItemReleasePrice = null;
        String promotionPlanGroupItemDisplayDiscountRate = null;
        String promotionPlanGroupItemPriceType = null;
        String promotionPlanGroupItemDisplayName = null;
        String promotionPlanGroupItemDisplayPrice = null;
        String imagePath = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                ArrayList promotionPlanGroupItemTopBadgeIcon = null;
                BadgeItemBooleanResponse promotionPlanGroupItemBadge = null;
                // A null item leaves every value at its default, so bindVisible gets false for the
                // top badges, discount rate, price type and release price, and true for
                // noRankView.
                if (promotionPlanGroupItem != null) {
                    // read promotionPlanGroupItem.bgColor
                    promotionPlanGroupItemBgColor = promotionPlanGroupItem.getBgColor();
                    // read promotionPlanGroupItem.topBadgeIcon
                    promotionPlanGroupItemTopBadgeIcon = promotionPlanGroupItem.getTopBadgeIcon();
                    // read promotionPlanGroupItem.releasePrice
                    promotionPlanGroupItemReleasePrice = promotionPlanGroupItem.getReleasePrice();
                    // read promotionPlanGroupItem.displayDiscountRate
                    promotionPlanGroupItemDisplayDiscountRate = promotionPlanGroupItem.getDisplayDiscountRate();
                    // read promotionPlanGroupItem.priceType
                    promotionPlanGroupItemPriceType = promotionPlanGroupItem.getPriceType();
                    // read promotionPlanGroupItem.rank
                    promotionPlanGroupItemRank = promotionPlanGroupItem.getRank();
                    // read promotionPlanGroupItem.displayName
                    promotionPlanGroupItemDisplayName = promotionPlanGroupItem.getDisplayName();
                    // read promotionPlanGroupItem.badge
                    promotionPlanGroupItemBadge = promotionPlanGroupItem.getBadge();
                    // read promotionPlanGroupItem.displayPrice
                    promotionPlanGroupItemDisplayPrice = promotionPlanGroupItem.getDisplayPrice();
                }

                int topBadgeIconSize = promotionPlanGroupItemTopBadgeIcon != null ? promotionPlanGroupItemTopBadgeIcon.size() : 0;
                int displayDiscountRateLength = promotionPlanGroupItemDisplayDiscountRate != null ? promotionPlanGroupItemDisplayDiscountRate.length() : 0;
                // Both rank tests are kept because they drive different views: rank 2 makes
                // rankGreaterThan0 true and rankLessThan1 false, while rank 0 or below does the
                // reverse.
                rankLessThan1 = promotionPlanGroupItemRank < 1;
                rankGreaterThan0 = promotionPlanGroupItemRank > 0;

                // Bits from 0x8 upward live only in this local copy; they record which branch each
                // condition took, so later steps compute a value only when it can be used.
                if((dirtyFlags & 0x5L) != 0) {
                    if(rankGreaterThan0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                boolean badgeValue = promotionPlanGroupItemBadge != null ? promotionPlanGroupItemBadge.isFavorite() : false;
                int displayPriceLength = promotionPlanGroupItemDisplayPrice != null ? promotionPlanGroupItemDisplayPrice.length() : 0;
                hasTopBadgeIcon = topBadgeIconSize > 0;
                boolean hasDiscountRate = displayDiscountRateLength > 0;
                boolean badgeSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(badgeValue));
                hasDisplayPrice = displayPriceLength > 0;

                if((dirtyFlags & 0x5L) != 0) {
                    if(hasDiscountRate) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(badgeSelected) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // 0x4000 and 0x100 gate the discount rate and price type checks below
                    if(hasDisplayPrice) {
                            dirtyFlags |= 0x4100L;
                    }
                    else {
                            dirtyFlags |= 0x2080L;
                    }
                }

                // The colour follows whether the discount-rate text is non-empty, not whether it
                // ends up visible, so an empty display price can still pick the first colour.
                priceTypeTextColor = hasDiscountRate
                    ? ViewDataBinding.getColorFromResource(priceTypeText, 2131100788)
                    : ViewDataBinding.getColorFromResource(priceTypeText, 2131100070);

                // badgeSelected comes from badge.isFavorite(), with a null badge counting as
                // false.
                badgeDrawable = AppCompatResources.getDrawable(badgeImage.getContext(), badgeSelected ? 2131231251 : 2131231250);
            }
            // Read under any dirty bit, not only 0x1 or 0x4, because loadImage below also runs
            // when only the position changes.
            imagePath = promotionPlanGroupItem != null ? promotionPlanGroupItem.getImagePath() : null;
            if (position != null) {
                // Example: position 3 becomes 3.0f; a null position stays 0f.
                positionValue = position.floatValue();
            }
        }
        String rankString = null;
        // Set only when rank > 0 recorded bit 0x10; rank 5 becomes "5".
        if ((dirtyFlags & 0x10L) != 0) {
                    // read String.valueOf(rank)
                    rankString = String.valueOf(promotionPlanGroupItemRank);
        }
        boolean discountRateVisible = false;
        if ((dirtyFlags & 0x4000L) != 0) {
                    // read (displayDiscountRate.length()) > 0
                    discountRateVisible = (promotionPlanGroupItemDisplayDiscountRate != null ? promotionPlanGroupItemDisplayDiscountRate.length() : 0) > 0;
        }
        boolean priceTypeVisible = false;
        if ((dirtyFlags & 0x100L) != 0) {
                    // read (priceType.length()) > 0
                    priceTypeVisible = (promotionPlanGroupItemPriceType != null ? promotionPlanGroupItemPriceType.length() : 0) > 0;
        }
        // An empty or null display price forces both the price-type and discount-rate views off,
        // whatever their own text.
        if ((dirtyFlags & 0x5L) != 0) {

                if(!rankGreaterThan0) {
                        rankString = null;
                }

                if(!hasDisplayPrice) {
                        priceTypeVisible = false;
                }

                if(!hasDisplayPrice) {
                        discountRateVisible = false;
                }

            // Bit 0x40 marks a visible discount rate, the only case where the release-price length
            // is checked.
            if((dirtyFlags & 0x5L) != 0) {
                if(discountRateVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        else {
            // Reached when only the position changed; these values go unused because the
            // item-derived views are not touched below.
            discountRateVisible = false;
            priceTypeVisible = false;
            rankString = null;
        }
        boolean releasePriceNotEmpty = false;
        if ((dirtyFlags & 0x40L) != 0) {
                    // read (releasePrice.length()) > 0
                    releasePriceNotEmpty = (promotionPlanGroupItemReleasePrice != null ? promotionPlanGroupItemReleasePrice.length() : 0) > 0;
        }
        boolean releasePriceVisible = false;
        // Example: displayPrice "10,000", displayDiscountRate "20%" and releasePrice "" give
        // discountRateVisible true but releasePriceVisible false; all three must be non-empty.
        if ((dirtyFlags & 0x5L) != 0 && discountRateVisible) {
            releasePriceVisible = releasePriceNotEmpty;
        }

        // Every item-derived view is updated together, each getting its computed value even when
        // that value is null or false.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(badgeImage, badgeDrawable);
            BindingAdaptersKt.bindBackgroundColor(productImage, promotionPlanGroupItemBgColor);
            BindingAdaptersKt.bindVisible(rvHomeCompanyPlanProductTopBadge, hasTopBadgeIcon);
            BindingAdaptersKt.bindText(discountRateText, promotionPlanGroupItemDisplayDiscountRate);
            BindingAdaptersKt.bindVisible(discountRateText, discountRateVisible);
            TextViewBindingAdapter.setText(nameText, promotionPlanGroupItemDisplayName);
            BindingAdaptersKt.bindPriceText(priceText, promotionPlanGroupItemDisplayPrice);
            priceTypeText.setTextColor(priceTypeTextColor);
            TextViewBindingAdapter.setText(priceTypeText, promotionPlanGroupItemPriceType);
            BindingAdaptersKt.bindVisible(priceTypeText, priceTypeVisible);
            BindingAdaptersKt.bindText(rankText, rankString);
            BindingAdaptersKt.bindVisible(releasePriceText, releasePriceVisible);
            BindingAdaptersKt.bindReleasePrice(releasePriceText, promotionPlanGroupItemReleasePrice);
            BindingAdaptersKt.bindVisible(noRankView, rankLessThan1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both adapters receive the raw Integer, which may be null.
            BindingAdaptersKt.bindImageSize(productImage, position);
            BindingAdaptersKt.bindImageMargin(productImage, position);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs after size and margin in the same pass, and passes the position's float value
            // as both of the last two arguments.
            BindingAdaptersKt.loadImage(productImage, imagePath, null, positionValue, positionValue);
        }
    }
}
