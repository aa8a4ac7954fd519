/*
 * Binds a single string, linkText, to the text view at binding index 1. The constructor finds the
 * views with mapBindings, clears their tags, tags the root and calls invalidateAll. This way the
 * first executeBindings writes the text even if setLinkText is never called.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

public class LayoutInquiryDetailedAnswerLinkBindingImpl extends LayoutInquiryDetailedAnswerLinkBinding  {

    // 0x1: linkText, 0x2: full rebind
    public long mDirtyFlags = -1;
    public final AppCompatTextView mboundView1;

    public LayoutInquiryDetailedAnswerLinkBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0
        );
        // The 2 is the number of binding slots; bindings[0] is cast to the card and bindings[1] to
        // the text view, so the layout must yield both.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with 0x2 and schedules the first pass.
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
        if (142 == variableId) {
            setLinkText((String) variable);
        }
        else {
            // Ids other than 142 are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLinkText(String LinkText) {
        this.mLinkText = LinkText;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String linkText = mLinkText;
        // 0x3 covers a new linkText (0x1) and a full rebind (0x2); a null linkText is passed
        // straight to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, linkText);
        }
    }
}
