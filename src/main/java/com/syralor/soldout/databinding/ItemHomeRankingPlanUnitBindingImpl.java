/*
 * Fills one ranking-plan unit cell from a HomeDisplayGroupItemListItem. The cell shows the
 * thumbnail image and background, the discount rate, a name with an English fallback, a display
 * price with a placeholder string, a price-type label and a release price. setVariable sets bit
 * 0x1 and invalidateAll sets 0x2; executeBindings clears both under the lock and writes all views
 * only if one was set. While computing, it ORs branch-result bits into its local copy of the flags
 * and reads them back to gate later checks, such as fetching the English name only when the Korean
 * one is empty.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeRankingPlanUnitBindingImpl extends ItemHomeRankingPlanUnitBinding {

    /**
     * Static map from the couponText, discountText and thumbnail ids to slots 7, 8 and 9, filled
     * once in the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.syralor.soldout.R.id.couponText, 7);
        sViewsWithIds.put(com.syralor.soldout.R.id.discountText, 8);
        sViewsWithIds.put(com.syralor.soldout.R.id.thumbnail, 9);
    }

    public ItemHomeRankingPlanUnitBindingImpl(Object bindingComponent, View root, AppCompatImageView thumbnail,
            AppCompatTextView nameText, AppCompatTextView brandText, AppCompatTextView originalPriceText,
            AppCompatTextView salePriceText, AppCompatTextView discountText, AppCompatTextView couponText) {
        super(bindingComponent, root, thumbnail, nameText, brandText, originalPriceText, salePriceText, discountText,
                couponText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, so the next pass redraws every view.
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
        // Only variable id 78 is recognised; other ids return false and change nothing.
        if (78 == variableId) {
            this.mData = (HomeDisplayGroupItemListItem) variable;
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
        // The base class registers no observable fields, so nothing is handled here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock; bits set during this pass by setVariable are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeDisplayGroupItemListItem data = this.mData;
        long dataDirty = dirtyFlags & 0x3L;
        String dataBgColor;
        String dataImagePath;
        boolean hasDisplayPrice;
        int displayPriceNotEmpty;
        int discountTextColor;
        boolean hasNameKor;
        String dataReleasePrice;
        String dataDisplayDiscountRate;
        String dataPriceType;
        String dataDisplayPrice;
        String dataNameKor;

        if (dataDirty != 0L) {
                // A null item leaves every value null. That later yields the placeholder price and
                // a null name, and hides both optional labels.
                if (data != null) {
                    dataBgColor = data.getBgColor();
                    dataImagePath = data.getImagePath();
                    dataReleasePrice = data.getReleasePrice();
                    dataDisplayDiscountRate = data.getDisplayDiscountRate();
                    dataPriceType = data.getPriceType();
                    dataDisplayPrice = data.getDisplayPrice();
                    dataNameKor = data.getNameKor();
                } else {
                    dataBgColor = null;
                    dataImagePath = null;
                    dataReleasePrice = null;
                    dataDisplayDiscountRate = null;
                    dataPriceType = null;
                    dataDisplayPrice = null;
                    dataNameKor = null;
                }

                boolean displayPriceEmpty = TextUtils.isEmpty(dataDisplayPrice);
                int dataDisplayDiscountRateLength = ((dataDisplayDiscountRate) != (null)) ? (dataDisplayDiscountRate.length()) : (0);
                int dataDisplayPriceLength = ((dataDisplayPrice) != (null)) ? (dataDisplayPrice.length()) : (0);
                int dataNameKorLength = ((dataNameKor) != (null)) ? (dataNameKor.length()) : (0);
                // hasDisplayPrice decides the placeholder below, while displayPriceNotEmpty gates
                // both the price-type label and the coupon label.
                hasDisplayPrice = !displayPriceEmpty;
                int hasDiscountRate;
                if (dataDisplayDiscountRateLength > 0) {
                    hasDiscountRate = 1;
                } else {
                    hasDiscountRate = 0;
                }
                if (dataDisplayPriceLength > 0) {
                    displayPriceNotEmpty = 1;
                } else {
                    displayPriceNotEmpty = 0;
                }
                boolean nameKorNotEmpty = dataNameKorLength > 0;

            if (dataDirty != 0L) {
                dirtyFlags |= hasDisplayPrice ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasDiscountRate != 0 ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // With a display price, 0x200 allows the price-type check and 0x2000 allows the
                // discount-rate check for the coupon label.
                dirtyFlags |= displayPriceNotEmpty != 0 ? 0x2200L : 0x1100L;
            }
                    // The colour depends only on whether a discount rate exists.
                    discountTextColor = ViewDataBinding.getColorFromResource(discountText,
                            hasDiscountRate != 0 ? 2131100788 : 2131100070);
                    hasNameKor = ViewDataBinding.safeUnbox(Boolean.valueOf(nameKorNotEmpty));
            // Bit 0x10 marks an empty Korean name; only then is getNameEng called below.
            if ((dirtyFlags & 0x3L) != 0L) {
                if (hasNameKor) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            discountTextColor = 0;
            dataPriceType = null;
            dataDisplayPrice = null;
            hasNameKor = false;
            dataDisplayDiscountRate = null;
            dataReleasePrice = null;
            dataBgColor = null;
            dataImagePath = null;
            dataNameKor = null;
            hasDisplayPrice = false;
            displayPriceNotEmpty = 0;
        }
        int releasePriceAllowed;
        // releasePriceAllowed needs a display price (0x2000) and a non-empty discount rate.
        if ((dirtyFlags & 0x2000L) != 0L && ((dataDisplayDiscountRate != null) ? dataDisplayDiscountRate.length() : 0) > 0) {
            releasePriceAllowed = 1;
        } else {
            releasePriceAllowed = 0;
        }
        // discountText shows the price type only with a display price (0x200) and a non-empty
        // price type.
        boolean discountTextVisible = (dirtyFlags & 0x200L) != 0L && ((dataPriceType != null) ? dataPriceType.length() : 0) > 0;
        long dataDirtyAfterPrice = dirtyFlags & 0x3L;
        if (dataDirtyAfterPrice != 0L) {
            // show the placeholder string when there is no display price
            if (!hasDisplayPrice) {
                dataDisplayPrice = salePriceText.getResources().getString(2131952158);
            }
        } else {
            dataDisplayPrice = null;
        }
        String dataNameEng = (0x10L & dirtyFlags) != 0L && data != null ? data.getNameEng() : null;
        if (dataDirtyAfterPrice != 0L) {
            if (!hasNameKor) {
                dataNameKor = dataNameEng;
            }
            // Without a display price, both the price-type label and the coupon label are forced
            // off.
            if (displayPriceNotEmpty == 0) {
                discountTextVisible = false;
            }
            if (displayPriceNotEmpty == 0) {
                releasePriceAllowed = 0;
            }
            if (dataDirtyAfterPrice != 0L) {
                // Bit 0x80 records that the coupon label may show, and it gates the release-price
                // check below.
                if (releasePriceAllowed != 0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
            dataNameKor = null;
            discountTextVisible = false;
            releasePriceAllowed = 0;
        }
        // Example: price "5,000", rate "10%" and an empty release price give releasePriceAllowed 1
        // but hasReleasePrice false, so couponText is hidden; a non-empty release price would show
        // it.
        boolean hasReleasePrice = (0x80L & dirtyFlags) != 0L ? ((dataReleasePrice != null) ? dataReleasePrice.length() : 0) > 0 : false;
        long dataDirtyFinal = dirtyFlags & 0x3L;
        boolean couponTextVisible = dataDirtyFinal != 0L ? releasePriceAllowed != 0 ? hasReleasePrice : false : false;
        // Skipped entirely when neither 0x1 nor 0x2 was set, which leaves the cell as last drawn.
        if (dataDirtyFinal != 0L) {
            BindingAdaptersKt.setBackgroundColor(this.thumbnail, dataBgColor);
            BindingAdaptersKt.loadImage(this.thumbnail, dataImagePath, null, null, null);
            // brandText receives the discount rate, originalPriceText the name (Korean, else
            // English), and salePriceText the price or the placeholder.
            BindingAdaptersKt.setDiscountRateText(this.brandText, dataDisplayDiscountRate);
            TextViewBindingAdapter.setText(this.originalPriceText, dataNameKor);
            TextViewBindingAdapter.setText(this.salePriceText, dataDisplayPrice);
            this.discountText.setTextColor(discountTextColor);
            TextViewBindingAdapter.setText(this.discountText, dataPriceType);
            BindingAdaptersKt.setVisible(this.discountText, discountTextVisible);
            BindingAdaptersKt.setVisible(this.couponText, couponTextVisible);
            // The text is written after the visibility change, so a hidden couponText still
            // receives the release price.
            BindingAdaptersKt.setReleasePriceText(this.couponText, dataReleasePrice);
        }
    }
}
