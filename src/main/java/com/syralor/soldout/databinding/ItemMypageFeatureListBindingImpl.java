/*
 * Implements the feature list binding: it accepts a MyPageFeatureListData under id 78 but binds
 * nothing, so executeBindings only clears the dirty bit.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageFeatureListData;

public class ItemMypageFeatureListBindingImpl extends ItemMypageFeatureListBinding {

    /**
     * The list sits at slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feature_list, 1);
    }

    public ItemMypageFeatureListBindingImpl(Object bindingComponent, View root, RecyclerView featureList) {
        super(bindingComponent, root, featureList);
    }

    /**
     * Sets bit 0x2, so hasPendingBindings stays true until the next executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // For this id no dirty bit is set and no rebind is scheduled; any other id returns false.
        if (78 == variableId) {
            // the value is type-checked but not stored
            MyPageFeatureListData featureListData = (MyPageFeatureListData) variable;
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 feature list data, 0x2 invalidate all
    public long dirtyFlags;
}
