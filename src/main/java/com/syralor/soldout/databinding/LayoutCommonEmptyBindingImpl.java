/*
 * Shows a message in a text view and removes that view from the layout when the message is null or
 * empty. The public constructor maps the root's views into a two-slot array, clears their tags,
 * tags the root and calls invalidateAll, so the first pass writes the message. setMessage marks
 * bit 0x1, and executeBindings snapshots and clears the bits, then applies text and visibility
 * when 0x1 or 0x2 is set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutCommonEmptyBindingImpl extends LayoutCommonEmptyBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final AppCompatTextView mboundView1;

    public LayoutCommonEmptyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects two views: slot 0 is the ConstraintLayout root and slot 1 is the
        // message text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private LayoutCommonEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        this.emptyRoot.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll runs last, so the first
        // pass sees both views already assigned.
        setRootTag(root);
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
            // Only variable id 142 is accepted; any other id returns false.
            if (142 == variableId) {
                setMessage((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setMessage(java.lang.String message) {
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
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
        java.lang.String message = this.mMessage;
        long messageDirty = dirtyFlags & 0x3L;
        int messageVisibility = 0;

        if (messageDirty != 0) {
                    // A null message counts as length 0. Example: a message of "" gives GONE,
                    // while "No items" keeps visibility 0, which is View.VISIBLE.
                    boolean messageNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(((message) != (null) ? message.length() : 0) > 0));
                if(messageDirty != 0) {
                    if(messageNotEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    if (!messageNotEmpty) {
                        messageVisibility = View.GONE;
                    }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, message);
            this.mboundView1.setVisibility(messageVisibility);
        }
    }
}
