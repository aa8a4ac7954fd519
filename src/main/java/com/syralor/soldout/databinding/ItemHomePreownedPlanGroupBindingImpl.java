/*
 * Pushes one preowned plan-group item onto an included preowned search-result layout binding,
 * planBinding, and keeps that child binding in step. setVariable stores the
 * HomePreownedPlanGroupData and sets bit 2, invalidateAll sets bit 4, and onFieldChange sets bit 1
 * when the included binding reports a change. executeBindings takes and clears the flags under the
 * lock and reads the item's fields. It copies them into planBinding only when bit 2 or 4 is set,
 * then always flushes planBinding. The discount rate text is passed on only when the rate is
 * positive and both the display rate and the preowned price text are non-empty.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupPreownedItem;
import com.syralor.soldout.ui.screen.main.home.base.data.HomePreownedPlanGroupData;

public class ItemHomePreownedPlanGroupBindingImpl extends ItemHomePreownedPlanGroupBinding {

    /**
     * Include table with two binding slots; the static block below registers the one included
     * layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // 1: included layout changed, 2: data changed, 4: invalidate all
    public long dirtyFlags;

    static {
        // Root slot 0 holds one include tag whose binding lands in slot 1, built from the preowned
        // search-result layout.
        sIncludes.setIncludes(0, new String[] { "layout_search_result_preowned" }, new int[] { 1 }, new int[] { R.layout.layout_search_result_preowned });
    }

    /**
     * Leaves dirtyFlags at 0, so nothing is pushed to planBinding until setVariable or
     * invalidateAll marks bits.
     */
    public ItemHomePreownedPlanGroupBindingImpl(Object component, View view, LayoutSearchResultPreownedBinding binding) {
        super(component, view, binding);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so a setVariable that runs during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HomePreownedPlanGroupData data = this.mData;
        // Mask 6 covers "data changed" and "invalidate all"; bit 1 alone skips every item read.
        long dataDirty = dirtyFlags & 6L;
        HomePromotionPlanGroupPreownedItem item;
        boolean hasBadgeTexts;
        boolean isCustody;
        boolean isCare;
        boolean isSaleComplete;
        boolean priceDescriptionEmpty;
        boolean hasDiscount;
        String preownedPriceText;
        String nameEng;
        String priceDescription;
        String nameKor;
        String optionKorName;
        String imagePath;
        String priceText;
        if (dataDirty != 0L) {
            // A null data object and a null item both fall through to the defaults below: null
            // strings, false flags and a zero discount rate.
            if (data != null) {
                item = data.getItem();
            } else {
                item = null;
            }

            float discountRate;
            if (item != null) {
                hasBadgeTexts = item.getHasBadgeTexts();
                preownedPriceText = item.getPreownedPriceText();
                nameEng = item.getNameEng();
                isCustody = item.isCustody();
                priceDescription = item.getPriceDescription();
                nameKor = item.getNameKor();
                optionKorName = item.getOptionKorName();
                isCare = item.isCare();
                discountRate = item.getDiscountRate();
                imagePath = item.getImagePath();
                priceText = item.getPriceText();
                isSaleComplete = item.isSaleComplete();
            } else {
                discountRate = 0.0F;
                hasBadgeTexts = false;
                preownedPriceText = null;
                nameEng = null;
                isCustody = false;
                priceDescription = null;
                nameKor = null;
                optionKorName = null;
                isCare = false;
                imagePath = null;
                priceText = null;
                isSaleComplete = false;
            }

            priceDescriptionEmpty = TextUtils.isEmpty(priceDescription);
            // Only a strictly positive rate counts; zero or negative rates take the no-discount
            // path.
            hasDiscount = discountRate > 0.0F;
            if (dataDirty != 0L) {
                // Bit 0x100 asks the next block to read getDisplayDiscountRate; 0x80 marks the
                // no-discount branch.
                if (hasDiscount) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            item = null;
            preownedPriceText = null;
            nameEng = null;
            priceDescription = null;
            hasDiscount = false;
            hasBadgeTexts = false;
            isCustody = false;
            isCare = false;
            isSaleComplete = false;
            priceDescriptionEmpty = false;
            nameKor = null;
            optionKorName = null;
            imagePath = null;
            priceText = null;
        }

        String displayDiscountRate;
        boolean showDiscountRate;
        // Example: rate 0.15 with display rate "15%" sets 0x100, so the text is read here and
        // showDiscountRate becomes true.
        if ((0x100L & dirtyFlags) != 0L) {
            if (item != null) {
                displayDiscountRate = item.getDisplayDiscountRate();
            } else {
                displayDiscountRate = null;
            }

            showDiscountRate = !TextUtils.isEmpty(displayDiscountRate);
        } else {
            displayDiscountRate = null;
            showDiscountRate = false;
        }

        long discountDirty = dirtyFlags & 6L;
        if (discountDirty != 0L) {
            // Without a positive rate the discount stays hidden even if a display rate string
            // exists.
            if (!hasDiscount) {
                showDiscountRate = false;
            }

            if (discountDirty != 0L) {
                // Bit 0x10 gates the preowned price check on the next statement; bit 8 records the
                // hidden branch.
                if (showDiscountRate) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            showDiscountRate = false;
        }

        // Evaluated only when the discount is showable; otherwise treated as absent.
        boolean hasPreownedPriceText = (dirtyFlags & 0x10L) != 0L ? !TextUtils.isEmpty(preownedPriceText) : false;
        long visibilityDirty = dirtyFlags & 6L;
        boolean discountVisible;
        if (visibilityDirty != 0L) {
            // Continuing the example, a preowned price text such as "120,000" makes this true and
            // sets 0x40; an empty one gives false and sets 0x20.
            discountVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(showDiscountRate ? hasPreownedPriceText : false));
            if (visibilityDirty != 0L) {
                if (discountVisible) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            discountVisible = false;
        }

        // Under 0x40 the display rate is read again from the item; otherwise the value from the
        // earlier block is kept.
        String discountRateText = (dirtyFlags & 0x40L) != 0L && item != null ? item.getDisplayDiscountRate() : displayDiscountRate;
        long bindDirty = dirtyFlags & 6L;
        // A hidden discount becomes an empty string rather than null, so planBinding receives ""
        // whenever the rate must not show; the null branch is taken only when no setters run.
        String shownDiscountRate = bindDirty != 0L ? discountVisible ? discountRateText : "" : null;
        // All thirteen setters run together, and only for bit 2 or 4.
        if (bindDirty != 0L) {
            planBinding.setImageUrl(imagePath);
            planBinding.setIsCare(isCare);
            planBinding.setIsCustody(isCustody);
            planBinding.setSoldOut(isSaleComplete);
            planBinding.setSizeText(optionKorName);
            planBinding.setProductName(nameKor);
            planBinding.setNameEng(nameEng);
            planBinding.setPreownedPriceText(preownedPriceText);
            planBinding.setPriceText(priceText);
            planBinding.setDisplayDiscountRate(shownDiscountRate);
            planBinding.setPriceDescription(priceDescription);
            planBinding.setIsPriceDescriptionEmpty(priceDescriptionEmpty);
            planBinding.setShowBadge(hasBadgeTexts);
        }

        // Runs on every pass, so a change flagged by bit 1 inside the included layout is applied
        // even when this binding has no item changes.
        ViewDataBinding.executeBindingsOn(planBinding);
    }

    /**
     * Reports pending work if either this binding's flags or the included binding has something
     * queued.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.planBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with bit 4 rather than OR-ing it in, then invalidates the included
     * binding too, so both rebind fully on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.planBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Only local field 0, the included layout, with field id 0 sets bit 1; every other
     * notification returns false and marks nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LayoutSearchResultPreownedBinding binding = (LayoutSearchResultPreownedBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Forwards the owner so the included binding observes the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.planBinding.setLifecycleOwner(owner);
    }

    /**
     * Only variable id 78 is accepted: it stores the value as mData, sets bit 2, notifies
     * observers and schedules a rebind; any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (78 == variableId) {
            this.mData = (HomePreownedPlanGroupData) value;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(78);
            super.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
