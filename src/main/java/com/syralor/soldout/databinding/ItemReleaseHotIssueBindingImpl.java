/*
 * Turns the stored ReleaseHotIssue into one image load. setVariable stores the issue, marks bit
 * 0x1, notifies listeners and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings snapshots and clears the flags under the lock, then loads the issue's URL into
 * issueImage whenever either bit was set; no other view is written here.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syralor.soldout.domain.model.common.ReleaseHotIssue;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemReleaseHotIssueBindingImpl extends ItemReleaseHotIssueBinding  {

    /**
     * Filled once when the class loads, pairing six integer keys with slot numbers 2 through 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362975, 2);
        sViewsWithIds.put(2131362977, 3);
        sViewsWithIds.put(2131365726, 4);
        sViewsWithIds.put(2131362976, 5);
        sViewsWithIds.put(2131365725, 6);
        sViewsWithIds.put(2131366045, 7);
    }

    public ItemReleaseHotIssueBindingImpl(Object bindingComponent, View root, ConstraintLayout issueRoot,
            ConstraintLayout issueBody, ConstraintLayout issueFooter, AppCompatImageView issueImage,
            AppCompatTextView issueTitle, AppCompatTextView issueSubtitle, View issueDivider) {
        super(bindingComponent, root, issueRoot, issueBody, issueFooter, issueImage, issueTitle, issueSubtitle, issueDivider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, which does no harm because the 0x3 mask in
                // executeBindings treats both bits alike.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.hotIssue = (ReleaseHotIssue) variable;
            synchronized(this) {
                // ORed in so that a pending 0x2 from invalidateAll survives until the next
                // executeBindings.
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

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setVariable that runs after this
            // point marks the flags again and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReleaseHotIssue hotIssue = this.hotIssue;
        String hotIssueUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (hotIssue != null) {
                    // A null hotIssue leaves hotIssueUrl null, and loadImage is still called with
                    // it. For example, after setVariable(78, null) the flags are 0x1, 0x1 & 0x3 =
                    // 1, and loadImage runs with a null URL.
                    hotIssueUrl = hotIssue.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.loadImage(this.issueImage, hotIssueUrl, null, null, null);
        }
    }

    public long mDirtyFlags;
}
