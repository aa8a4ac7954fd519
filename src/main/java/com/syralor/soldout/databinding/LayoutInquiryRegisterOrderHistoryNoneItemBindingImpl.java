/*
 * Concrete binding for the empty order-history item that binds no data. A rebind only resets
 * mDirtyFlags, and onFieldChange observes nothing.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public class LayoutInquiryRegisterOrderHistoryNoneItemBindingImpl
        extends LayoutInquiryRegisterOrderHistoryNoneItemBinding {

    /**
     * Static map from view ids to binding slots, filled once in the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364219, 1);
        sViewsWithIds.put(2131362841, 2);
        sViewsWithIds.put(2131365404, 3);
    }

    public LayoutInquiryRegisterOrderHistoryNoneItemBindingImpl(Object bindingComponent, View root,
            LottieAnimationView animationView) {
        super(bindingComponent, root, animationView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every variable id and stores nothing, so callers always see the
        // variable as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
