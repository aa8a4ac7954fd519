/*
 * Turns one product item into the look of a product card in a grid: image, background, brand or
 * product name, discount rate, tag price, sale price with currency, and badge visibility. setItem,
 * or setVariable with id 78, stores the item and sets dirty bit 0x1, and invalidateAll sets 0x2;
 * both request a rebind. executeBindings takes and clears the flags under the lock and derives
 * every display value from the item in one pass. It ORs extra bits into its local copy of the
 * flags to record which branches were chosen, then writes all views together only when bit 0x1 or
 * 0x2 was set.
 */
package com.syralor.soldout.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DimensionHelper;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.BadgeItemResponse;
import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

import java.util.ArrayList;

public class ItemTradeItemsSpan3BindingImpl extends ItemTradeItemsSpan3Binding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The price and release-price views get indexes 11 and 12 here, but neither one is a
        // constructor parameter or is written in executeBindings.
        sViewsWithIds.put(R.id.priceText, 11);
        sViewsWithIds.put(R.id.releasePriceText, 12);
    }

    public ItemTradeItemsSpan3BindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatImageView productImage, AppCompatImageView item2BadgeIcon, RecyclerView badgeTextList,
            RecyclerView topBadgeIconList, AppCompatTextView discountRate, AppCompatTextView tagPriceText,
            AppCompatTextView itemPriceText, AppCompatTextView brandName, AppCompatTextView priceCurrencyText) {
        super(bindingComponent, root, rootLayout, productImage, item2BadgeIcon, badgeTextList, topBadgeIconList,
                discountRate, tagPriceText, itemPriceText, brandName, priceCurrencyText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Delegates to setItem, so both entry points set the same dirty bit and notify the same
        // property id.
        if (78 == variableId) {
            setItem((SearchResultProductInfoItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(SearchResultProductInfoItem Item) {
        this.item = Item;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultProductInfoItem item = this.item;
        // Bits 0x1 (new item) and 0x2 (invalidateAll) are the only triggers. Every bit ORed in
        // below lies above this mask, so each later check against 0x3 gives the same answer as
        // this one.
        long itemDirty = dirtyFlags & 0x3L;
        String backgroundColor;
        String itemNameKor;
        boolean hasTopBadgeIcons;
        boolean hasDiscountRate;
        float rootPaddingBottom;
        boolean hasTagPrice;
        boolean hasNameKor;
        int priceCurrencyColor;
        Drawable badgeIconDrawable;
        String productImageUrl;
        String itemPrice;
        String itemDiscountRate;
        String itemPriceCurrency;
        boolean promotion;
        String itemTagPrice;

        if (itemDirty != 0) {
            ArrayList topBadgeIcons;
            BadgeItemResponse itemBadge;
            // A null item is treated as an empty card, with all strings null and promotion false,
            // so every visibility flag computed below comes out false.
            if (item != null) {
                backgroundColor = item.getBgColor();
                topBadgeIcons = item.getTopBadgeIcon();
                productImageUrl = item.getImagePath();
                itemPrice = item.getPrice();
                itemDiscountRate = item.getDisplayDiscountRate();
                itemPriceCurrency = item.getPriceType();
                promotion = item.getHasBadgeText();
                itemBadge = item.getBadge();
                itemTagPrice = item.getReleasePrice();
                itemNameKor = item.getNameKor();
            } else {
                backgroundColor = null;
                topBadgeIcons = null;
                productImageUrl = null;
                itemPrice = null;
                itemDiscountRate = null;
                itemPriceCurrency = null;
                promotion = false;
                itemBadge = null;
                itemTagPrice = null;
                itemNameKor = null;
            }
            // A missing list counts as zero icons, so a null list and an empty list both give
            // hasTopBadgeIcons false.
            int topBadgeIconCount = topBadgeIcons != null ? topBadgeIcons.size() : 0;
            boolean discountRateEmpty = TextUtils.isEmpty(itemDiscountRate);
            boolean promotionUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(promotion));
            boolean tagPriceEmpty = TextUtils.isEmpty(itemTagPrice);
            boolean nameKorEmpty = TextUtils.isEmpty(itemNameKor);
            if (itemDirty != 0) {
                // Records in the local flag copy which bottom-padding branch the promotion value
                // selects: 0x80 for badge text, 0x40 without it.
                dirtyFlags |= promotionUnboxed ? 0x80L : 0x40L;
            }
            // Only a badge code of exactly 1 selects the alternate badge drawable; a missing badge
            // yields 0 and so the default one.
            int badgeCode = itemBadge != null ? itemBadge.isFavorite() : 0;
            hasTopBadgeIcons = topBadgeIconCount > 0;
            hasDiscountRate = !discountRateEmpty;
            // The card's bottom padding depends on whether the item has badge text, using one
            // dimension resource when it does and another when it does not.
            rootPaddingBottom = promotionUnboxed
                    ? rootLayout.getResources().getDimension(2131166751)
                    : rootLayout.getResources().getDimension(2131166750);
            hasTagPrice = !tagPriceEmpty;
            hasNameKor = !nameKorEmpty;
            boolean isBadgeCodeOne = badgeCode == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasDiscountRate ? 0x8L : 0x4L;
            }
            // 0x8000 marks a non-empty tag price
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasTagPrice ? 0x8200L : 0x4100L;
            }
            // 0x400 marks an empty Korean name, so the English one is read
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasNameKor) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // The currency color comes from the raw discount-rate check, before the tag-price rule
            // below clears hasDiscountRate. An item with a discount rate but no tag price
            // therefore still gets the discount color, even though its currency text ends up
            // hidden.
            priceCurrencyColor = ViewDataBinding.getColorFromResource(priceCurrencyText,
                    hasDiscountRate ? 2131100788 : 2131100070);
            boolean badgeCodeOne = ViewDataBinding.safeUnbox(Boolean.valueOf(isBadgeCodeOne));
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= badgeCodeOne ? 0x2000L : 0x1000L;
            }
            Context badgeIconContext;
            int badgeIconRes;
            if (badgeCodeOne) {
                badgeIconContext = item2BadgeIcon.getContext();
                badgeIconRes = 2131231251;
            } else {
                badgeIconContext = item2BadgeIcon.getContext();
                badgeIconRes = 2131231250;
            }
            // The drawable is loaded through the badge image view's own context, whichever
            // resource was picked above.
            badgeIconDrawable = AppCompatResources.getDrawable(badgeIconContext, badgeIconRes);
        } else {
            // When neither trigger bit is set nothing is written to the views, so these defaults
            // only give the locals definite values.
            rootPaddingBottom = 0.0F;
            badgeIconDrawable = null;
            priceCurrencyColor = 0;
            productImageUrl = null;
            hasTagPrice = false;
            backgroundColor = null;
            hasTopBadgeIcons = false;
            itemPrice = null;
            itemPriceCurrency = null;
            hasDiscountRate = false;
            itemNameKor = null;
            hasNameKor = false;
            itemDiscountRate = null;
            promotion = false;
            itemTagPrice = null;
        }

        // from here on hasDiscountRate also requires a tag price; 0x20 marks both being present
        long nameDirty = dirtyFlags & 0x3L;
        if (nameDirty != 0) {
            // Example: a discount rate of "10%" with an empty tag price ends with hasDiscountRate
            // false, so the sale price view is not made visible.
            if (!hasTagPrice) {
                hasDiscountRate = false;
            }
            if (nameDirty != 0) {
                if (hasDiscountRate) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            hasDiscountRate = false;
        }
        // Bit 0x8000 is set only along with a non-empty tag price, so the currency is checked only
        // then and otherwise counts as absent.
        boolean hasPriceCurrency = (dirtyFlags & 0x8000L) != 0 ? !TextUtils.isEmpty(itemPriceCurrency) : false;
        // The English name is fetched only when the Korean one was empty (bit 0x400) and the item
        // is not null.
        String itemNameEng = (dirtyFlags & 0x400L) != 0 && item != null ? item.getNameEng() : null;
        long bindDirty = 0x3L & dirtyFlags;
        boolean priceCurrencyVisible;
        String itemName;
        if (bindDirty != 0) {
            // Example: a tag price of "120,000" with a non-empty currency string makes the
            // currency text visible; with an empty tag price it is hidden whatever the currency.
            priceCurrencyVisible = !hasTagPrice ? false : hasPriceCurrency;
            // The Korean name is used when it is non-empty; otherwise the English name, which may
            // be null, goes to the brand text view.
            itemName = !hasNameKor ? itemNameEng : itemNameKor;
        } else {
            priceCurrencyVisible = false;
            itemName = null;
        }
        // 0x20 is set only when a discount rate and a tag price both exist, so only in that case
        // is the sale price checked for emptiness.
        boolean hasItemPrice = (dirtyFlags & 0x20L) != 0 ? !TextUtils.isEmpty(itemPrice) : false;
        // The sale price view is visible only when discount rate, tag price and sale price are all
        // non-empty, for example "10%", "120,000" and "108,000".
        boolean itemPriceVisible = bindDirty != 0 && hasDiscountRate ? hasItemPrice : false;
        if (bindDirty != 0) {
            // Every bound view is written on each pass, so a card reused for another item keeps no
            // value from the item shown before it.
            ViewBindingAdapter.setPaddingBottom(rootLayout, rootPaddingBottom);
            BindingAdaptersKt.setBackgroundColorHex(this.productImage, backgroundColor);
            AppCompatImageView productImage = this.productImage;
            // Width and height both come from the same dimension resource, and no placeholder
            // drawable is passed.
            BindingAdaptersKt.loadResizedImage(productImage, productImageUrl, (Drawable) null,
                    DimensionHelper.getDimension(productImage, 2131166747), DimensionHelper.getDimension(this.productImage, 2131166747));
            ImageViewBindingAdapter.setImageDrawable(item2BadgeIcon, badgeIconDrawable);
            BindingAdaptersKt.setVisibleOrGone(badgeTextList, promotion);
            BindingAdaptersKt.setVisibleOrGone(topBadgeIconList, hasTopBadgeIcons);
            BindingAdaptersKt.setTextOrDefault(this.discountRate, itemDiscountRate);
            BindingAdaptersKt.setTextOrHide(tagPriceText, itemTagPrice);
            BindingAdaptersKt.setPriceText(itemPriceText, itemPrice);
            BindingAdaptersKt.setVisibleOrGone(itemPriceText, itemPriceVisible);
            TextViewBindingAdapter.setText(this.brandName, itemName);
            priceCurrencyText.setTextColor(priceCurrencyColor);
            TextViewBindingAdapter.setText(priceCurrencyText, itemPriceCurrency);
            BindingAdaptersKt.setVisibleOrGone(priceCurrencyText, priceCurrencyVisible);
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
