/*
 * Binds the search start header: badgeState controls the badge's visibility and labelText sets the
 * label. Setters store a value, set bit 0x1 or 0x2 and request a rebind, while invalidateAll sets
 * bit 0x4. executeBindings takes and clears those bits under the lock and updates only the view
 * whose mask matches: 0x5 for the badge, 0x6 for the label.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutSearchingInitHeaderBindingImpl extends LayoutSearchingInitHeaderBinding {

    public LayoutSearchingInitHeaderBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots, found without an id table: the root at 0, the label at 1 and the badge at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutSearchingInitHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.badge.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is included in both masks used in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 58 goes to setBadgeState and 142 to setLabelText. Any other id returns false, and a
        // value of the wrong type throws ClassCastException on the cast.
        if (58 == variableId) {
            setBadgeState((java.lang.Integer) variable);
        }
        else if (142 == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBadgeState(java.lang.Integer BadgeState) {
        this.mBadgeState = BadgeState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public final void setLabelText(java.lang.String LabelText) {
        this.mLabelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer badgeState = mBadgeState;
        java.lang.String labelText = mLabelText;

        long badgeStateFlags = dirtyFlags & 0x5L;
        // 0 is View.VISIBLE, so the badge stays visible unless the check below sets it to GONE.
        int badgeVisibility = 0;
        // Example: badgeState 1 keeps the badge VISIBLE, while 2 or null (unboxed to 0) gives
        // GONE.
        if (badgeStateFlags != 0L) {
            // The badge is shown only when the state equals 1
            boolean isBadgeVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(ViewDataBinding.safeUnbox(badgeState) == 1));
            if (badgeStateFlags != 0L) {
                dirtyFlags |= isBadgeVisible ? 0x10L : 0x8L;
            }
            if (!isBadgeVisible) {
                badgeVisibility = android.view.View.GONE;
            }
        }

        // When only labelText changed, this mask is clear and the badge keeps its current
        // visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            this.badge.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
