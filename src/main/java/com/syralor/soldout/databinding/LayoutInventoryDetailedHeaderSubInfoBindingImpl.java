/*
 * Fills a title, subtitle and value text view and an inner layout from three strings, and decides
 * which of them show. Setters store a string, set one dirty bit and request a rebind.
 * executeBindings consumes the bits and refreshes only the views whose inputs changed, while
 * invalidateAll forces all of them. The subtitle hides when it is empty, the title and value views
 * hide when the value is empty, and the inner layout shows only when both title and value are
 * non-empty.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutInventoryDetailedHeaderSubInfoBindingImpl extends LayoutInventoryDetailedHeaderSubInfoBinding {

    public LayoutInventoryDetailedHeaderSubInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: 0 is the root layout, 1 the inner layout, and 2, 3 and 4 the value, title
        // and subtitle views, in the order the superclass constructor assigns them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private LayoutInventoryDetailedHeaderSubInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , bindingComponent
            );
        this.layout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // With no setter called, all three strings are null, so this first full bind leaves the
        // value, title and subtitle views and the inner layout GONE.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any pending single-variable bits are folded into
                // the full rebind.
                mDirtyFlags = 0x8L;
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
     * An unknown id returns false; a non-String value for a known id throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (135 == variableId) {
            setSubtitle((String) variable);
        }
        else if (26 == variableId) {
            setTitle((String) variable);
        }
        else if (142 == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Title uses bit 0x2, subtitle 0x1 and value 0x4, and each setter writes its field before
     * marking its bit.
     */
    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public final void setValue(String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Reading and clearing the bits together under the lock keeps a setter call made
            // during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitle = this.subtitle;
        String title = this.title;
        String value = this.value;
        long subtitleDirty = dirtyFlags & 0x9L;
        boolean titleNotEmpty = true;
        int layoutVisibility = 0;
        int subtitleViewVisibility;

        if (subtitleDirty != 0) {
            // Null and empty both hide the subtitle.
            boolean subtitleVisible = ViewDataBinding.safeUnbox(Boolean.valueOf((subtitle != null ? subtitle.length() : 0) > 0));
            if (subtitleDirty != 0) {
                dirtyFlags |= subtitleVisible ? 0x800L : 0x400L;
            }
            subtitleViewVisibility = subtitleVisible ? View.VISIBLE : View.GONE;
        } else {
            subtitleViewVisibility = 0;
        }
        // The layout depends on both title and value, so it is rechecked when either changes or on
        // a full rebind.
        long titleOrValueDirty = dirtyFlags & 0xeL;
        boolean valueNotEmpty;
        int valueVisibility;
        if (titleOrValueDirty != 0) {
            valueNotEmpty = (value != null ? value.length() : 0) > 0;
            if (titleOrValueDirty != 0) {
                if (valueNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Only a value change or a full rebind (0xc) recomputes the value's visibility. A
            // title-only change leaves the default, which is not applied because 0xc is clear.
            long valueDirty = dirtyFlags & 0xcL;
            if (valueDirty != 0) {
                boolean valueVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(valueNotEmpty));
                if (valueDirty != 0) {
                    dirtyFlags |= valueVisible ? 0x20L : 0x10L;
                }
                valueVisibility = valueVisible ? View.VISIBLE : View.GONE;
            } else {
                valueVisibility = 0;
            }
        } else {
            valueVisibility = 0;
            valueNotEmpty = false;
        }
        // The title is only checked once the value is known to be non-empty
        if ((dirtyFlags & 0x80L) == 0 || (title != null ? title.length() : 0) <= 0) {
            titleNotEmpty = false;
        }
        long layoutDirty = dirtyFlags & 0xeL;
        if (layoutDirty != 0) {
            // Examples: title "Size" with value "270" shows the layout, while title "Size" with
            // value "", or title "" with value "270", hides it.
            boolean layoutVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(valueNotEmpty && titleNotEmpty));
            if (layoutDirty != 0) {
                dirtyFlags |= layoutVisible ? 0x200L : 0x100L;
            }
            layoutVisibility = layoutVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.layout.setVisibility(layoutVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // The title view shares the value's visibility, so an empty value hides both even when the
        // title has text.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleView.setVisibility(valueVisibility);
            TextViewBindingAdapter.setText(this.valueView, value);
            this.valueView.setVisibility(valueVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(subtitleViewVisibility);
        }
    }
    // Bits 0x1, 0x2 and 0x4 mark changed variables, 0x8 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
