/*
 * Binds the popup banner layout without observing any data. The constructor maps the inflated view
 * tree into an eight-slot array, hands four of those views to the superclass and then marks itself
 * dirty. executeBindings only clears that mark, because the layout has no expressions to evaluate.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syralor.soldout.ui.screen.main.home.popupbanner.HomePopupBannerViewModel;

public class ActivityHomePopupBannerBindingImpl extends ActivityHomePopupBannerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id found in the layout, and each value is the slot that mapBindings
        // fills with that view; slots 2, 4, 6 and 7 feed the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365914, 1);
        sViewsWithIds.put(2131362800, 2);
        sViewsWithIds.put(2131364342, 3);
        sViewsWithIds.put(2131364771, 4);
        sViewsWithIds.put(2131362799, 5);
        sViewsWithIds.put(2131365211, 6);
        sViewsWithIds.put(2131365212, 7);
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityHomePopupBannerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityHomePopupBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[2]
            , (ShapeableImageView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set, and requestRebind schedules the executeBindings call
                // that clears it again.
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
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (140 == variableId) {
            // the view model is accepted but not bound to any view of this layout
            HomePopupBannerViewModel viewModel = (HomePopupBannerViewModel) variable;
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
            // Nothing is read from the view model, so a rebind only clears the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
