/*
 * Binds the favorites layout from the views and the included top-bar binding that the caller
 * supplies. It has no bound expressions of its own, so its binding pass only clears the dirty
 * flag.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.ui.screen.main.favorite.FavoriteViewModel;

public class FragmentFavoriteBindingImpl extends FragmentFavoriteBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363611, 1);
        sViewsWithIds.put(2131362746, 2);
        sViewsWithIds.put(2131364965, 3);
        sViewsWithIds.put(2131365948, 4);
        sViewsWithIds.put(2131366092, 5);
    }

    /**
     * Takes the views and topLayout ready-made. It does not tag the root, mark itself dirty or
     * register topLayout as a contained binding, and invalidateAll here does not forward to
     * topLayout.
     */
    public FragmentFavoriteBindingImpl(Object bindingComponent, View root, LayoutCommonTopBinding topLayout,
            TabLayout tabLayout, View overlayView, ViewPager2 pager) {
        super(bindingComponent, root, topLayout, tabLayout, overlayView, pager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. executeBindings clears it without touching
                // any view.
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
        // Any other id returns false. A value of another type for 146 throws a ClassCastException.
        if (146 == variableId) {
            FavoriteViewModel viewModel = (FavoriteViewModel) variable;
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
     * Starts at 0, so hasPendingBindings is false until invalidateAll runs.
     */
    public long mDirtyFlags;
}
