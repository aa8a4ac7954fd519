/*
 * Shows one description string in a bullet-mark text view. setVariable stores the string and sets
 * bit 0x1, invalidateAll sets bit 0x2, and when either bit is pending executeBindings writes the
 * text and hides the view if the string is null or empty. This Impl declares no static view-id
 * table.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.utils.customviews.CenterBulletMarkTextView;

public class ItemPointGuideDescriptionBindingImpl extends ItemPointGuideDescriptionBinding  {

    /**
     * Bit 0x1 means a new description and 0x2 a full invalidation, both read under
     * synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * Assigns 0x2, discarding 0x1; the 0x3 test in executeBindings covers both.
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

    /**
     * Id 78 takes the value as a String, and a value of another type throws ClassCastException.
     * Other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.description = (java.lang.String) variable;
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
        return false;
    }

    /**
     * Copies the flags and clears them under the lock, so a later setVariable is not lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = this.description;
        int descriptionViewVisibility = 0;

        // Example: null or "" gives length 0, so the view is GONE; "a" gives length 1, so it stays
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (description.length()) > (0)
                boolean descriptionIsVisible = ViewDataBinding.safeUnbox(Boolean.valueOf((description != null ? description.length() : 0) > 0));
            if(descriptionIsVisible) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // descriptionViewVisibility starts at 0, which is View.VISIBLE, and only an empty
            // string changes it.
            if (!descriptionIsVisible) {
                descriptionViewVisibility = View.GONE;
            }
        }

        // The text is set even when it is empty, so stale text from an earlier item is replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
            this.descriptionView.setVisibility(descriptionViewVisibility);
        }
    }

    public ItemPointGuideDescriptionBindingImpl(Object bindingComponent, View root, CenterBulletMarkTextView descriptionView) {
        super(bindingComponent, root, descriptionView);
    }
}
