/*
 * Shows a filter chip's string in its text view. The constructor takes the root LinearLayoutCompat
 * and the text view from the mapped bindings, clears their tags and forces a first bind.
 * setVariable with id 14 delegates to setText, which stores the string, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then copies the string into the view whenever bit 0x1 or bit
 * 0x2 is set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemProductFilterChipBindingImpl extends ItemProductFilterChipBinding {
    /**
     * Every bit is set at creation; invalidateAll in the constructor replaces the value with 0x2
     * before the first bind.
     */
    public long dirtyFlags = -1;
    public final AppCompatTextView textView;

    public ItemProductFilterChipBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemProductFilterChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 14, and the variable is then left unused.
            return variableSet;
    }

    @Override
    public final void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The notification comes after the field is assigned, so observers of this binding read
        // the new text.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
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
