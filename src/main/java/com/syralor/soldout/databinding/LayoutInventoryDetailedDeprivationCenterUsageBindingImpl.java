/*
 * Binds one InventoryDetailedDeprivationRequestInfo to a small layout by writing its display round
 * date and showing or hiding two views as a pair. setRequestInfo stores the object and sets dirty
 * bit 0x1, and invalidateAll sets 0x2; both then ask for a rebind. The scheduled executeBindings
 * clears the bits, reads displayRoundDate once, puts it in descriptionView, and gives
 * descriptionView and reasonView the same visibility. The dirty bits in mDirtyFlags are read and
 * written only under a lock on this.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.inventory.InventoryDetailedDeprivationRequestInfo;

public class LayoutInventoryDetailedDeprivationCenterUsageBindingImpl extends LayoutInventoryDetailedDeprivationCenterUsageBinding  {

    /**
     * Places the two views that have an id but no binding expression into slots 3 and 4 of the
     * bindings array, keyed by their view ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362860, 3);
        sViewsWithIds.put(2131363477, 4);
    }

    public LayoutInventoryDetailedDeprivationCenterUsageBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: 0 is the ConstraintLayout, 1 reasonView, 2 descriptionView, and 3 and 4 the
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutInventoryDetailedDeprivationCenterUsageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.reasonView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x2, so the first pass binds even with no
        // request info set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1, which executeBindings treats the same as 0x2
                // under its 0x3 mask.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is handled; any other id returns false.
        if (78 == variableId) {
            setRequestInfo((InventoryDetailedDeprivationRequestInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRequestInfo(InventoryDetailedDeprivationRequestInfo RequestInfo) {
        // Written before the dirty bit so the scheduled pass sees this value.
        this.mRequestInfo = RequestInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock the setter uses means a setRequestInfo made
            // during this pass leaves its bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryDetailedDeprivationRequestInfo requestInfo = mRequestInfo;
        String requestInfoDisplayRoundDate = null;
        int requestInfoDisplayRoundDateLength = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequestInfoDisplayRoundDateIsEmpty = false;
        int reasonViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxRequestInfoDisplayRoundDateIsEmptyTrue0Int0Int8 = 0;

        // A null requestInfo, or a null or empty displayRoundDate, gives length 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (requestInfo != null) {
                    // read requestInfo.displayRoundDate
                    requestInfoDisplayRoundDate = requestInfo.getDisplayRoundDate();
                }

                // read requestInfo.displayRoundDate.length()
                requestInfoDisplayRoundDateLength = requestInfoDisplayRoundDate != null ? requestInfoDisplayRoundDate.length() : 0;

                // True when displayRoundDate has at least one character; safeUnbox returns the
                // primitive unchanged.
                androidxDatabindingViewDataBindingSafeUnboxRequestInfoDisplayRoundDateIsEmpty = ViewDataBinding.safeUnbox((requestInfoDisplayRoundDateLength) > (0));
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRequestInfoDisplayRoundDateIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // The visibility starts at 0 (View.VISIBLE) and drops to 8 (View.GONE) only when
                // the date is empty: an empty string gives length 0, false and both views gone,
                // while a one-character date keeps both visible.
                if (!androidxDatabindingViewDataBindingSafeUnboxRequestInfoDisplayRoundDateIsEmpty) {
                    reasonViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxRequestInfoDisplayRoundDateIsEmptyTrue0Int0Int8 = 8;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set whether or not the views are hidden, and both views share one
            // visibility value, so reasonView is never shown without a date in descriptionView.
            TextViewBindingAdapter.setText(this.descriptionView, requestInfoDisplayRoundDate);
            this.descriptionView.setVisibility(reasonViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxRequestInfoDisplayRoundDateIsEmptyTrue0Int0Int8);
            this.reasonView.setVisibility(reasonViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxRequestInfoDisplayRoundDateIsEmptyTrue0Int0Int8);
        }
    }
    // dirty flags: 0x1 marks the variable as changed, 0x2 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
