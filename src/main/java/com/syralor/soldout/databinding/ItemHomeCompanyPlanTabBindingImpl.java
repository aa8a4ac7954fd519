/*
 * Shows or hides the tab row's TabLayout and a second view, mboundView1, together, depending on
 * whether the tab data has any anchors. Setting variable 78 stores the data, raises bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the bits and, on 0x1 or the full-refresh
 * bit 0x2, recomputes that visibility.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCompanyPlanTypeTabData;

import java.util.ArrayList;

public class ItemHomeCompanyPlanTabBindingImpl extends ItemHomeCompanyPlanTabBinding  {

    /**
     * Starts as -1, but the constructor's invalidateAll call replaces it with 0x2, so the first
     * pass rebinds everything.
     */
    public long mDirtyFlags = -1L;
    public final View mboundView1;

    public ItemHomeCompanyPlanTabBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills three slots from the inflated root; no includes or id table are used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemHomeCompanyPlanTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TabLayout) bindings[2]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then marks the root
        // with this binding.
        this.container.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // A null value is stored and later hides both views; a wrong type throws
            // ClassCastException.
            this.TabData = (HomeCompanyPlanTypeTabData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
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

    @SuppressWarnings("unchecked")
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeCompanyPlanTypeTabData tabData = TabData;
        boolean textLength = false;

        if ((dirtyFlags & 0x3L) != 0) {
                ArrayList tabDataAnchorsSize2 = null;

                // A null tabData or null anchors list counts as size 0, which leaves textLength
                // false; for example, two anchors give true and show both views.
                if (tabData != null) {
                    // read tabData.anchors
                    tabDataAnchorsSize2 = tabData.getAnchors();
                }

                // read (tabData.anchors.size()) > 0
                if ((tabDataAnchorsSize2 != null ? tabDataAnchorsSize2.size() : 0) > 0) {
                    textLength = true;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views always get the same value, so the TabLayout and mboundView1 are shown or
            // hidden together.
            BindingAdaptersKt.bindVisible(mboundView1, textLength);
            BindingAdaptersKt.bindVisible(tabLayout, textLength);
        }
    }
}
