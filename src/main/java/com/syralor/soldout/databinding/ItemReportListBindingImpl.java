/*
 * Shows an item's name and checked state in a report-list row. The public constructor gathers
 * three views from the inflated root through mapBindings, keeps slots 1 and 2 as container and
 * titleView, and ends with invalidateAll so a first bind is scheduled. setVariable stores the item
 * and marks bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes a snapshot covering
 * both bits and pushes the name and selection state into the views.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.ReportListItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemReportListBindingImpl extends ItemReportListBinding  {

    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatTextView titleView;

    public ItemReportListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Asks mapBindings for a three-slot array. Slot 0 is only cast and untagged, while slots 1
        // and 2 become container and titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemReportListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.container = (LinearLayoutCompat) bindings[1];
        this.container.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs last so the views are assigned before the first rebind is scheduled. The field
        // initializer's all-ones value, set right after super returns, is replaced here by 0x2.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.item = (ReportListItem) variable;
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

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportListItem item = this.item;
        String itemName = null;
        boolean itemChecked = false;

        // With a null item the defaults stay in force: the name is null and the checked state is
        // false, so every view is set unselected.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemChecked = item.isChecked();
            itemName = item.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setSelected(itemChecked);
            TextViewBindingAdapter.setText(this.titleView, itemName);
            this.titleView.setSelected(itemChecked);
            // One checked value drives container, titleView's selected state and
            // applySelectedStyle in the same pass.
            BindingAdaptersKt.applySelectedStyle(this.titleView, itemChecked);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
