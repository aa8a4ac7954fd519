/*
 * Binds one home product card from a HomeSectionDataItem plus an Integer progressValue onto
 * fifteen mapped views. Flag bit 1 marks an item change, bit 2 a progress change and bit 4 a full
 * invalidation. executeBindings clears these under the lock, then derives extra bits from 0x8 to
 * 0x4000 that decide which follow-up checks run. Item-derived text, visibility, colour and the
 * wish icon are applied on bits 1 or 4, the background size on bits 2 or 4, and the rounded image
 * load on any of the three. The card's type value chooses between a hidden root, the type-2 block
 * and the ranking sub text.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.common.BadgeItemResponse;
import com.syralor.soldout.domain.model.home.HomeSectionDataItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.HomeProductCardType;

import java.util.ArrayList;

public class ItemHomeProductCardBindingImpl extends ItemHomeProductCardBinding {

    /**
     * Views that carry ids but no expressions; these entries place them in binding slots 13 and
     * 14, which the constructor reads as the Guideline and Barrier.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1: item changed, 2: progress value changed, 4: invalidate all
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ConstraintLayout mboundView2;

    static {
        sViewsWithIds.put(2131363469, 13);
        sViewsWithIds.put(2131361946, 14);
    }

    public ItemHomeProductCardBindingImpl(View view, DataBindingComponent component) {
        // Maps the view tree into a 15-slot array; slot numbers are fixed by the layout's bound
        // views and the id table above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, sViewsWithIds));
    }

    private ItemHomeProductCardBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameters; a mismatch fails
        // at the casts.
        super(component, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[7], (RecyclerView) bindings[5],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[3]);
        Barrier barrier = (Barrier) bindings[14];
        Guideline guideline = (Guideline) bindings[13];
        // Clears the tags mapBindings used to find each bound view, so the views keep no binding
        // markers.
        this.background.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvHomeProductCardRankTopBadge.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.itemNameText.setTag(null);
        this.priceText.setTag(null);
        this.subText.setTag(null);
        this.releaseDateText.setTag(null);
        this.releasePriceText.setTag(null);
        this.releaseText.setTag(null);
        // Ties the root view to this binding, then invalidateAll queues the first full bind.
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Sets bit 2 only, so the next pass resizes and reloads the background image without
     * recomputing the item's text.
     */
    @Override
    public final void setProgressValue(Integer progressValue) {
        this.mProgressValue = progressValue;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HomeSectionDataItem item = (HomeSectionDataItem) this.mItem;
        Integer progressValue = this.mProgressValue;
        // Stays 0 when progressValue is null, and that 0 is what the image loader receives.
        float progress = 0.0F;
        String productCardRanking;
        int cardType;
        boolean displayDiscountRateEmpty;
        boolean hasTopBadgeIcons;
        boolean hasDisplayDiscountRate;
        int titleTextColor;
        Drawable wishDrawable;
        String imageUrl;
        String backgroundImage;
        String releasePrice;
        String itemName;
        String displayDiscountRate;
        String releaseLabel;
        String priceType;
        String formattedReleaseDate;
        String displayPrice;
        // Bits 1, 2 or 4; a progress-only change still enters this block so the image path is
        // read.
        if ((dirtyFlags & 7L) != 0L) {
            // Item fields are read only for bits 1 or 4 (mask 5).
            long itemDirty = dirtyFlags & 5L;
            if (itemDirty != 0L) {
                HomeProductCardType productCardType;
                ArrayList topBadgeIcon;
                BadgeItemResponse badge;
                if (item != null) {
                    productCardType = item.getProductCardType();
                    topBadgeIcon = item.getTopBadgeIcon();
                    backgroundImage = item.getBackground();
                    releasePrice = item.getReleasePrice();
                    itemName = item.getItemName();
                    displayDiscountRate = item.getDisplayDiscountRate();
                    releaseLabel = item.getReleaseText();
                    priceType = item.getPriceType();
                    formattedReleaseDate = item.getFormattedReleaseDate();
                    productCardRanking = item.getProductCardRanking();
                    badge = item.getBadge();
                    displayPrice = item.getDisplayPrice();
                } else {
                    productCardRanking = null;
                    badge = null;
                    productCardType = null;
                    topBadgeIcon = null;
                    backgroundImage = null;
                    releasePrice = null;
                    itemName = null;
                    displayDiscountRate = null;
                    releaseLabel = null;
                    priceType = null;
                    formattedReleaseDate = null;
                    displayPrice = null;
                }

                // A missing card type maps to 0, which matches none of the 1, 2 or 99 cases below.
                if (productCardType != null) {
                    cardType = productCardType.value;
                } else {
                    cardType = 0;
                }

                // A null badge list counts as zero icons, which hides the top badge list.
                int topBadgeIconCount = topBadgeIcon != null ? topBadgeIcon.size() : 0;
                displayDiscountRateEmpty = TextUtils.isEmpty(displayDiscountRate);
                if (itemDirty != 0L) {
                    // Bit 8 (rate present) later enables the release-price emptiness check; 0x10
                    // marks an empty rate.
                    if (displayDiscountRateEmpty) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 8L;
                    }
                }

                // A null badge counts as not favourite; only the exact value 1 selects the
                // favourite wish icon.
                int favorite = badge != null ? badge.isFavorite() : 0;
                hasTopBadgeIcons = topBadgeIconCount > 0;
                hasDisplayDiscountRate = !displayDiscountRateEmpty;
                boolean isFavorite = favorite == 1;
                if ((dirtyFlags & 5L) != 0L) {
                    // 1088 is 0x400 | 0x40 and 544 is 0x200 | 0x20; 0x40, set when a discount rate
                    // exists, enables the display price check further down.
                    dirtyFlags |= hasDisplayDiscountRate ? 1088L : 544L;
                }

                // The title colour comes from one of two colour resources, chosen by whether a
                // discount rate is present.
                titleTextColor = ViewDataBinding.getColorFromResource(titleText, hasDisplayDiscountRate ? 2131100788 : 2131100070);
                boolean favoriteChecked = ViewDataBinding.safeUnbox(Boolean.valueOf(isFavorite));
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= favoriteChecked ? 16384L : 8192L;
                }

                Context context;
                int drawableRes;
                // The wish drawable is looked up through the icon's own context, one resource for
                // favourite and another otherwise.
                if (favoriteChecked) {
                    context = this.icon.getContext();
                    drawableRes = 2131231251;
                } else {
                    context = this.icon.getContext();
                    drawableRes = 2131231250;
                }
                wishDrawable = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                hasTopBadgeIcons = false;
                titleTextColor = 0;
                cardType = 0;
                hasDisplayDiscountRate = false;
                displayDiscountRateEmpty = false;
                productCardRanking = null;
                wishDrawable = null;
                backgroundImage = null;
                releasePrice = null;
                itemName = null;
                displayDiscountRate = null;
                releaseLabel = null;
                priceType = null;
                formattedReleaseDate = null;
                displayPrice = null;
            }

            // Read on every pass through this block, so the image load below gets the current path
            // even when only progress changed.
            imageUrl = item != null ? item.getImgPath() : null;
            if (progressValue != null) {
                progress = progressValue.floatValue();
            }
        } else {
            hasTopBadgeIcons = false;
            titleTextColor = 0;
            cardType = 0;
            hasDisplayDiscountRate = false;
            displayDiscountRateEmpty = false;
            imageUrl = null;
            productCardRanking = null;
            wishDrawable = null;
            backgroundImage = null;
            releasePrice = null;
            displayPrice = null;
            itemName = null;
            displayDiscountRate = null;
            releaseLabel = null;
            priceType = null;
            formattedReleaseDate = null;
        }

        long cardTypeDirty = dirtyFlags & 5L;
        boolean isCardTypeTwo;
        boolean isCardTypeInvisible;
        boolean isCardTypeOne;
        // Card type 1 shows the ranking sub text, 2 shows the mboundView2 block and 99 makes the
        // whole card invisible; other values get none of these.
        if (cardTypeDirty != 0L) {
            HomeProductCardType rankingType = HomeProductCardType.RANKING;
            HomeProductCardType rankingType1 = HomeProductCardType.RANKING;
            HomeProductCardType rankingType2 = HomeProductCardType.RANKING;
            isCardTypeTwo = cardType == 2;
            isCardTypeInvisible = cardType == 99;
            isCardTypeOne = cardType == 1;
            if (cardTypeDirty != 0L) {
                if (isCardTypeOne) {
                    // 0x1000 enables the ranking text check, and only for type 1.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            isCardTypeTwo = false;
            isCardTypeInvisible = false;
            isCardTypeOne = false;
        }

        boolean displayPriceEmpty;
        boolean showNameText;
        // Display price emptiness is computed here only when a discount rate exists; the
        // release-price path may compute it again below.
        if ((dirtyFlags & 0x40L) != 0L) {
            displayPriceEmpty = TextUtils.isEmpty(displayPrice);
            showNameText = !displayPriceEmpty;
        } else {
            displayPriceEmpty = false;
            showNameText = false;
        }

        // Example: type 1 with ranking "3" gives true; type 2 with the same text leaves this
        // false.
        boolean showSubText = (dirtyFlags & 0x1000L) != 0L ? !TextUtils.isEmpty(productCardRanking) : false;
        boolean hideReleasePrice;
        // Release price emptiness matters only when a discount rate exists, and bit 8 is set only
        // in that case.
        if ((dirtyFlags & 8L) != 0L) {
            hideReleasePrice = TextUtils.isEmpty(releasePrice);
        } else {
            hideReleasePrice = false;
        }

        // The forcing steps below apply each check's gate: an empty discount rate hides the
        // release price, and nameText needs both a rate and a display price.
        long visibilityDirty = dirtyFlags & 5L;
        if (visibilityDirty != 0L) {
            if (displayDiscountRateEmpty) {
                hideReleasePrice = true;
            }

            if (!hasDisplayDiscountRate) {
                showNameText = false;
            }

            if (!isCardTypeOne) {
                showSubText = false;
            }

            if (visibilityDirty != 0L) {
                if (hideReleasePrice) {
                    // 0x80 (release price not hidden) enables a fresh display price check on the
                    // next statement.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            showNameText = false;
            showSubText = false;
            hideReleasePrice = false;
        }

        // Otherwise the earlier display-price result is reused, which is false unless 0x40
        // computed it.
        boolean noDisplayPrice = (dirtyFlags & 0x80L) != 0L ? TextUtils.isEmpty(displayPrice) : displayPriceEmpty;
        long bindDirty = dirtyFlags & 5L;
        // Example: rate "10%", release price "200,000" and display price "180,000" leave the
        // release price visible; an empty display price, release price or rate makes it invisible.
        boolean releasePriceInvisible = bindDirty != 0L ? hideReleasePrice ? true : noDisplayPrice : false;
        // All item-derived views update together on bits 1 or 4.
        if (bindDirty != 0L) {
            BindingAdaptersKt.setBackgroundImage(this.background, backgroundImage);
            ImageViewBindingAdapter.setImageDrawable(this.icon, wishDrawable);
            // The root becomes invisible for type 99; the inner block is visible or gone by type
            // 2.
            BindingAdaptersKt.setInvisible(this.mboundView0, isCardTypeInvisible);
            BindingAdaptersKt.setVisibleOrGone(this.mboundView2, isCardTypeTwo);
            BindingAdaptersKt.setVisibleOrGone(this.rvHomeProductCardRankTopBadge, hasTopBadgeIcons);
            BindingAdaptersKt.setTextOrHide(this.titleText, priceType);
            this.titleText.setTextColor(titleTextColor);
            // nameText shows the discount rate string, visible only under the rule computed above.
            TextViewBindingAdapter.setText(this.nameText, displayDiscountRate);
            BindingAdaptersKt.setVisibleOrGone(this.nameText, showNameText);
            BindingAdaptersKt.setTextOrHide(this.itemNameText, itemName);
            BindingAdaptersKt.setTextOrDefault(this.priceText, displayPrice);
            TextViewBindingAdapter.setText(this.subText, productCardRanking);
            BindingAdaptersKt.setVisibleOrGone(this.subText, showSubText);
            BindingAdaptersKt.setTextOrHide(this.releaseDateText, formattedReleaseDate);
            BindingAdaptersKt.setInvisible(this.releasePriceText, releasePriceInvisible);
            // Visibility is set before the struck-through release price text.
            BindingAdaptersKt.setStrikeText(this.releasePriceText, releasePrice);
            BindingAdaptersKt.setTextOrHide(this.releaseText, releaseLabel);
        }

        // Width and height both take the raw progressValue, null included, on bits 2 or 4.
        if ((6L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setLayoutWidth(this.background, progressValue);
            BindingAdaptersKt.setLayoutHeight(this.background, progressValue);
        }

        if ((dirtyFlags & 7L) != 0L) {
            // Any of bits 1, 2 or 4 reloads the image, using progress for both target dimensions;
            // 0 when progressValue is null.
            BindingAdaptersKt.loadResizedImageRounded(this.background, imageUrl, null, progress, progress);
        }
    }

    /**
     * Only this binding's own flags count; it tracks no included layouts.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    /**
     * No observable fields are registered, so field notifications never mark anything.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Variable id 78 stores the item and sets bit 1; id 141 goes through setProgressValue and sets
     * bit 2; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (78 == variableId) {
            this.mItem = (HomeSectionDataItem) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(78);
            super.requestRebind();
        } else {
            if (141 != variableId) {
                return false;
            }

            this.setProgressValue((Integer) value);
        }

        return true;
    }
}
