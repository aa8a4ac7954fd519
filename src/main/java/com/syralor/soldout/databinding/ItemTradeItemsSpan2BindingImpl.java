/*
 * Binds one SearchResultProductInfoItem into a product card: background image and color, brand
 * logo, favorite icon, two badge lists, brand and product names, discount, price, price type and a
 * struck-through release price. setItem stores the item, raises bit 0x1 and requests a rebind;
 * executeBindings snapshots and clears the bits, reads the item once, and then uses extra bits,
 * set only in its local copy, to decide which fallback fields to read and which views to show.
 * Names fall back from one field to another, and the price gates the discount, price type and
 * release price, so one field can change several views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.common.BadgeItemResponse;
import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

import java.util.ArrayList;

public class ItemTradeItemsSpan2BindingImpl extends ItemTradeItemsSpan2Binding {

    /**
     * Maps three view IDs to slots 13, 14 and 15 of the binding's view array; none of those views
     * is written in executeBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 is a new item and 0x2 a full refresh; every view write below needs one of them.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131363047, 13);
        sViewsWithIds.put(2131363045, 14);
        sViewsWithIds.put(2131363046, 15);
    }

    public ItemTradeItemsSpan2BindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatImageView backgroundImage, AppCompatImageView brandLogoImageView,
            AppCompatImageView iconImageView, RecyclerView badgeTextList, RecyclerView topBadgeList,
            AppCompatTextView brandNameText, AppCompatTextView discountText, AppCompatTextView nameKorText,
            AppCompatTextView priceText, AppCompatTextView priceTypeText, AppCompatTextView releasePriceText) {
        super(bindingComponent, root, rootLayout, backgroundImage, brandLogoImageView, iconImageView, badgeTextList,
                topBadgeList, brandNameText, discountText, nameKorText, priceText, priceTypeText, releasePriceText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Takes only variable ID 78, routing it through setItem so the same dirty bit and
        // notification apply.
        if (78 == variableId) {
            setItem((SearchResultProductInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(SearchResultProductInfoItem item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields: edits inside the item show only after setItem is called again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The local copy gets many derived bits below; none of them reach the field, so the
            // next pass starts from zero.
            this.dirtyFlags = 0L;
        }
        SearchResultProductInfoItem item = mItem;
        long itemChanged = dirtyFlags & 0x3L;
        boolean brandLogoImageEmpty;
        boolean hasDiscountRate;
        boolean hasBrandNameEng;
        boolean hasPrice;
        boolean hasNameKor;
        boolean hasTopBadges;
        int priceTypeColor;
        Drawable favoriteDrawable;
        String itemBrandLogoImage;
        String itemBgColor;
        String itemImagePath;
        String itemReleasePrice;
        String itemDisplayDiscountRate;
        String itemPriceType;
        boolean itemHasBadgeText;
        String itemPrice;
        boolean hasBrandLogo;
        String brandName;
        String productName;
        if (itemChanged != 0L) {
            ArrayList itemTopBadgeIcon;
            BadgeItemResponse itemBadge;
            if (item != null) {
                itemBrandLogoImage = item.getBrandLogoImage();
                itemBgColor = item.getBgColor();
                itemTopBadgeIcon = item.getTopBadgeIcon();
                itemImagePath = item.getImagePath();
                itemReleasePrice = item.getReleasePrice();
                itemDisplayDiscountRate = item.getDisplayDiscountRate();
                itemPriceType = item.getPriceType();
                brandName = item.getBrandNameEng();
                itemHasBadgeText = item.hasBadgeText();
                itemBadge = item.getBadge();
                itemPrice = item.getPrice();
                productName = item.getNameKor();
            } else {
                // A null item is treated as all fields empty, which hides the badge lists, the
                // price type, the release price and the whole card.
                itemBrandLogoImage = null;
                itemBgColor = null;
                itemTopBadgeIcon = null;
                itemImagePath = null;
                itemReleasePrice = null;
                itemDisplayDiscountRate = null;
                itemPriceType = null;
                brandName = null;
                itemHasBadgeText = false;
                itemBadge = null;
                itemPrice = null;
                productName = null;
            }
            brandLogoImageEmpty = TextUtils.isEmpty(itemBrandLogoImage);
            boolean displayDiscountRateEmpty = TextUtils.isEmpty(itemDisplayDiscountRate);
            boolean brandNameEngEmpty = TextUtils.isEmpty(brandName);
            boolean priceEmpty = TextUtils.isEmpty(itemPrice);
            boolean nameKorEmpty = TextUtils.isEmpty(productName);
            if (itemChanged != 0L) {
                if (brandLogoImageEmpty) {
                    // 0x8 means no brand logo; it is the only case where the brand-name view can
                    // be shown and where bit 0x10 or 0x20 is chosen.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            int topBadgeCount = itemTopBadgeIcon != null ? itemTopBadgeIcon.size() : 0;
            // A missing badge counts as 0, so only a badge whose value is exactly 1 selects the
            // first drawable below.
            int badgeFavorite = itemBadge != null ? itemBadge.isFavorite() : 0;
            hasBrandLogo = !brandLogoImageEmpty;
            hasDiscountRate = !displayDiscountRateEmpty;
            hasBrandNameEng = !brandNameEngEmpty;
            hasPrice = !priceEmpty;
            hasNameKor = !nameKorEmpty;
            hasTopBadges = topBadgeCount > 0;
            boolean isFavorite = badgeFavorite == 1;
            // The flag bits select which dependent expressions are evaluated below.
            if ((dirtyFlags & 0x3L) != 0L) {
                // Each pair records which side of a test holds: 0x80000/0x40000 logo present or
                // not, 0x80/0x40 discount rate, 0x800/0x400 brandNameEng, 0x802000/0x401000 price,
                // 0x8000/0x4000 nameKor.
                dirtyFlags |= hasBrandLogo ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasDiscountRate ? 128L : 64L;
            }
            if ((dirtyFlags & 0x8L) != 0L) {
                // Inside the no-logo case, 0x10 marks an empty brandNameEng, which later lets
                // brandNameKor decide whether the brand text view shows.
                dirtyFlags |= hasBrandNameEng ? 32L : 16L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasBrandNameEng ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasPrice ? 8396800L : 4198400L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (hasNameKor) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // The color is picked from the raw discount rate, before the price check below clears
            // hasDiscountRate, so a discount rate with no price still gets the first color.
            priceTypeColor = hasDiscountRate ? ViewDataBinding.getColorFromResource(priceTypeText, 2131100788)
                    : ViewDataBinding.getColorFromResource(priceTypeText, 2131100070);
            boolean favoriteUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(isFavorite));
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= favoriteUnboxed ? 2097152L : 1048576L;
            }
            Context context;
            int favoriteDrawableId;
            if (favoriteUnboxed) {
                context = iconImageView.getContext();
                favoriteDrawableId = 2131231251;
            } else {
                context = iconImageView.getContext();
                favoriteDrawableId = 2131231250;
            }
            // One of two drawables is resolved through the icon view's context on each pass that
            // has bit 0x1 or 0x2.
            favoriteDrawable = AppCompatResources.getDrawable(context, favoriteDrawableId);
        } else {
            hasTopBadges = false;
            priceTypeColor = 0;
            favoriteDrawable = null;
            itemBrandLogoImage = null;
            itemBgColor = null;
            itemReleasePrice = null;
            itemPriceType = null;
            brandName = null;
            productName = null;
            brandLogoImageEmpty = false;
            hasDiscountRate = false;
            hasBrandNameEng = false;
            hasPrice = false;
            hasNameKor = false;
            itemImagePath = null;
            itemDisplayDiscountRate = null;
            itemHasBadgeText = false;
            hasBrandLogo = false;
            itemPrice = null;
        }
        String itemBrandNameKor;
        boolean brandAvailable;
        String itemNameEng;
        // 0x44410 is set when the logo is missing, nameKor is empty or brandNameEng is empty, so
        // the fallback fields are read only when some view may need them.
        if ((dirtyFlags & 0x44410L) != 0L) {
            if ((dirtyFlags & 0x40410L) != 0L) {
                if (item != null) {
                    // read item.brandNameKor
                    itemBrandNameKor = item.getBrandNameKor();
                } else {
                    itemBrandNameKor = null;
                }
                // brandAvailable here means brandNameKor is non-empty and is computed only in the
                // no-logo case; with a logo present it stays false until set true below.
                if ((dirtyFlags & 0x40010L) != 0L) {
                    // read !TextUtils.isEmpty(item.brandNameKor)
                    brandAvailable = !TextUtils.isEmpty(itemBrandNameKor);
                } else {
                    brandAvailable = false;
                }
            } else {
                itemBrandNameKor = null;
                brandAvailable = false;
            }
            // read item.nameEng
            itemNameEng = (0x4000L & dirtyFlags) != 0L && item != null ? item.getNameEng() : null;
        } else {
            itemNameEng = null;
            itemBrandNameKor = null;
            brandAvailable = false;
        }
        long discountChanged = dirtyFlags & 0x3L;
        if (discountChanged != 0L) {
            // The discount counts only with a price: an empty price with discount "10%" leaves
            // hasDiscountRate false, which picks bit 0x100 and hides the release price.
            if (!hasPrice) {
                hasDiscountRate = false;
            }
            if (discountChanged != 0L) {
                if (hasDiscountRate) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            hasDiscountRate = false;
        }
        // 0x800000 is set only when a price exists, so the price type shows only when both price
        // and priceType are non-empty.
        boolean showPriceType = (0x800000L & dirtyFlags) != 0L ? !TextUtils.isEmpty(itemPriceType) : false;
        // Without a logo the brand text view shows if brandNameEng or brandNameKor is non-empty.
        boolean showBrandNameText = (dirtyFlags & 0x8L) != 0L ? hasBrandNameEng ? true : brandAvailable : false;
        long textChanged = dirtyFlags & 0x3L;
        if (textChanged != 0L) {
            if (!hasBrandNameEng) {
                // Falls back field by field: brandNameEng "" with brandNameKor "X" shows "X", and
                // an empty nameKor falls back to nameEng.
                brandName = itemBrandNameKor;
            }
            if (!hasNameKor) {
                productName = itemNameEng;
            }
            // From here brandAvailable means the card has some brand to show: a logo, or without
            // one a non-empty brandNameKor.
            if (hasBrandLogo) {
                brandAvailable = true;
            }
            if (!hasPrice) {
                showPriceType = false;
            }
            if (textChanged != 0L) {
                dirtyFlags |= brandAvailable ? 131072L : 65536L;
            }
        } else {
            showPriceType = false;
            brandAvailable = false;
            brandName = null;
            productName = null;
        }
        long bindingChanged = 0x3L & dirtyFlags;
        // A brand logo hides the brand text view, so the card shows either the logo or the brand
        // text, never both.
        if (bindingChanged == 0L || !brandLogoImageEmpty) {
            showBrandNameText = false;
        }
        // The card stays visible while any of logo, brandNameEng or brandNameKor is present; all
        // three empty, or a null item, hides the whole card.
        boolean showRootLayout = bindingChanged != 0L ? brandAvailable ? true : hasBrandNameEng : false;
        // Bit 0x200 means price and discount rate both exist, so price "9,000", discount "10%" and
        // release price "10,000" shows the struck release price, while an empty release price or
        // no discount keeps it hidden.
        boolean showReleasePrice = (dirtyFlags & 0x200L) != 0L ? !TextUtils.isEmpty(itemReleasePrice) : false;
        if (bindingChanged == 0L || !hasDiscountRate) {
            showReleasePrice = false;
        }
        if (bindingChanged != 0L) {
            BindingAdaptersKt.setVisibleOrGone(rootLayout, showRootLayout);
            // Sets the background color from the item's color string, then loads the image with
            // the same dimension resource for both size arguments.
            BindingAdaptersKt.setBackgroundColorHex(this.backgroundImage, itemBgColor);
            AppCompatImageView backgroundImage = this.backgroundImage;
            BindingAdaptersKt.loadResizedImage(backgroundImage, itemImagePath, null, DimensionHelper.getDimension(backgroundImage, 2131166736),
                    DimensionHelper.getDimension(this.backgroundImage, 2131166736));
            BindingAdaptersKt.setVisibleOrGone(brandLogoImageView, hasBrandLogo);
            BindingAdaptersKt.loadResizedImage(brandLogoImageView, itemBrandLogoImage, null, null, null);
            ImageViewBindingAdapter.setImageDrawable(iconImageView, favoriteDrawable);
            BindingAdaptersKt.setVisibleOrGone(badgeTextList, itemHasBadgeText);
            BindingAdaptersKt.setVisibleOrGone(topBadgeList, hasTopBadges);
            TextViewBindingAdapter.setText(brandNameText, brandName);
            BindingAdaptersKt.setVisibleOrGone(brandNameText, showBrandNameText);
            // The discount text gets the raw display rate rather than the price-gated flag, so it
            // is passed even when the price is empty.
            BindingAdaptersKt.setTextOrHide(discountText, itemDisplayDiscountRate);
            TextViewBindingAdapter.setText(this.nameKorText, productName);
            BindingAdaptersKt.setPriceText(priceText, itemPrice);
            priceTypeText.setTextColor(priceTypeColor);
            TextViewBindingAdapter.setText(priceTypeText, itemPriceType);
            BindingAdaptersKt.setVisibleOrGone(priceTypeText, showPriceType);
            BindingAdaptersKt.setStrikeText(this.releasePriceText, itemReleasePrice);
            BindingAdaptersKt.setVisibleOrGone(this.releasePriceText, showReleasePrice);
        }
    }
}
