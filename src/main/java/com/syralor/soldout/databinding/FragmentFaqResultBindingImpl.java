/*
 * Binds the FAQ result layout from views the caller has already found, passing them straight to
 * the parent. The binding pass only clears the dirty flag, because the layout has no bound
 * expressions.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.faq.result.FAQResultViewModel;

public class FragmentFaqResultBindingImpl extends FragmentFaqResultBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364739, 3);
        sViewsWithIds.put(2131364532, 4);
    }

    /**
     * Takes the views ready-made instead of mapping the root. It neither tags the root nor calls
     * invalidateAll, so hasPendingBindings returns false until invalidateAll is called.
     */
    public FragmentFaqResultBindingImpl(Object bindingComponent, View root, RecyclerView list, ShimmerFrameLayout loadingView) {
        super(bindingComponent, root, list, loadingView);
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
        // Other ids return false. A value for 146 of another type throws a ClassCastException.
        if (146 == variableId) {
            FAQResultViewModel viewModel = (FAQResultViewModel) variable;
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at 0 because this constructor never marks the binding dirty.
     */
    public long mDirtyFlags;
}
