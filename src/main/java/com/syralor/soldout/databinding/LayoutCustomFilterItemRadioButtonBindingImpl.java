/*
 * Implements the filter item binding without any variables. The views are passed in through the
 * constructor, the id table lists only the text view, and the single dirty flag only records
 * whether a rebind is pending.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syralor.soldout.R;

public class LayoutCustomFilterItemRadioButtonBindingImpl extends LayoutCustomFilterItemRadioButtonBinding  {

    /**
     * radio_text maps to slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.radio_text, 1);
    }

    public LayoutCustomFilterItemRadioButtonBindingImpl(Object bindingComponent, View root,
            ConstraintLayout filterItemLayout, AppCompatTextView radioText) {
        super(bindingComponent, root, filterItemLayout, radioText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. invalidateAll sets it, executeBindings clears it, and
                // hasPendingBindings is true in between.
                _dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            _dirtyFlags = 0;
        }
    }
    // dirty flag
    public long _dirtyFlags;
}
