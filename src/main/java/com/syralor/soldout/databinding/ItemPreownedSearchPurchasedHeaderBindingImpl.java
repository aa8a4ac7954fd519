/*
 * Shows the header above the purchased results: PreownedSearchPurchasedHeaderData supplies a title
 * for titleView, and the root layout is shown or removed depending on that title. Construction
 * maps the root and title views, clears their tags, sets the root tag and forces an initial bind.
 * Data changes reach the views only through dirty bits that setVariable (0x1) and invalidateAll
 * (0x2) set. executeBindings reads and resets those bits under the lock, then writes the
 * visibility and the text together.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchPurchasedHeaderData;

public class ItemPreownedSearchPurchasedHeaderBindingImpl extends ItemPreownedSearchPurchasedHeaderBinding {
    /**
     * Every bit is set at creation, so the binding reports pending work until invalidateAll in the
     * constructor replaces the value with 0x2.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;

    public ItemPreownedSearchPurchasedHeaderBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 2 views from mapBindings arrive in fixed slots: slot 0 is the ConstraintLayout root
        // and slot 1 the title text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemPreownedSearchPurchasedHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Without this initial invalidation, nothing would be pending and the views would keep
        // their layout defaults until a variable is set.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (com.syralor.soldout.BR.data == variableId) {
            this.data = (PreownedSearchPurchasedHeaderData) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and the reset as one locked step keeps a concurrent setVariable from
        // losing its bit.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PreownedSearchPurchasedHeaderData data = this.data;
        long dirtyData = dirtyFlags & 0x3L;
        String dataHeaderTitle = null;
        boolean booleanDataHeaderTitleLengthInt0rootLayoutRootLayoutGone = false;
        if (dirtyData != 0) {
                if (data != null) {
                    dataHeaderTitle = data.getHeaderTitle();
                }

                // For example, a header title "Purchased" gives length 9 and keeps the row
                // visible, while a null data object leaves the title null, gives length 0 and sets
                // the row gone.
                int dataHeaderTitleLength = dataHeaderTitle != null ? dataHeaderTitle.length() : 0;
                // the header is shown only for a non-empty title
                if (dataHeaderTitleLength > 0) {
                    booleanDataHeaderTitleLengthInt0rootLayoutRootLayoutGone = true;
                }
        }
        if (dirtyData != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.rootLayout, booleanDataHeaderTitleLengthInt0rootLayoutRootLayoutGone);
            TextViewBindingAdapter.setText(this.titleView, dataHeaderTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
