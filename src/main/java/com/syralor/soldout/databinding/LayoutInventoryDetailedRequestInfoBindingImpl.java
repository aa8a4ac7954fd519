/*
 * Shows four strings in the request info layout. Each string goes to one text view, and for three
 * of them a companion view shares its visibility. Each setter stores its string and sets its own
 * dirty bit: title 0x1, memo 0x2, quantity 0x4 and reason 0x8. invalidateAll sets 0x10.
 * executeBindings refreshes a string's views only when that string's bit or 0x10 is set. A string
 * that is null or empty hides its views with GONE.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutInventoryDetailedRequestInfoBindingImpl extends LayoutInventoryDetailedRequestInfoBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline has an id but no bound expression; it takes slot 9.
        sViewsWithIds.put(com.syralor.soldout.R.id.guideline, 9);
    }
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView7;

    public LayoutInventoryDetailedRequestInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ten slots and no includes; slot 0 is the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutInventoryDetailedRequestInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 8 is textViewMemo, 6 textViewMemoLabel, 4 textViewQuantity, 2
        // textViewReason and 1 textViewTitle. Odd slots 3, 5 and 7 are kept below as unnamed
        // views.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textViewMemo.setTag(null);
        this.textViewMemoLabel.setTag(null);
        this.textViewQuantity.setTag(null);
        this.textViewReason.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10, which masks 0x11, 0x12, 0x14 and 0x18 all
                // contain, so every view is refreshed.
                mDirtyFlags = 0x10L;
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
        if (121 == variableId) {
            setTitle((String) variable);
        }
        else if (122 == variableId) {
            setMemo((String) variable);
        }
        else if (105 == variableId) {
            setQuantity((String) variable);
        }
        else if (120 == variableId) {
            setReason((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass touches only the views tied to the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public final void setQuantity(String Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public final void setMemo(String Memo) {
        this.mMemo = Memo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public final void setReason(String Reason) {
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a setter called mid-pass
            // gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String memo = mMemo;
        String quantity = mQuantity;
        String reason = mReason;
        int reasonVisibility = 0;

        int titleVisibility;
        if ((dirtyFlags & 0x11L) != 0) {
            boolean showTitle = ViewDataBinding.safeUnbox(Boolean.valueOf(((title != null) ? title.length() : 0) > 0));
            if ((dirtyFlags & 0x11L) != 0) {
                // Branch bits live only in the local copy and are discarded when the method
                // returns.
                dirtyFlags |= showTitle ? 0x1000L : 0x800L;
            }
            titleVisibility = showTitle ? View.VISIBLE : View.GONE;
        } else {
            titleVisibility = 0;
        }

        int memoVisibility;
        if ((dirtyFlags & 0x12L) != 0) {
            boolean showMemo = ViewDataBinding.safeUnbox(Boolean.valueOf(((memo != null) ? memo.length() : 0) > 0));
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= showMemo ? 0x100L : 0x80L;
            }
            memoVisibility = showMemo ? View.VISIBLE : View.GONE;
        } else {
            memoVisibility = 0;
        }

        int quantityVisibility;
        if ((dirtyFlags & 0x14L) != 0) {
            boolean showQuantity = ViewDataBinding.safeUnbox(Boolean.valueOf(((quantity != null) ? quantity.length() : 0) > 0));
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= showQuantity ? 0x40L : 0x20L;
            }
            quantityVisibility = showQuantity ? View.VISIBLE : View.GONE;
        } else {
            quantityVisibility = 0;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            boolean showReason = ViewDataBinding.safeUnbox(Boolean.valueOf(((reason != null) ? reason.length() : 0) > 0));
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= showReason ? 0x400L : 0x200L;
            }
            reasonVisibility = showReason ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // The title's visibility drives mboundView3, and the title text and visibility go into
            // textViewQuantity; the pairing is as coded.
            this.mboundView3.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.textViewQuantity, title);
            this.textViewQuantity.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The reason drives mboundView5 and supplies the text of textViewMemoLabel.
            this.mboundView5.setVisibility(reasonVisibility);
            TextViewBindingAdapter.setText(this.textViewMemoLabel, reason);
            this.textViewMemoLabel.setVisibility(reasonVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The quantity drives mboundView7 and supplies the text of textViewMemo.
            this.mboundView7.setVisibility(quantityVisibility);
            TextViewBindingAdapter.setText(this.textViewMemo, quantity);
            this.textViewMemo.setVisibility(quantityVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The memo text goes into textViewReason, and its visibility also applies to
            // textViewTitle. Example: setMemo("") alone sets only 0x2, so only this block runs;
            // both views become GONE and the others keep their state.
            TextViewBindingAdapter.setText(this.textViewReason, memo);
            this.textViewReason.setVisibility(memoVisibility);
            this.textViewTitle.setVisibility(memoVisibility);
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
