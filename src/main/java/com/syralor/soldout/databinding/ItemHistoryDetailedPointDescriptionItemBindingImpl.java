/*
 * Binds a text and an emphasis level to a two-view row: the text goes into the title view, and the
 * emphasis picks one of two colour resources that is applied to both views. Each setter stores its
 * value, raises its own bit in mDirtyFlags, notifies its property and requests a rebind.
 * executeBindings then updates only the parts whose own bit, or the invalidate-all bit, is set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemHistoryDetailedPointDescriptionItemBindingImpl extends ItemHistoryDetailedPointDescriptionItemBinding {

    // bit 0: emphasis changed, bit 1: text changed, bit 2: invalidate all
    public long mDirtyFlags;

    public ItemHistoryDetailedPointDescriptionItemBindingImpl(Object bindingComponent,
            View root, AppCompatTextView titleView, AppCompatTextView valueView) {
        super(bindingComponent, root, titleView, valueView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (109 == variableId) {
            // The cast unboxes to int, so a null value here throws NullPointerException.
            setEmphasis((Integer) variable);
        } else {
            // Ids other than these two are rejected with false without changing any state.
            if (26 != variableId) {
                return false;
            }
            setText((String) variable);
        }
        return true;
    }

    @Override
    public final void setEmphasis(int Emphasis) {
        this.mEmphasis = Emphasis;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int emphasis = this.mEmphasis;
        String text = this.mText;
        // Mask 5 is bit 0 plus bit 2, so the colours are recomputed for an emphasis change or a
        // full invalidation, but not for a text-only change.
        long emphasisDirty = dirtyFlags & 5L;
        int titleColor = 0;
        int valueColor;
        if (emphasisDirty != 0L) {
            // Only exactly 1 selects the first colour pair. The values 0 and 2, and any negative
            // value, all fall to the second pair.
            boolean emphasisEquals1 = emphasis == 1;
            if (emphasisDirty != 0L) {
                dirtyFlags |= emphasisEquals1 ? 80L : 40L;
            }
            valueColor = emphasisEquals1 ? ViewDataBinding.getColorFromResource(this.valueView, 2131100792)
                    : ViewDataBinding.getColorFromResource(this.valueView, 2131100791);
            titleColor = emphasisEquals1 ? ViewDataBinding.getColorFromResource(this.titleView, 2131100792)
                    : ViewDataBinding.getColorFromResource(this.titleView, 2131100791);
        } else {
            valueColor = 0;
        }
        // Mask 6 is bit 1 plus bit 2, so the text is rewritten on a text change or a full
        // invalidation.
        long textDirty = 6L & dirtyFlags;
        if ((dirtyFlags & 5L) != 0L) {
            this.titleView.setTextColor(titleColor);
            this.valueView.setTextColor(valueColor);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, text);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
