/*
 * Passes the footer taken from HomeDropFooterData to an included home footer layout binding. Bit
 * 0x2 marks new data from setVariable, bit 0x4 marks a full invalidation, and bit 0x1 marks a
 * change reported by the child binding. executeBindings clears all three bits under the lock and
 * hands the footer down only for 0x2 or 0x4. It then executes the child's pending bindings in the
 * same pass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.domain.model.home.BaseFooter;
import com.syralor.soldout.ui.screen.main.home.drop.data.HomeDropFooterData;

public class ItemHomeDropFooterBindingImpl extends ItemHomeDropFooterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Root slot 0 includes layout_home_footer, and that binding is placed in slot 1 of the
        // array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"layout_home_footer"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_home_footer});
    }

    public ItemHomeDropFooterBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private ItemHomeDropFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutHomeFooterBinding) bindings[1]
            );
        // From here on the footer binding passes its rebind requests to this container instead of
        // scheduling them itself.
        setContainedBinding(this.footerBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child too forces every expression inside the footer layout to be
        // rebound.
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the footer layout counts as pending for this item.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 77 is the BR id of the bound data variable
        if (77 == variableId) {
            this.mFooterData = (HomeDropFooterData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(77);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterBinding((LayoutHomeFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterBinding(LayoutHomeFooterBinding FooterBinding, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 asks for a pass, and that pass executes the child without calling
                    // setFooter again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the footer binding on the same lifecycle owner as this item.
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseFooter footerDataFooter = null;
        HomeDropFooterData footerData = mFooterData;

        // Example: invalidateAll leaves 0x4, 0x4 & 0x6 is 4, and setFooter receives the data's
        // footer, or null when no data is set. A change reported only by the child leaves 0x1, 0x1
        // & 0x6 is 0, and setFooter is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (footerData != null) {
                    // read footerData.footer
                    footerDataFooter = footerData.getData();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.footerBinding.setFooter(footerDataFooter);
        }
        // Called in every pass, so the child's own dirty state is resolved here as well.
        executeBindingsOn(footerBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerBinding
        flag 1 (0x2L): footerData
        flag 2 (0x4L): null
    flag mapping end*/
}
