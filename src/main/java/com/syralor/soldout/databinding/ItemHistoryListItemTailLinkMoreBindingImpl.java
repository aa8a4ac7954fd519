/*
 * Shows the title of a HistoryTailLink in the row's single text view. setVariable stores the link
 * and sets bit 0x1, invalidateAll sets 0x2, and executeBindings snapshots those bits under a lock
 * on this, reads the title and writes it when either bit is set. No observable fields are tracked,
 * so only these two calls lead to a rebind.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.trade.HistoryTailLink;

public class ItemHistoryListItemTailLinkMoreBindingImpl extends ItemHistoryListItemTailLinkMoreBinding {

    public final AppCompatTextView mboundView1;

    public ItemHistoryListItemTailLinkMoreBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 the
        // text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemHistoryListItemTailLinkMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first bind so the text view is set even if setVariable is never called; with no
        // link it shows an empty string.
        invalidateAll();
    }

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
        // Only variable id 78 is handled; any other id returns false without touching state.
        if (78 == variableId) {
            this.mTailLink = (HistoryTailLink) variable;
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

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tailLinkTextIsNull = false;
        HistoryTailLink tailLink = mTailLink;
        java.lang.String tailLinkText = null;
        java.lang.String tailLinkTextIsNullTailLinkText = null;

        // Either bit 0x1 or 0x2 triggers a reread; a null link and a null title both end as an
        // empty string rather than null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (tailLink != null) {
                    // read tailLink.text
                    tailLinkText = tailLink.getTitle();
                }

                // read tailLink.text == null
                tailLinkTextIsNull = tailLinkText == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(tailLinkTextIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read tailLink.text == null ? "" : tailLink.text
                tailLinkTextIsNullTailLinkText = ((tailLinkTextIsNull) ? ("") : (tailLinkText));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on the same mask, so the text is written only in passes where the title was
            // just recomputed.
            TextViewBindingAdapter.setText(this.mboundView1, tailLinkTextIsNullTailLinkText);
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
