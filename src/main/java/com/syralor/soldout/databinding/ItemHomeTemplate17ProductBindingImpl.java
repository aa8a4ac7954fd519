/*
 * Binds one product entry of a home section. From the bound item it fills the name, title, brand,
 * discount and subtitle texts and loads the thumbnail with a background colour. It also sets the
 * visibility of four badges, a discount icon, an expand arrow, an options list and the item
 * layout. setVariable sets bit 1 of mDirtyFlags and invalidateAll sets bit 2; executeBindings
 * copies and clears the bits under the lock and updates views only when one of the two is set.
 * Higher bits are ORed into the local copy to record which branch a condition took, and three of
 * them are read back to drive the brand and subtitle fallbacks and the item layout's visibility.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ScreenHelpers;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.BadgeItemBooleanResponse;
import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate17ProductData;

public class ItemHomeTemplate17ProductBindingImpl
        extends ItemHomeTemplate17ProductBinding {
    /**
     * The flow and guideline helpers get slots 16 and 17 by id so that mapBindings finds them;
     * they receive no data.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means mData was set and bit 2 means full invalidation. Bits 4 and up are only ORed
     * into the local copy inside executeBindings as branch markers.
     */
    public long mDirtyFlags;

    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.flowOne, 16);
        sViewsWithIds.put(R.id.guideLine, 17);
    }

    public ItemHomeTemplate17ProductBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eighteen slots: 0 to 15 hold the root and the tagged views, and 16 and 17 hold the
        // id-only helpers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ItemHomeTemplate17ProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[9],
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[7], (RecyclerView) bindings[15], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[10]);
        Flow flowOne = (Flow) bindings[16];
        Guideline guideLine = (Guideline) bindings[17];

        // All bits are set while tags are cleared; invalidateAll at the end narrows this to bit 2
        // and schedules the first bind.
        this.mDirtyFlags = -1L;
        // Clears the binding tag that mapBindings used to locate this view; the same is done for
        // each bound view below.
        this.itemLayout.setTag((Object) null);

        this.contentLayout.setTag((Object) null);

        this.thumbnail.setTag((Object) null);

        this.badge1.setTag((Object) null);

        this.badge2.setTag((Object) null);

        this.badge3.setTag((Object) null);

        this.badge4.setTag((Object) null);

        this.discountIcon.setTag((Object) null);

        this.expandArrow.setTag((Object) null);

        ((ConstraintLayout) bindings[0]).setTag((Object) null);

        this.optionsList.setTag((Object) null);

        this.nameText.setTag((Object) null);

        this.titleText.setTag((Object) null);

        this.brandText.setTag((Object) null);

        this.discountText.setTag((Object) null);

        this.subtitleText.setTag((Object) null);

        this.setRootTag(root);

        this.invalidateAll();

    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {

            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;

        }

        HomeTemplate17ProductData data = this.mData;
        // This is non-zero after setVariable (bit 1) or invalidateAll (bit 2); when it is zero,
        // nothing below changes any view.
        long dataFlags = dirtyFlags & 3L;
        float paddingBottom;
        HomePromotionPlanGroupItem item;
        boolean isVisibleName;
        String dataForName;
        String thumbnailUrl;
        boolean hasTitle;
        boolean showItemLayout;
        boolean hasSubtitle;
        boolean isVisibleBadge2;
        String thumbnailBackground;
        boolean isVisibleBadge1;
        boolean hasLink;
        String dataForTitle;
        int showDiscountIcon;
        boolean isVisibleBadge3;
        boolean isVisibleBadge4;
        boolean hasBrand;
        int expandArrowVisibility;
        boolean isShowOptions;
        String dataForDiscount;
        boolean hasDiscount;
        String dataForBrand;
        String dataForSubTitle;
        if (dataFlags != 0L) {
            // Null data or a null item leaves all strings null and all flags false, so the badges,
            // icon, arrow, options list and item layout are hidden and most texts are cleared.
            if (data != null) {
                item = data.getItem();
            } else {
                item = null;
            }
            String link;
            BadgeItemBooleanResponse badges;
            boolean showIcon;
            if (item != null) {
                dataForTitle = item.getTitle();
                dataForSubTitle = item.getSubtitle();
                dataForName = item.getDisplayName();
                dataForDiscount = item.getDisplayDiscountRate();
                thumbnailBackground = item.getBgColor();
                dataForBrand = item.getBrandDisplayName();
                showIcon = item.isShowDiscountIcon();
                link = item.getDeepLink();
                thumbnailUrl = item.getImagePath();
                isShowOptions = item.isShowOptions();
                badges = item.getBadge();
            } else {
                dataForTitle = null;
                dataForSubTitle = null;
                dataForName = null;
                dataForDiscount = null;
                thumbnailBackground = null;
                dataForBrand = null;
                link = null;
                thumbnailUrl = null;
                badges = null;
                showIcon = false;
                isShowOptions = false;
            }
            boolean titleEmpty = TextUtils.isEmpty(dataForTitle);
            boolean nameEmpty = TextUtils.isEmpty(dataForName);
            boolean discountEmpty = TextUtils.isEmpty(dataForDiscount);
            // Stored as 1 or 0; a zero later forces the discount icon hidden, even when a discount
            // rate is present.
            if (showIcon) {
                showDiscountIcon = 1;
            } else {
                showDiscountIcon = 0;
            }
            // safeUnbox of a freshly boxed value yields the same boolean, so showOptions equals
            // isShowOptions.
            boolean showOptions = ViewDataBinding.safeUnbox(Boolean.valueOf(isShowOptions));
            if (dataFlags != 0L) {
                dirtyFlags |= showDiscountIcon != 0 ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showOptions ? 32768L : 16384L;
            }
            // Null strings count as length 0, so a null brand, subtitle or link is treated the
            // same as an empty one.
            int subtitleLength = dataForSubTitle != null ? dataForSubTitle.length() : 0;
            int brandLength = dataForBrand != null ? dataForBrand.length() : 0;
            int linkLength = link != null ? link.length() : 0;
            boolean thirdBadge;
            boolean fourthBadge;
            boolean firstBadge;
            // Without a badge object, all four badges are hidden.
            if (badges != null) {
                thirdBadge = badges.isThirdBadge();
                firstBadge = badges.isFirstBadge();
                isVisibleBadge2 = badges.isSecondaryBooleanBadge();
                fourthBadge = badges.isFourthBadge();
            } else {
                thirdBadge = false;
                fourthBadge = false;
                firstBadge = false;
                isVisibleBadge2 = false;
            }
            hasTitle = !titleEmpty;
            isVisibleName = !nameEmpty;
            hasDiscount = !discountEmpty;
            // The content block's bottom padding comes from one of two dimension resources, chosen
            // by whether the options list is shown.
            paddingBottom = this.contentLayout.getResources().getDimension(showOptions ? 2131166289 : 2131166293);
            boolean subtitleExists = subtitleLength > 0;
            // This starts as "brand present"; the bind step below also sets it when a link exists,
            // and the result decides the item layout's visibility.
            showItemLayout = brandLength > 0;
            hasLink = linkLength > 0;
            isVisibleBadge3 = thirdBadge;
            isVisibleBadge1 = firstBadge;
            isVisibleBadge4 = fourthBadge;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasTitle ? 8192L : 4096L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasDiscount ? 524288L : 262144L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasLink ? 32L : 16L;
            }
            hasSubtitle = ViewDataBinding.safeUnbox(Boolean.valueOf(subtitleExists));
            hasBrand = ViewDataBinding.safeUnbox(Boolean.valueOf(showItemLayout));
            boolean linkExists = ViewDataBinding.safeUnbox(Boolean.valueOf(hasLink));
            if ((dirtyFlags & 3L) != 0L) {
                // Bit 65536 records an empty subtitle and gates the fallback subtitle read below.
                dirtyFlags |= hasSubtitle ? 131072L : 65536L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // Bit 4 records an empty brand and gates the fallback brand read below.
                dirtyFlags |= hasBrand ? 8L : 4L;
            }
            // The expand arrow gets View.VISIBLE for a non-empty deep link and View.GONE
            // otherwise.
            expandArrowVisibility = linkExists ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= linkExists ? 128L : 64L;
            }
        } else {
            dataForTitle = null;
            dataForSubTitle = null;
            dataForName = null;
            dataForDiscount = null;
            thumbnailBackground = null;
            dataForBrand = null;
            thumbnailUrl = null;
            hasSubtitle = false;
            isVisibleBadge2 = false;
            hasBrand = false;
            isVisibleBadge4 = false;
            isVisibleBadge3 = false;
            showDiscountIcon = 0;
            isVisibleBadge1 = false;
            expandArrowVisibility = 0;
            isShowOptions = false;
            showItemLayout = false;
            hasTitle = false;
            hasDiscount = false;
            hasLink = false;
            isVisibleName = false;
            paddingBottom = 0.0F;
            item = null;
        }

        // Fallback subtitle, only read when the primary subtitle is empty
        String subtitleFallback = (dirtyFlags & 65536L) != 0L && item != null ? item.getSubtitleFallback() : null;
        long bindFlags = dirtyFlags & 3L;
        boolean isVisibleTitle;
        if (bindFlags != 0L) {
            if (hasLink) {
                showItemLayout = true;
            }
            // The title is shown only when both the title and the discount rate are non-empty.
            // Example: title "Sale" with discount "" gives false, so titleText is hidden even
            // though its text is set.
            isVisibleTitle = hasTitle ? hasDiscount : false;
            if (!hasDiscount) {
                // An empty discount rate is replaced by text from a string resource rather than
                // left empty.
                dataForDiscount = this.discountText.getResources().getString(2132017656);
            }
            // From here on, hasDiscount means "icon flag on and rate present" and controls only
            // the discount icon; the title check above has already used the earlier meaning, so
            // this order matters.
            if (showDiscountIcon == 0) {
                hasDiscount = false;
            }
            if (bindFlags != 0L) {
                // Bit 512 means a brand or link keeps the item layout shown; bit 256 means neither
                // is present, which triggers the fallback-brand check below.
                if (showItemLayout) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
        } else {
            dataForDiscount = null;
            isVisibleTitle = false;
            hasDiscount = false;
            showItemLayout = false;
        }

        // Fallback brand, only read when the primary brand is empty
        String brandFallback;
        if ((dirtyFlags & 4L) != 0L && item != null) {
            brandFallback = item.getBrandFallback();
        } else {
            brandFallback = null;
        }
        long textFlags = dirtyFlags & 3L;
        if (textFlags != 0L) {
            // An empty brand or subtitle takes the fallback value read above, which is null when
            // the item is null.
            if (!hasBrand) {
                dataForBrand = brandFallback;
            }
            if (!hasSubtitle) {
                dataForSubTitle = subtitleFallback;
            }
        } else {
            dataForSubTitle = null;
            dataForBrand = null;
        }

        boolean hasBrandFallback;
        // Only when neither a brand nor a link is present is the fallback brand read again and
        // checked for length; a non-empty fallback keeps the item layout visible.
        if ((dirtyFlags & 256L) != 0L) {
            if (item != null) {
                brandFallback = item.getBrandFallback();
            }
            hasBrandFallback = (brandFallback != null ? brandFallback.length() : 0) > 0;
        } else {
            hasBrandFallback = false;
        }

        int itemLayoutVisibility;
        if (textFlags != 0L) {
            // Example: brand "" and link "" with fallback brand "X" give showItemLayout false,
            // hasBrandFallback true and View.VISIBLE; with a null fallback the result is
            // View.GONE.
            boolean isVisibleItemLayout = ViewDataBinding.safeUnbox(Boolean.valueOf(showItemLayout ? true : hasBrandFallback));
            if (textFlags != 0L) {
                dirtyFlags |= isVisibleItemLayout ? 2048L : 1024L;
            }
            itemLayoutVisibility = isVisibleItemLayout ? View.VISIBLE : View.GONE;
        } else {
            itemLayoutVisibility = 0;
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.itemLayout.setVisibility(itemLayoutVisibility);
            ViewBindingAdapter.setPaddingBottom(this.contentLayout, paddingBottom);
            BindingAdaptersKt.setImageBackground(this.thumbnail, thumbnailBackground);
            AppCompatImageView thumbnail = this.thumbnail;
            // The same dimension resource is passed for both size arguments of loadImage, with
            // null as the third argument.
            BindingAdaptersKt.loadImage(thumbnail, thumbnailUrl, null, ScreenHelpers.getDimension(thumbnail, 2131165636), ScreenHelpers.getDimension(this.thumbnail, 2131165636));
            BindingAdaptersKt.setVisible(this.badge1, isVisibleBadge1);
            BindingAdaptersKt.setVisible(this.badge2, isVisibleBadge2);
            BindingAdaptersKt.setVisible(this.badge3, isVisibleBadge3);
            BindingAdaptersKt.setVisible(this.badge4, isVisibleBadge4);
            BindingAdaptersKt.setVisible(this.discountIcon, hasDiscount);
            this.expandArrow.setVisibility(expandArrowVisibility);
            BindingAdaptersKt.setVisible(this.optionsList, isShowOptions);
            TextViewBindingAdapter.setText(this.nameText, dataForName);
            BindingAdaptersKt.setVisible(this.nameText, isVisibleName);
            TextViewBindingAdapter.setText(this.titleText, dataForTitle);
            BindingAdaptersKt.setVisible(this.titleText, isVisibleTitle);
            // Brand and subtitle receive the fallback-resolved strings computed above, while their
            // visibility is left untouched here.
            TextViewBindingAdapter.setText(this.brandText, dataForBrand);
            TextViewBindingAdapter.setText(this.discountText, dataForDiscount);
            TextViewBindingAdapter.setText(this.subtitleText, dataForSubTitle);

        }

    }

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
            // Setting only bit 2 replaces any pending bit 1; both fall under mask 3 and trigger
            // the same full recompute, so no update is lost.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false for every field change.
        return false;

    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only variable id 77 is accepted; the value is cast to HomeTemplate17ProductData, and bit
        // 1 marks it for the next executeBindings.
        if (77 == variableId) {
            this.mData = (HomeTemplate17ProductData) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(77);
            super.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
