/*
 * Shows a string in the relations text view and hides the view when the string is null or empty.
 * setVariable with id 117 forwards to setText, which stores the value, sets bit 0x1, notifies id
 * 117 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears
 * the bits under the lock and, when either bit is set, writes both the text and the visibility.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSearchResultRelationsBindingImpl extends ItemSearchResultRelationsBinding {

    public ItemSearchResultRelationsBindingImpl(Object bindingComponent, View root, AppCompatTextView textView) {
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 117 is the only accepted variable. The cast expects a String, so a value of another
        // type throws ClassCastException.
        if (117 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            // Setting the bit under the lock pairs with the locked read-and-clear in
            // executeBindings, so a change made during a bind triggers one more pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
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
        String text = mText;
        int textLength = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxTextLength0 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null string keeps textLength at 0, which later selects GONE, and the adapter
                // simply receives null.
                if (text != null) {
                    // read Text.length()
                    textLength = text.length();
                }

            // read androidx.databinding.ViewDataBinding.safeUnbox(Text.length() > 0)
            androidxDatabindingViewDataBindingSafeUnboxTextLength0 = ViewDataBinding.safeUnbox((textLength) > (0));
        if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTextLength0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and visibility are always set together, so an empty string leaves the view
            // blank and GONE. For "Boots" the length 5 gives View.VISIBLE.
            TextViewBindingAdapter.setText(this.textView, text);
            this.textView.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxTextLength0) ? (View.VISIBLE) : (View.GONE)));
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
        flag 2 (0x4L): text is empty
        flag 3 (0x8L): text is not empty
    flag mapping end*/
}
