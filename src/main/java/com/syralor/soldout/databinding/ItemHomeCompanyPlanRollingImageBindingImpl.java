/*
 * Accepts a data variable for the rolling-image row but binds nothing to views: setVariable only
 * casts variable 78, invalidateAll and executeBindings just raise and clear a single dirty bit,
 * and hasPendingBindings reports that bit.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeCompanyPlanRollingImageData;

import me.relex.circleindicator.CircleIndicator2;

public class ItemHomeCompanyPlanRollingImageBindingImpl extends ItemHomeCompanyPlanRollingImageBinding  {

    /**
     * Filled once when the class loads, pairing three integer keys with binding indexes 1, 2 and
     * 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 0x2 is ever set, by invalidateAll; the constructor sets nothing, so the value stays
     * 0 until then.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364403, 1);
        sViewsWithIds.put(2131364556, 2);
        sViewsWithIds.put(2131362676, 3);
    }

    public ItemHomeCompanyPlanRollingImageBindingImpl(Object bindingComponent, View root, CircleIndicator2 indicator,
            RecyclerView recyclerView) {
        super(bindingComponent, root, indicator, recyclerView);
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
        // Id 78 is accepted even when the value is null; any other type throws ClassCastException
        // at the cast.
        if (78 == variableId) {
            // the data is not bound to any view; only the type is checked
            HomeCompanyPlanRollingImageData data = (HomeCompanyPlanRollingImageData) variable;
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
        // Only clears the flag, so hasPendingBindings turns false after one pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
