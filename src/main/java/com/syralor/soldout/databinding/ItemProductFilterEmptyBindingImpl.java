/*
 * Binds one string to a message text view in an empty-state row. setEmptyText stores the string,
 * sets bit 0x1 in mDirtyFlags and asks for a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings later reads and clears those bits, then writes both the text and a
 * shown-or-hidden flag that is derived from the string's length. Every read and write of
 * mDirtyFlags is synchronized on the binding object.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemProductFilterEmptyBindingImpl extends ItemProductFilterEmptyBinding  {

    /**
     * Maps the divider's view id to index 2 of the bindings array; nothing in this class binds a
     * value to the divider.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.syralor.soldout.R.id.divider, 2);
    }

    public ItemProductFilterEmptyBindingImpl(Object bindingComponent, View root, ConstraintLayout layout,
            AppCompatTextView messageView, View divider) {
        super(bindingComponent, root, layout, messageView, divider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2 falls inside executeBindings' 0x3 mask, so the
                // next pass rewrites the message view even if the text never changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; the read takes the same lock that
            // setEmptyText and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 14 is routed to setEmptyText with a cast, so a non-String value throws
        // ClassCastException; any other id returns false so the caller knows this layout lacks it.
        if (14 == variableId) {
            setEmptyText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setEmptyText(String EmptyText) {
        this.emptyText = EmptyText;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock means a setter that runs during this
        // pass sets a fresh bit and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String emptyText = this.emptyText;
        int emptyTextLength = 0;
        boolean emptyTextIsNull = false;
        boolean emptyTextLarger0Int = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null or empty string gives length 0, so the view is hidden: null gives text ""
                // and false, "" gives false, and "Sold" gives length 4 and true.
                if (emptyText != null) {
                    // read emptyText.length()
                    emptyTextLength = emptyText.length();
                }
                // read emptyText == null
                emptyTextIsNull = emptyText == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(emptyTextIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read emptyTextLength > 0
                emptyTextLarger0Int = (emptyTextLength) > (0);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null string is replaced with "" before it reaches the text view.
            TextViewBindingAdapter.setText(this.messageView, ((emptyTextIsNull) ? "" : emptyText));
            BindingAdaptersKt.setVisibleOrGone(this.messageView, emptyTextLarger0Int);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
