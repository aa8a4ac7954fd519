/*
 * Binds a single nullable string into the footer text view as HTML. setText or invalidateAll
 * raises a dirty bit and requests a rebind, and executeBindings applies the text whenever either
 * bit (mask 0x3) is set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class LayoutInventoryDetailedFooterBindingImpl extends LayoutInventoryDetailedFooterBinding  {

    /**
     * No view lookup happens here; the caller supplies the root and the text view. mDirtyFlags
     * starts at zero, so nothing is bound until setText or invalidateAll runs.
     */
    public LayoutInventoryDetailedFooterBindingImpl(Object bindingComponent, View root, AppCompatTextView textView) {
        super(bindingComponent, root, textView);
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

    /**
     * Only variable id 41 is accepted and routed to setText; every other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * No objects are observed, so field changes never trigger a rebind.
     */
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
        String text = mText;

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setHtmlText(this.textView, text);
        }
    }
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
