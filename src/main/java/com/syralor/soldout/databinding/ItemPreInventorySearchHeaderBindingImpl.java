/*
 * Shows a search-results header whose root layout is visible only when getHeaderTitle is
 * non-empty. The constructor maps the root ConstraintLayout and the title view, then calls
 * invalidateAll to schedule the first pass. setVariable (bit 0x1) and invalidateAll (bit 0x2) both
 * lead executeBindings to re-read the title and set the text and visibility.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchHeaderData;

public class ItemPreInventorySearchHeaderBindingImpl extends ItemPreInventorySearchHeaderBinding {

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;

    public ItemPreInventorySearchHeaderBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the layout's two bound views into an array: index 0 is the root
        // ConstraintLayout and index 1 is the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemPreInventorySearchHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        // Links the root view to this binding, the association that DataBindingUtil.getBinding
        // relies on.
        this.setRootTag(root);
        // Schedules the first pass, so a header with no data yet ends up hidden once bindings
        // execute.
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
        // Any id other than BR.data returns false and leaves data unchanged.
        if (com.syralor.soldout.BR.data == variableId) {
            data = (PreInventorySearchHeaderData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No child objects are observed, so a new title needs a new setVariable call.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so concurrent setVariable calls are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreInventorySearchHeaderData data = this.data;
        String dataTitle = null;
        boolean titleVisible;

        // For example, getHeaderTitle "Recent" makes the header visible with that text. Null data
        // or "" hides the root layout and sets a null or empty text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    dataTitle = data.getHeaderTitle();
                }

                titleVisible = !TextUtils.isEmpty(dataTitle);
        } else {
            titleVisible = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Hides the whole header, not just the text, when there is no title.
            BindingAdaptersKt.setVisible(this.rootLayout, titleVisible);
            TextViewBindingAdapter.setText(this.titleView, dataTitle);
        }
    }
}
