/*
 * Finds the tooltip text view but sets nothing on it. The one accepted variable is cast and
 * discarded, and executeBindings only clears the dirty flags.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syralor.soldout.R;

public class LayoutHomeTemplate14TooltipBindingImpl extends LayoutHomeTemplate14TooltipBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view is located by its id into slot 1 of the two-slot bindings array; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.tooltip_text, 1);
    }

    public LayoutHomeTemplate14TooltipBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LayoutHomeTemplate14TooltipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The pending bit only keeps hasPendingBindings true until the next pass clears
                // it.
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
        // Id 77 returns true, so callers treat the variable as set. A value that is not
        // MyPageFeatureListData makes the cast throw, while null passes.
        if (77 == variableId) {
            // the variable is accepted but not bound to any view
            com.syralor.soldout.ui.screen.main.mypage.data.MyPageFeatureListData data = (com.syralor.soldout.ui.screen.main.mypage.data.MyPageFeatureListData) variable;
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
        // Clearing under the lock is the whole pass, because no expression depends on any
        // variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
