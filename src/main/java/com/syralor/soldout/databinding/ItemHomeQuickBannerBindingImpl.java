/*
 * Concrete quick banner binding that makes no view updates of its own. setVariable only checks
 * that variable 78 is HomeQuickBannerData and refuses any other id, and executeBindings just
 * clears the flags that invalidateAll sets.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeQuickBannerData;
import com.syralor.soldout.utils.customviews.customrecyclerview.CustomSpeedRecyclerview;

public class ItemHomeQuickBannerBindingImpl extends ItemHomeQuickBannerBinding  {

    /**
     * Maps the root view id and the banner list id to binding slots 1 and 2. The map is filled
     * once, when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.quickBannerListRV, 2);
    }

    public ItemHomeQuickBannerBindingImpl(Object bindingComponent, View root, CustomSpeedRecyclerview recyclerView) {
        super(bindingComponent, root, recyclerView);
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
        if (78 == variableId) {
            // the value is not kept, but it still has to be banner data
            HomeQuickBannerData data = (HomeQuickBannerData) variable;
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
     * Nothing is bound here, so after a pass hasPendingBindings stays false until invalidateAll
     * sets 0x2 again; setVariable sets no flag.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
