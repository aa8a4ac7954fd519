/*
 * Binds groupTitle into the title text view. setGroupTitle sets bit 0x1, invalidateAll sets bit
 * 0x2, and executeBindings copies the title into the view when either bit is set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemHomeCompanyPlanGroupBindingImpl extends ItemHomeCompanyPlanGroupBinding  {

    /**
     * Starts at zero and the constructor does not invalidate, so the view has nothing bound until
     * a title is set or invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String groupTitle = this.groupTitle;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setGroupTitle("Best") sets 0x1, so the next pass writes Best; a null title
            // is passed to setText as null.
            TextViewBindingAdapter.setText(this.titleText, groupTitle);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 96 is accepted; other ids return false and leave the title unchanged.
        if (96 == variableId) {
            setGroupTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setGroupTitle(String GroupTitle) {
        this.groupTitle = GroupTitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    public ItemHomeCompanyPlanGroupBindingImpl(Object bindingComponent, View root, AppCompatTextView groupText) {
        super(bindingComponent, root, groupText);
    }
}
