/*
 * Binds one recommended-product row of the coupon list. A CouponListRecommendItemData wraps a
 * PersonalRecommendItem, and that item supplies the image, names, price, discount and badge ints
 * that executeBindings writes into the thumbnail, the texts, five badge images and a RecyclerView.
 * setVariable stores the row and sets bit 0x1 of mDirtyFlags, invalidateAll sets bit 0x2, and both
 * request a rebind. executeBindings then takes and clears the flags under the instance lock and
 * writes views only when either bit was set. No field of the row is observed, so a row changed in
 * place shows only after setVariable or invalidateAll runs again.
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

import com.syralor.soldout.domain.model.account.PersonalRecommendItem;
import com.syralor.soldout.domain.model.common.BadgeItemResponse;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.coupon.items.data.CouponListRecommendItemData;

public class ItemCouponListRecommendItemBindingImpl extends ItemCouponListRecommendItemBinding {

    /**
     * Lookup from view id to binding index, filled with two entries (indexes 12 and 13) by the
     * static block below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits guarded by the instance lock: 0x1 after setVariable, 0x2 after
     * invalidateAll. It starts at 0 and the constructor sets nothing, so a new instance writes no
     * view until one of those calls.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363418, 12);
        sViewsWithIds.put(2131363453, 13);
    }

    /**
     * Passes every view to the superclass, which holds them as the fields executeBindings writes;
     * no flag or tag is set here.
     */
    public ItemCouponListRecommendItemBindingImpl(Object bindingComponent, View root, ConstraintLayout container,
            AppCompatImageView thumbnail, AppCompatImageView badgeC, AppCompatImageView badgeD,
            AppCompatImageView badgeE, AppCompatImageView badgeF, AppCompatImageView badgeG,
            RecyclerView recyclerView, AppCompatTextView discountText, AppCompatTextView priceText,
            AppCompatTextView nameText) {
        super(bindingComponent, root, container, thumbnail, badgeC, badgeD, badgeE, badgeF, badgeG, recyclerView,
                discountText, priceText, nameText);
    }

    /**
     * Assigns rather than ORs 0x2. The bit still passes the 0x3 test in executeBindings, so every
     * view is rewritten on the next pass even if no row was ever set.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True between a setVariable or invalidateAll and the next executeBindings, which zeroes the
     * flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 77 (BR.data, what BaseViewHolder.bind sets) is accepted. Any other id returns false and leaves the flags unchanged.
     */
    /** The bound row. */
    private CouponListRecommendItemData data;

    /**
     * The value is cast before any flag is touched, so a value of another type under this id
     * throws ClassCastException. Null is accepted and binds the empty defaults.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            this.data = (CouponListRecommendItemData) variable;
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

    /**
     * Always false: nothing observable is registered for this row, so no field change can trigger
     * a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setVariable on another thread during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponListRecommendItemData data = this.data;
        // Either bit means the whole row is recomputed; there is no per-field tracking.
        long dataDirtyFlags = dirtyFlags & 0x3L;
        PersonalRecommendItem dataData;
        boolean dataHasBadgeText;
        String dataDataDisplayPrice;
        boolean updatedBadgeVisible;
        int isCustody;
        float paddingBottom;
        boolean nameKorNotEmpty;
        boolean displayPriceNotEmpty;
        boolean underRetailBadgeVisible;
        boolean secondaryBadgeVisible;
        boolean preownedBadgeVisible;
        String dataDataImagePath;
        String dataDataNameKor;
        String dataDataDisplayDiscountRate;

        if (dataDirtyFlags != 0) {
            // A null row and a row whose data is null both reach the defaults below: no image, no
            // names, no discount, every badge hidden, and the fallback price string.
            if (data != null) {
                dataData = data.data;
            } else {
                dataData = null;
            }
            BadgeItemResponse dataBadge;
            int dataDataIsCustody;
            if (dataData != null) {
                dataHasBadgeText = dataData.hasBadgeText();
                dataDataNameKor = dataData.getNameKor();
                dataDataDisplayPrice = dataData.getDisplayPrice();
                dataDataImagePath = dataData.getImagePath();
                dataDataIsCustody = dataData.isCustody();
                dataDataDisplayDiscountRate = dataData.getDisplayDiscountRate();
                dataBadge = dataData.getBadge();
            } else {
                dataDataIsCustody = 0;
                dataHasBadgeText = false;
                dataDataNameKor = null;
                dataDataDisplayPrice = null;
                dataDataImagePath = null;
                dataDataDisplayDiscountRate = null;
                dataBadge = null;
            }
            // Boxing and unboxing a primitive returns the same value. This flag chooses the bottom
            // padding and shows or hides the RecyclerView.
            boolean safeUnboxDataHasBadgeText = ViewDataBinding.safeUnbox(Boolean.valueOf(dataHasBadgeText));
            boolean dataDataNameKorEmpty = TextUtils.isEmpty(dataDataNameKor);
            boolean dataDataDisplayPriceEmpty = TextUtils.isEmpty(dataDataDisplayPrice);
            updatedBadgeVisible = true;
            // Only an isCustody of exactly 1 turns custody on; 0, 2 or any other value leaves it
            // off.
            if (dataDataIsCustody == 1) {
                isCustody = 1;
            } else {
                isCustody = 0;
            }
            if (dataDirtyFlags != 0) {
                // These higher bits only record, in the local copy, which side of each condition
                // was taken. Of them, 0x40 (nameKor empty) is read later to decide whether
                // getNameEng is called.
                dirtyFlags |= safeUnboxDataHasBadgeText ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isCustody != 0 ? 0x8L : 0x4L;
            }
            int dataBadgeUnderRetailBadge;
            int dataBadgeUpdatedBadge;
            int dataBadgeSecondaryBadge;
            int dataBadgePreownedBadge;
            // Each badge int shows its badge only when it equals 1. A null badge object hides all
            // four of these badges.
            if (dataBadge != null) {
                dataBadgeUnderRetailBadge = dataBadge.isUnderRetailBadge();
                dataBadgeSecondaryBadge = dataBadge.isSecondaryBadge();
                dataBadgePreownedBadge = dataBadge.isPreownedBadge();
                dataBadgeUpdatedBadge = dataBadge.isUpdatedBadge();
            } else {
                dataBadgePreownedBadge = 0;
                dataBadgeUnderRetailBadge = 0;
                dataBadgeUpdatedBadge = 0;
                dataBadgeSecondaryBadge = 0;
            }
            // Chooses between two dimension resources for the container's bottom padding,
            // depending on whether badge text is present.
            paddingBottom = container.getResources().getDimension(safeUnboxDataHasBadgeText ? 2131166702 : 2131166701);
            nameKorNotEmpty = !dataDataNameKorEmpty;
            displayPriceNotEmpty = !dataDataDisplayPriceEmpty;
            underRetailBadgeVisible = dataBadgeUnderRetailBadge == 1;
            secondaryBadgeVisible = dataBadgeSecondaryBadge == 1;
            preownedBadgeVisible = dataBadgePreownedBadge == 1;
            // Example: an isUpdatedBadge of 1 keeps the default true; 0 or 2 clears it.
            if (dataBadgeUpdatedBadge != 1) {
                updatedBadgeVisible = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= nameKorNotEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= displayPriceNotEmpty ? 0x20L : 0x10L;
            }
        } else {
            // Neither bit is set, so these are placeholders only. rebindFlags below is then 0 and
            // no view is written.
            paddingBottom = 0.0F;
            dataData = null;
            preownedBadgeVisible = false;
            nameKorNotEmpty = false;
            displayPriceNotEmpty = false;
            underRetailBadgeVisible = false;
            dataDataImagePath = null;
            secondaryBadgeVisible = false;
            updatedBadgeVisible = false;
            isCustody = 0;
            dataHasBadgeText = false;
            dataDataDisplayDiscountRate = null;
            dataDataDisplayPrice = null;
            dataDataNameKor = null;
        }
        // The bits ORed in above never touch the low two, so this equals dataDirtyFlags.
        long rebindFlags = dirtyFlags & 0x3L;
        boolean custodyBadgeVisible;
        if (rebindFlags != 0) {
            // The custody badge needs both custody and a non-empty price. isCustody 1 with price
            // "12,000" shows it; isCustody 1 with an empty or null price hides it, and the price
            // text falls back to the string resource.
            custodyBadgeVisible = isCustody != 0 ? displayPriceNotEmpty : false;
            if (!displayPriceNotEmpty) {
                // without a price, the price text shows a string resource instead
                dataDataDisplayPrice = priceText.getResources().getString(2131952158);
            }
        } else {
            custodyBadgeVisible = false;
            dataDataDisplayPrice = null;
        }
        // the English name is only read when the Korean name is empty
        String dataDataNameEng = (dirtyFlags & 0x40L) != 0 && dataData != null ? dataData.getNameEng() : null;
        // TextUtils.isEmpty treats null and "" alike. Example: nameKor "" with nameEng "Air" shows
        // "Air"; nameKor "Kicks" shows "Kicks" and nameEng is never read.
        String displayName = rebindFlags != 0 ? !nameKorNotEmpty ? dataDataNameEng : dataDataNameKor : null;
        if (rebindFlags != 0) {
            ViewBindingAdapter.setPaddingBottom(this.container, paddingBottom);
            AppCompatImageView thumbnailView = this.thumbnail;
            // The same dimension resource is passed for both size arguments of the thumbnail load.
            BindingAdaptersKt.loadImage(thumbnailView, dataDataImagePath, null, DimensionHelper.getDimension(thumbnailView, 2131166698), DimensionHelper.getDimension(this.thumbnail, 2131166698));
            BindingAdaptersKt.setVisibleOrGone(badgeC, custodyBadgeVisible);
            BindingAdaptersKt.setVisibleOrGone(this.badgeD, updatedBadgeVisible);
            BindingAdaptersKt.setVisibleOrGone(this.badgeE, preownedBadgeVisible);
            BindingAdaptersKt.setVisibleOrGone(badgeF, secondaryBadgeVisible);
            BindingAdaptersKt.setVisibleOrGone(this.badgeG, underRetailBadgeVisible);
            // The RecyclerView follows hasBadgeText, the same flag that chose the larger or
            // smaller bottom padding.
            BindingAdaptersKt.setVisibleOrGone(this.recyclerView, dataHasBadgeText);
            // The discount goes through setTextOrHide, while price and name use the plain setText
            // and stay visible.
            BindingAdaptersKt.setTextOrHide(this.discountText, dataDataDisplayDiscountRate);
            TextViewBindingAdapter.setText(this.priceText, dataDataDisplayPrice);
            TextViewBindingAdapter.setText(this.nameText, displayName);
        }
    }
}
