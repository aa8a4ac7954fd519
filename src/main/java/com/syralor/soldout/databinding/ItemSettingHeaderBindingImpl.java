/*
 * Shows a header's title in titleView. setVariable with id 77 stores the header and marks bit 0x1,
 * invalidateAll marks bit 0x2, and both request a rebind. executeBindings clears the flags under
 * the instance lock and rewrites the title whenever either bit was set. If no header is set, the
 * title text is set to null.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class ItemSettingHeaderBindingImpl extends ItemSettingHeaderBinding  {

    public ItemSettingHeaderBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings with 2 slots puts the root layout at index 0 and the title view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemSettingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        // Ties this binding to its root view, after the view tags have been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value; 0x2 & 0x3 is nonzero, so the next pass
                // writes the title even if no header has been set.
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
        // Any other id returns false and changes nothing, and a value that is not header data
        // fails the cast with ClassCastException.
        if (77 == variableId) {
            this.mHeaderData = (com.syralor.soldout.ui.screen.setting.data.SettingHeaderData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it together means changes made during the pass
            // raise new bits instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syralor.soldout.ui.screen.setting.data.SettingHeaderData headerData = mHeaderData;
        java.lang.String headerDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (headerData != null) {
                    // read headerData.title
                    headerDataTitle = headerData.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for both the 0x1 and 0x2 cases, so a header with a null title, or no header at
            // all, clears the previous text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, headerDataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
