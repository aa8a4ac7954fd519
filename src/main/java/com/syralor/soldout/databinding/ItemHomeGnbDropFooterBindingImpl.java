/*
 * Hands the BaseFooter returned by the data's getData to an included footer binding and keeps that
 * child in step. setVariable stores the data under id 78 and marks bit 0x2; a change reported by
 * the child marks bit 0x1. executeBindings calls setFooter only when data or invalidate-all is
 * pending, then always runs the child's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are also forwarded to the child.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.home.BaseFooter;
import com.syralor.soldout.ui.screen.main.home.drop.data.HomeGnbDropFooterData;

public class ItemHomeGnbDropFooterBindingImpl extends ItemHomeGnbDropFooterBinding  {

    /**
     * One include: at position 0, the footer layout placed at view index 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // 0x1: footerLayout, 0x2: data, 0x4: invalidate all
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0,
            new String[] {"layout_home_footer"},
            new int[] {1},
            new int[] {R.layout.layout_home_footer});
    }

    public ItemHomeGnbDropFooterBindingImpl(Object bindingComponent, View root, LayoutHomeFooterBinding footerLayout) {
        super(bindingComponent, root, footerLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child has separate dirty flags, so it must be invalidated on its own.
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child also counts here, since executeBindings runs it.
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child is given the same lifecycle owner as this binding.
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mData = (HomeGnbDropFooterData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        // Only local field 0, the footer binding, is observed. Field ids other than 0 are refused.
        if (localFieldId != 0) {
            return false;
        }
        LayoutHomeFooterBinding changedFooterLayout = (LayoutHomeFooterBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside the 0x6 mask, so a child change does not call setFooter
                    // again. The child updates itself through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseFooter dataFooter = null;
        HomeGnbDropFooterData data = mData;

        // Null data passes null to setFooter.
        if ((dirtyFlags & 0x6L) != 0 && data != null) {
                    dataFooter = data.getData();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.footerLayout.setFooter(dataFooter);
        }
        // Runs after setFooter so the child binds with the footer just set.
        ViewDataBinding.executeBindingsOn(footerLayout);
    }
}
