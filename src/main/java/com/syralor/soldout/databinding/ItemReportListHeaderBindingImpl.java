/*
 * Puts a single string into titleView. The constructor picks two views out of the root with
 * mapBindings, keeps slot 1 as titleView and schedules a first bind with invalidateAll. Variable
 * id 139 goes through setText, which stores the string, marks bit 0x1, notifies listeners and
 * requests a rebind. executeBindings later clears the flags and writes the text, turning null into
 * an empty string.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemReportListHeaderBindingImpl extends ItemReportListHeaderBinding  {

    @NonNull
    public final AppCompatTextView titleView;

    public ItemReportListHeaderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemReportListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Called after titleView is assigned. The field initializer's all-ones value, set once
        // super returns, is replaced here by 0x2.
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
        if (139 == variableId) {
            // Delegates to setText so that both paths mark the same dirty bit and notify the same
            // id.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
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
        String textTextNullEmptyStringText = null;
        boolean textNull = false;
        String text = this.text;

        if ((dirtyFlags & 0x3L) != 0) {
                // For example, setText("Reason") sets the flags to 0x1, and 0x1 & 0x3 = 1. Since
                // text is not null, titleView receives "Reason" unchanged.
                textNull = (text) == (null);
                // A missing text is shown as an empty string.
                textTextNullEmptyStringText = textNull ? "" : text;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, textTextNullEmptyStringText);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
