/*
 * Applies an enabled flag and a label to a single button. setEnabled marks bit 0x1, setText marks
 * 0x2, and invalidateAll sets 0x4 to cover both. executeBindings snapshots and clears those bits,
 * then sets the label and the enabled state only for the parts whose bits are set; an empty label
 * is replaced by a string resource.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutCommonBottomButtonBindingImpl extends LayoutCommonBottomButtonBinding {

    public long mDirtyFlags;

    public LayoutCommonBottomButtonBindingImpl(Object bindingComponent, View root, AppCompatButton actionButton) {
        super(bindingComponent, root, actionButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Variable id 55 maps to the enabled flag and id 10 to the label; any other id returns
            // false.
            if (55 == variableId) {
                setEnabled((java.lang.Boolean) variable);
            }
            else if (10 == variableId) {
                setText((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setEnabled(java.lang.Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void setText(java.lang.String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.mEnabled;
        java.lang.String text = this.mText;
        boolean textNotEmpty = false;
        // A null enabled value unboxes to false, so the button stays disabled until a value is
        // set; when neither 0x1 nor 0x4 is set, this value is not applied.
        boolean enabledSafeUnbox = (dirtyFlags & 0x5L) != 0 ? ViewDataBinding.safeUnbox(enabled) : false;
        long textDirty = dirtyFlags & 0x6L;

        if (textDirty != 0) {
            // TextUtils.isEmpty treats null and "" alike, so both fall back to the resource label.
            textNotEmpty = !TextUtils.isEmpty(text);
            if(textDirty != 0) {
                if(textNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        long textDirtyAfter = dirtyFlags & 0x6L;
        if (textDirtyAfter != 0) {
            // fall back to the default button label when no text is set
            if (!textNotEmpty) {
                text = actionButton.getResources().getString(2131952163);
            }
        } else {
            // The label is applied only under the same 0x6 mask, so this null never reaches the
            // button.
            text = null;
        }

        if (textDirtyAfter != 0) {
            TextViewBindingAdapter.setText(this.actionButton, text);
        }
        // Example: setEnabled(true) alone gives flags 0x1. 0x1 & 0x6 is 0, so the label is
        // untouched, and 0x1 & 0x5 is nonzero, so the button is enabled.
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionButton.setEnabled(enabledSafeUnbox);
        }
    }
}
