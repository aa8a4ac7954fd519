/*
 * Fills a ranking-plan group card from HomeRankingPlanGroupData. It uses the item's image,
 * background colour, badge lists, discount rate, display price, price type and release price, and
 * a Korean name that falls back to the English one. setVariable stores the data and sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings clears both and redraws every view when either was
 * set. Inside executeBindings, higher bits in the local copy of the flags record which side of
 * each condition was taken. Later steps read those bits to decide which extra getters to call and
 * which views stay visible, while mDirtyFlags itself only ever holds 0x1 and 0x2.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DimensionHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingPlanGroupData;

import java.util.ArrayList;

public class ItemHomeRankingPlanGroupBindingImpl extends ItemHomeRankingPlanGroupBinding {

    /**
     * Static map from the moreText and priceText view ids to slots 10 and 11, filled once in the
     * static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.syralor.soldout.R.id.moreText, 10);
        sViewsWithIds.put(com.syralor.soldout.R.id.priceText, 11);
    }

    public ItemHomeRankingPlanGroupBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatImageView imageView, RecyclerView headerList, RecyclerView unitList, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView moreText, AppCompatTextView descriptionText,
            AppCompatTextView priceText) {
        super(bindingComponent, root, rootLayout, imageView, headerList, unitList, titleText, subtitleText, moreText,
                descriptionText, priceText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask in executeBindings, so a full invalidate
                // redraws all views even if mData never changed.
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
        // Only variable id 78 is recognised; other ids return false without touching state.
        if (78 == variableId) {
            this.mData = (HomeRankingPlanGroupData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        // The base class registers no observable fields, so no field change is ever reported here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so bits set by a concurrent setVariable survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeRankingPlanGroupData data = this.mData;
        long dataDirty = dirtyFlags & 0x3L;
        HomePromotionPlanGroupItem dataItem;
        String dataItemDisplayDiscountRate;
        String displayName;
        boolean discountVisible;
        boolean hasNameKor;
        boolean hasDisplayPrice;
        float rootLayoutPaddingBottom;
        boolean unitListVisible;
        int moreTextColor;
        String dataItemDisplayPrice;
        String dataItemBgColor;
        String dataItemPriceType;
        String dataItemReleasePrice;
        String dataItemImagePath;
        boolean dataItemHasBadgeText;

        if (dataDirty != 0L) {
            // A null data object or null item leaves every string null and hasBadgeText false.
            // That hides the badge and unit lists, moreText and descriptionText, and sets the name
            // to null.
            if (data != null) {
                dataItem = data.getItem();
            } else {
                dataItem = null;
            }
            ArrayList dataItemTopBadgeIcon;
            if (dataItem != null) {
                dataItemDisplayDiscountRate = dataItem.getDisplayDiscountRate();
                displayName = dataItem.getNameKor();
                dataItemDisplayPrice = dataItem.getDisplayPrice();
                dataItemBgColor = dataItem.getBgColor();
                dataItemTopBadgeIcon = dataItem.getTopBadgeIcon();
                dataItemPriceType = dataItem.getPriceType();
                dataItemReleasePrice = dataItem.getReleasePrice();
                dataItemImagePath = dataItem.getImagePath();
                dataItemHasBadgeText = dataItem.hasBadgeText();
            } else {
                dataItemDisplayDiscountRate = null;
                displayName = null;
                dataItemDisplayPrice = null;
                dataItemBgColor = null;
                dataItemTopBadgeIcon = null;
                dataItemPriceType = null;
                dataItemReleasePrice = null;
                dataItemImagePath = null;
                dataItemHasBadgeText = false;
            }
            boolean discountRateEmpty = TextUtils.isEmpty(dataItemDisplayDiscountRate);
            boolean nameKorEmpty = TextUtils.isEmpty(displayName);
            boolean displayPriceEmpty = TextUtils.isEmpty(dataItemDisplayPrice);
            boolean hasBadgeText = ViewDataBinding.safeUnbox(Boolean.valueOf(dataItemHasBadgeText));
            if (dataDirty != 0L) {
                dirtyFlags |= hasBadgeText ? 0x8L : 0x4L;
            }
            int dataItemTopBadgeIconSize = dataItemTopBadgeIcon != null ? dataItemTopBadgeIcon.size() : 0;
            discountVisible = !discountRateEmpty;
            hasNameKor = !nameKorEmpty;
            hasDisplayPrice = !displayPriceEmpty;
            // bottom padding depends on whether the badge text is shown
            rootLayoutPaddingBottom = hasBadgeText ? rootLayout.getResources().getDimension(2131166751)
                    : rootLayout.getResources().getDimension(2131166750);
            unitListVisible = dataItemTopBadgeIconSize > 0;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= discountVisible ? 0x80L : 0x40L;
            }
            // Bit 0x1000 marks an empty Korean name; only then is getNameEng called below.
            if ((dirtyFlags & 0x3L) != 0L) {
                if (hasNameKor) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // With a display price, bit 0x20 lets the price-type check for moreText run;
                // without one, moreText stays hidden whatever the price type.
                dirtyFlags |= hasDisplayPrice ? 0x220L : 0x110L;
            }
            // The colour comes from the discount-rate check alone, taken before that check is
            // combined with the display price.
            moreTextColor = discountVisible ? ViewDataBinding.getColorFromResource(moreText, 2131100788)
                    : ViewDataBinding.getColorFromResource(moreText, 2131100070);
        } else {
            // Placeholders; with no data bits set, nothing below is applied.
            rootLayoutPaddingBottom = 0.0F;
            dataItem = null;
            moreTextColor = 0;
            dataItemDisplayPrice = null;
            unitListVisible = false;
            dataItemBgColor = null;
            dataItemDisplayDiscountRate = null;
            displayName = null;
            dataItemPriceType = null;
            dataItemReleasePrice = null;
            discountVisible = false;
            hasNameKor = false;
            hasDisplayPrice = false;
            dataItemImagePath = null;
            dataItemHasBadgeText = false;
        }
        // Runs after the branch, so the English name is fetched only when bit 0x1000 says the
        // Korean one is empty.
        String dataItemNameEng = (0x1000L & dirtyFlags) != 0L && dataItem != null ? dataItem.getNameEng() : null;
        // moreText needs both a display price (bit 0x20) and a non-empty price type.
        boolean moreTextVisible = (0x20L & dirtyFlags) != 0L ? !TextUtils.isEmpty(dataItemPriceType) : false;
        long dataDirtyAfterDiscount = dirtyFlags & 0x3L;
        if (dataDirtyAfterDiscount != 0L) {
            // A discount rate counts only alongside a display price; the result sets 0x800 or
            // 0x400, and 0x800 gates the release-price check. Example: a rate with an empty price
            // gives discountVisible false, so descriptionText stays hidden even with a release
            // price.
            if (!hasDisplayPrice) {
                discountVisible = false;
            }
            if (dataDirtyAfterDiscount != 0L) {
                if (discountVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        } else {
            discountVisible = false;
        }
        long dataDirtyAfterName = dirtyFlags & 0x3L;
        if (dataDirtyAfterName != 0L) {
            if (!hasDisplayPrice) {
                moreTextVisible = false;
            }
            // fall back to the English name when there is no Korean name
            if (!hasNameKor) {
                displayName = dataItemNameEng;
            }
        } else {
            moreTextVisible = false;
            displayName = null;
        }
        // descriptionText needs a display price, a discount rate and a non-empty release price;
        // the next check also forces it hidden when the data bits are clear.
        boolean descriptionTextVisible = (dirtyFlags & 0x800L) != 0L ? !TextUtils.isEmpty(dataItemReleasePrice) : false;
        if (dataDirtyAfterName == 0L || !discountVisible) {
            descriptionTextVisible = false;
        }
        if (dataDirtyAfterName != 0L) {
            // All views are written together, and only when 0x1 or 0x2 was set, so a pass without
            // them leaves the card as last drawn.
            ViewBindingAdapter.setPaddingBottom(this.rootLayout, rootLayoutPaddingBottom);
            BindingAdaptersKt.setBackgroundColor(this.imageView, dataItemBgColor);
            AppCompatImageView imageView = this.imageView;
            BindingAdaptersKt.loadImage(imageView, dataItemImagePath, null, DimensionHelper.getDimension(imageView, 2131166747),
                    DimensionHelper.getDimension(this.imageView, 2131166747));
            // headerList follows the item's hasBadgeText flag, the same flag that chose the bottom
            // padding above.
            BindingAdaptersKt.setVisible(this.headerList, dataItemHasBadgeText);
            BindingAdaptersKt.setVisible(this.unitList, unitListVisible);
            BindingAdaptersKt.setDiscountRateText(this.titleText, dataItemDisplayDiscountRate);
            BindingAdaptersKt.setPriceText(this.subtitleText, dataItemDisplayPrice);
            this.moreText.setTextColor(moreTextColor);
            TextViewBindingAdapter.setText(this.moreText, dataItemPriceType);
            BindingAdaptersKt.setVisible(this.moreText, moreTextVisible);
            BindingAdaptersKt.setReleasePriceText(this.descriptionText, dataItemReleasePrice);
            BindingAdaptersKt.setVisible(this.descriptionText, descriptionTextVisible);
            // priceText receives the name: the Korean one when it is non-empty, otherwise the
            // English one, or null when the item is missing.
            TextViewBindingAdapter.setText(this.priceText, displayName);
        }
    }
}
