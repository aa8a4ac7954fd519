/*
 * Fills one coupon row from the CouponListItem inside CouponListItemData: discount type, display
 * name, price condition, use period texts and an action button. setVariable stores the data and
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings reads and clears the flags under the
 * lock, then ORs in one bit for each true/false branch it takes before applying texts and
 * visibilities. Each text view shows only when its string is non-empty, and the button shows only
 * when both its name and its deep link are non-empty.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.coupon.CouponListItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.coupon.items.data.CouponListItemData;

public class ItemCouponListBindingImpl extends ItemCouponListBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.syralor.soldout.R.id.discount_layout, 9);
        sViewsWithIds.put(com.syralor.soldout.R.id.use_coupon_to_text, 10);
    }

    public ItemCouponListBindingImpl(Object bindingComponent, View root, ConstraintLayout layout, ConstraintLayout layout1,
            AppCompatTextView view1, AppCompatTextView view2, AppCompatTextView view3, AppCompatTextView view4,
            AppCompatTextView view5, AppCompatTextView view6, AppCompatTextView view7) {
        super(bindingComponent, root, layout, layout1, view1, view2, view3, view4, view5, view6, view7);
    }

    /**
     * Overwrites the flags with 0x2, which executeBindings tests through the 0x3 mask, so every
     * view is rewritten on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 77 (BR.data, what BaseViewHolder.bind sets) is accepted; other ids return false and change nothing.
        if (77 == variableId) {
            this.mData = (CouponListItemData) variable;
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
     * Returns false for every id, since no fields are observed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only bits 0x1 and 0x2 start a pass; the higher bits mark branches taken: 0x4/0x8 price
     * condition hidden or shown, 0x10/0x20 remain text absent or present, 0x40/0x80 deep link
     * absent or present, 0x100/0x200 discount, 0x400/0x800 button name present or null,
     * 0x1000/0x2000 use period, 0x4000/0x8000 display name, and 0x10000/0x20000 remain visibility.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponListItemData data = mData;
        CouponListItem dataData;
        String buttonName;
        boolean buttonNameIsNull;
        boolean hasRemainText;
        boolean hasDeepLink;
        int priceConditionVisibility;
        int conditionVisibility;
        String priceCondition;
        String useCouponToRemain;
        String discountType;
        String useCouponTo;
        String displayName;
        int remainVisibility;
        int useCouponToVisibility;
        int displayNameVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.data
                    dataData = data.data;
                } else {
                    dataData = null;
                }
                int discountValue;
                String deepLink;
                if (dataData != null) {
                    discountValue = dataData.getDiscountValue();
                    priceCondition = dataData.getPriceConditionStr();
                    useCouponToRemain = dataData.getUseCouponToRemainStr();
                    discountType = dataData.getDiscountType();
                    useCouponTo = dataData.getUseCouponToStr();
                    displayName = dataData.getDisplayName();
                    buttonName = dataData.getButtonName();
                    deepLink = dataData.getDeepLink();
                } else {
                    // Null inner data behaves like an empty coupon: the discount is 0 and all
                    // strings are null, so every text is hidden and the button label becomes "".
                    discountValue = 0;
                    priceCondition = null;
                    useCouponToRemain = null;
                    discountType = null;
                    useCouponTo = null;
                    displayName = null;
                    buttonName = null;
                    deepLink = null;
                }
                // Only a discount value above zero counts; 0 or a negative value hides the
                // condition layout.
                boolean hasDiscount = discountValue > 0;
                buttonNameIsNull = buttonName == null;
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= buttonNameIsNull ? 0x800L : 0x400L;
                }
                int priceConditionLength = priceCondition != null ? priceCondition.length() : 0;
                int remainLength = useCouponToRemain != null ? useCouponToRemain.length() : 0;
                int useCouponToLength = useCouponTo != null ? useCouponTo.length() : 0;
                int displayNameLength = displayName != null ? displayName.length() : 0;
                int deepLinkLength = deepLink != null ? deepLink.length() : 0;
                boolean discountShown = ViewDataBinding.safeUnbox(Boolean.valueOf(hasDiscount));
                boolean hasPriceCondition = priceConditionLength > 0;
                boolean hasRemain = remainLength > 0;
                hasRemainText = remainLength > 0;
                boolean hasUseCouponTo = useCouponToLength > 0;
                boolean hasDisplayName = displayNameLength > 0;
                hasDeepLink = deepLinkLength > 0;
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= discountShown ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= hasRemainText ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (hasDeepLink) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // The condition layout follows the discount value, not the price condition string;
                // INVISIBLE keeps its space in the row.
                conditionVisibility = discountShown ? View.VISIBLE : View.INVISIBLE;
                boolean priceConditionShown = ViewDataBinding.safeUnbox(Boolean.valueOf(hasPriceCondition));
                boolean remainShown = ViewDataBinding.safeUnbox(Boolean.valueOf(hasRemain));
                boolean useCouponToShown = ViewDataBinding.safeUnbox(Boolean.valueOf(hasUseCouponTo));
                boolean displayNameShown = ViewDataBinding.safeUnbox(Boolean.valueOf(hasDisplayName));
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= priceConditionShown ? 0x8L : 0x4L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= remainShown ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= useCouponToShown ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= displayNameShown ? 0x8000L : 0x4000L;
                }
                // Price condition, use period and display name are hidden as INVISIBLE and keep
                // their space, while the remaining-use text goes GONE and frees its space.
                priceConditionVisibility = priceConditionShown ? View.VISIBLE : View.INVISIBLE;
                remainVisibility = remainShown ? View.VISIBLE : View.GONE;
                useCouponToVisibility = useCouponToShown ? View.VISIBLE : View.INVISIBLE;
                displayNameVisibility = displayNameShown ? View.VISIBLE : View.INVISIBLE;
        } else {
            priceConditionVisibility = 0;
            dataData = null;
            conditionVisibility = 0;
            priceCondition = null;
            buttonName = null;
            hasDeepLink = false;
            buttonNameIsNull = false;
            hasRemainText = false;
            useCouponToRemain = null;
            discountType = null;
            useCouponTo = null;
            displayName = null;
            remainVisibility = 0;
            useCouponToVisibility = 0;
            displayNameVisibility = 0;
        }

        boolean buttonShown;
        // Mask 0x480 is entered when the button name is non-null (0x400) or a deep link exists
        // (0x80); buttonName is read again from the data inside this branch.
        if ((dirtyFlags & 0x480L) != 0) {
            if (data != null) {
                dataData = data.data;
            }
            if (dataData != null) {
                // read data.data.buttonName
                buttonName = dataData.getButtonName();
            }
            // Example: deep link "x" with name "Use" sets 0x80 and gives length 3, so the button
            // shows. A name of "", or no deep link, keeps it hidden.
            buttonShown = (0x80L & dirtyFlags) != 0 && (buttonName != null ? buttonName.length() : 0) > 0;
        } else {
            buttonShown = false;
        }
        // the bottom layout is shown for the remaining-use text or for a button with a deep link
        boolean bottomLayoutShown;
        // With remain text such as "3 left", the bottom layout shows even when the button is
        // hidden. With no remain text it follows the button: deep link "x" and name "Use" show it,
        // while no deep link hides it.
        if ((dirtyFlags & 0x13L) != 0) {
            if (!hasDeepLink) {
                buttonShown = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                bottomLayoutShown = hasRemainText ? true : buttonShown;
            } else {
                bottomLayoutShown = false;
            }
        } else {
            bottomLayoutShown = false;
            buttonShown = false;
        }
        // A null button name becomes "", so the text view is cleared instead of keeping an older
        // label.
        String buttonLabel = (dirtyFlags & 0x3L) != 0 ? buttonNameIsNull ? "" : buttonName : null;
        // Every view is written together, and only when the data bit or the invalidate bit is set;
        // the branch bits alone never apply anything.
        if ((dirtyFlags & 0x3L) != 0) {
            this.conditionLayout.setVisibility(conditionVisibility);
            BindingAdaptersKt.setVisibleOrGone(this.bottomLayout, bottomLayoutShown);
            TextViewBindingAdapter.setText(this.discountTypeText, discountType);
            TextViewBindingAdapter.setText(this.priceConditionText, priceCondition);
            this.priceConditionText.setVisibility(priceConditionVisibility);
            TextViewBindingAdapter.setText(this.useCouponToRemainText, useCouponToRemain);
            this.useCouponToRemainText.setVisibility(remainVisibility);
            TextViewBindingAdapter.setText(this.buttonText, buttonLabel);
            BindingAdaptersKt.setVisibleOrGone(this.buttonText, buttonShown);
            TextViewBindingAdapter.setText(this.displayNameText, displayName);
            this.displayNameText.setVisibility(displayNameVisibility);
            TextViewBindingAdapter.setText(this.useCouponToText, useCouponTo);
            this.useCouponToText.setVisibility(useCouponToVisibility);
        }
    }

    public long mDirtyFlags;
}
