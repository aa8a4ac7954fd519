/*
 * Shows hintView only when the bound text is non-empty; the text itself is not written into any
 * view. setText stores the string, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x4.
 * executeBindings acts when either bit is in mask 0x5.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class LayoutHistoryDetailedConfirmCsBindingImpl extends LayoutHistoryDetailedConfirmCsBinding {

    /**
     * Maps title_view to slot 2; this class takes its views through the constructor rather than
     * mapping them itself.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.title_view, 2);
    }

    /**
     * Nothing is pending after construction: mDirtyFlags starts at 0, so hintView keeps its layout
     * visibility until setText or invalidateAll runs.
     */
    public LayoutHistoryDetailedConfirmCsBindingImpl(Object bindingComponent, View root,
            androidx.appcompat.widget.AppCompatTextView hintView, androidx.appcompat.widget.AppCompatTextView titleView) {
        super(bindingComponent, root, hintView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x5, so a full invalidation reruns the visibility check.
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
        // An unknown id returns false with no state changed.
        if (85 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (95 == variableId) {
            // the title is not bound in this layout; only its type is checked
            java.lang.String title = (java.lang.String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        boolean textLengthGreater0 = false;
        int textHintViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // Null counts as empty: null or "" gives GONE, and "a" gives VISIBLE.
                if (text != null) {
                    // read text.length()
                    textLengthGreater0 = (text.length()) > (0);
                }
            // Branch bits 0x10 and 0x8 record which side of the ternary below applies.
            if((dirtyFlags & 0x5L) != 0) {
                if(textLengthGreater0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read textLengthGreater0 ? View.VISIBLE : View.GONE
                textHintViewVISIBLEViewGONE = ((textLengthGreater0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.hintView.setVisibility(textHintViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
