/*
 * Binds a toolbar layout that declares no binding variables. The id table maps five view ids to
 * slots, and the dirty-flag methods only record whether a rebind is pending, because
 * executeBindings writes nothing to any view.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.syralor.soldout.R;

public class LayoutCouponListToolbarBindingImpl extends LayoutCouponListToolbarBinding  {

    /**
     * Maps each view id to its slot index, 1 to 5, so those views can be found when the layout's
     * views are collected.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.toolbar_trailing_container, 3);
        sViewsWithIds.put(R.id.ic_cart, 4);
        sViewsWithIds.put(R.id.fl_cart, 5);
    }

    public LayoutCouponListToolbarBindingImpl(Object bindingComponent, View root, AppCompatImageView backButton,
            AppCompatTextView toolbarTitle, View view) {
        super(bindingComponent, root, backButton, toolbarTitle, view);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here. Any non-zero value keeps hasPendingBindings true
                // until executeBindings clears it.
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
        // No value is stored, yet the call returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag, since no view takes a value from a variable.
        synchronized(this) {
            _dirtyFlags = 0;
        }
    }
    // dirty flag
    public long _dirtyFlags;
}
