/*
 * Implements the footer item binding as a wrapper around an included footer layout that binds no
 * values of its own. Invalidation, the pending-work check and the lifecycle owner are all passed
 * on to the included binding. executeBindings only clears this binding's flags and runs the
 * child's bindings. When the child reports a whole-object change through onFieldChange, this
 * binding sets bit 0x1 so that a later pass runs the child again.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedFooterData;

public class ItemHistorySellDetailedFooterBindingImpl extends ItemHistorySellDetailedFooterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Describes 2 binding slots: in the root at index 0, the layout
        // item_history_detailed_footer is included and placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[] { "item_history_detailed_footer" },
                new int[] { 1 },
                new int[] { R.layout.item_history_detailed_footer });
    }
    // 0x1: footerBinding changed, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    public ItemHistorySellDetailedFooterBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passing sIncludes makes mapBindings put the included layout's binding object into slot 1
        // instead of a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ItemHistorySellDetailedFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ItemHistoryDetailedFooterBinding) bindings[1]
        );
        // Registers this binding as the child's container, so rebind requests from the child go
        // through this binding.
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
        // The child is invalidated as well, so a full rebind also redraws the views of the
        // included layout.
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
        // Work is pending if the child still has work to do, even when this binding's own flags
        // are clear.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 78 is accepted, but the value is only cast and then dropped. An object of another
        // type throws ClassCastException, while null passes.
        if (78 == variableId) {
            // the footer layout does not bind anything from its data
            HistorySellDetailedFooterData data = (HistorySellDetailedFooterData) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that any observation it sets up follows the same
        // lifecycle.
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterBinding((ItemHistoryDetailedFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterBinding(ItemHistoryDetailedFooterBinding FooterBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty and returns true; every
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing here reads the flags, because no value is bound at this level;
            // executeBindingsOn runs the child's pending bindings in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footerBinding);
    }
}
