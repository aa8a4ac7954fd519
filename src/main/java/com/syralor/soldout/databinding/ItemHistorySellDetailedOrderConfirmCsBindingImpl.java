/*
 * Passes the deep link of the confirm data into the included confirm layout as its text.
 * setVariable stores the data and sets bit 0x2. invalidateAll sets 0x4 and also invalidates the
 * child. A whole-object change reported by the child sets 0x1. executeBindings pushes the deep
 * link only when 0x2 or 0x4 is set, then always runs the child's bindings so the new text reaches
 * its views in the same pass.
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
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedOrderConfirmCSData;

public class ItemHistorySellDetailedOrderConfirmCsBindingImpl extends ItemHistorySellDetailedOrderConfirmCsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Describes 2 slots: the layout layout_history_detailed_confirm_cs is included in the root
        // at index 0 and placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[] { "layout_history_detailed_confirm_cs" },
                new int[] { 1 },
                new int[] { R.layout.layout_history_detailed_confirm_cs });
    }
    // 0x1: confirmCsBinding changed, 0x2: data changed, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    public ItemHistorySellDetailedOrderConfirmCsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ItemHistorySellDetailedOrderConfirmCsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LayoutHistoryDetailedConfirmCsBinding) bindings[1]
        );
        // Makes this binding the child's container, so rebind requests from the child go through
        // this binding.
        setContainedBinding(this.confirmCsBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits and falls inside the 0x6 mask, so the next pass
                // sends the deep link again.
                mDirtyFlags = 0x4L;
        }
        confirmCsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work counts as pending if the child has any, even when this binding's own flags are
        // clear.
        if (confirmCsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78 is the only accepted id; the value is cast, so an object of another type throws
        // ClassCastException.
        if (78 == variableId) {
            this.data = (HistorySellDetailedOrderConfirmCSData) variable;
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner for any observation it does.
        confirmCsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmCsBinding((LayoutHistoryDetailedConfirmCsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmCsBinding(LayoutHistoryDetailedConfirmCsBinding ConfirmCsBinding, int fieldId) {
        // Only a whole-object change marks this binding dirty; other field ids are ignored and
        // return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a change made during this pass
            // triggers a new one.
            mDirtyFlags = 0;
        }
        HistorySellDetailedOrderConfirmCSData data = this.data;
        String dataDeepLink = null;
        // The mask 0x6 means the data changed (0x2) or a full invalidate (0x4). If the flags are
        // only 0x1, then 0x1 & 0x6 = 0, setText is skipped, and the child still runs below.
        if ((dirtyFlags & 0x6L) != 0) {
                // With null data the deep link stays null, and null is passed to the child's
                // setText.
                if (data != null) {
                    // read data.deepLink
                    dataDeepLink = data.getDeepLink();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.confirmCsBinding.setText(dataDeepLink);
        }
        // Runs on every pass, whether or not the text was updated, so the child's own pending work
        // is flushed here.
        executeBindingsOn(confirmCsBinding);
    }
}
