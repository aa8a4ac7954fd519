/*
 * Concrete profile-feature placeholder binding with no variables: invalidateAll sets its one dirty
 * bit and requests a rebind, executeBindings only clears that bit, and hasPendingBindings reports
 * it.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syralor.soldout.R;

/**
 * Loading placeholder of layout shimmer_profile_feature; it binds nothing.
 */
public class ShimmerProfileFeatureBindingImpl extends ShimmerProfileFeatureBinding {

    /**
     * Gives the title and description view ids binding-array slots 1 and 2; nothing in this class
     * reads the table itself.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_profile_feature_title, 1);
        sViewsWithIds.put(R.id.shimmer_profile_feature_description, 2);
    }

    public long mDirtyFlags;

    public ShimmerProfileFeatureBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every setVariable call returns false and
        // changes nothing.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
