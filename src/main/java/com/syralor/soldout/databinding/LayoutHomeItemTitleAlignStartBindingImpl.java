/*
 * Pushes two layout variables into an icon and a label: a title string and a nullable visibility
 * flag. Each setter stores its value, sets that value's bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears all bits in one locked step, then
 * refreshes only the views whose bit, or the full-rebind bit, is set. setVariable routes the
 * numeric ids 65 and 80 to the two setters.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class LayoutHomeItemTitleAlignStartBindingImpl extends LayoutHomeItemTitleAlignStartBinding {

    // 0x1: titleVisible, 0x2: title, 0x4: full rebind
    public long mDirtyFlags;

    public LayoutHomeItemTitleAlignStartBindingImpl(Object bindingComponent, View root, AppCompatImageView icon, AppCompatTextView label) {
        super(bindingComponent, root, icon, label);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean titleVisible = mTitleVisible;
        String title = mTitle;

        boolean androidXDatabindingViewDataBindingSafeUnboxTitleVisible = false;
        // Mask 0x5 is titleVisible (0x1) plus full rebind (0x4), so after invalidateAll (flags
        // 0x4) the icon is still refreshed; a null titleVisible unboxes to false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read ViewDataBinding.safeUnbox(titleVisible)
            androidXDatabindingViewDataBindingSafeUnboxTitleVisible = ViewDataBinding.safeUnbox(titleVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.icon, androidXDatabindingViewDataBindingSafeUnboxTitleVisible);
        }
        // Mask 0x6 is title (0x2) plus full rebind (0x4); for example, flags 0x1 after only
        // setTitleVisible give 0x1 & 0x6 = 0, so the label is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.setTextOrHide(this.label, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x4 alone already selects every view in
            // executeBindings, so any pending single bits add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns the variable is not part of this
        // layout; a value of the wrong type makes the cast throw ClassCastException.
        if (65 == variableId) {
            setTitleVisible((Boolean) variable);
        } else if (80 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitleVisible(Boolean TitleVisible) {
        this.mTitleVisible = TitleVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
