/*
 * Implements the status row binding with dirty bits. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock, raises a property change and schedules a rebind.
 * executeBindings then snapshots and clears the bits and recomputes only the outputs whose inputs
 * changed. Comparing count with limit picks the colors, remain against limit shows or hides the
 * left icon, and a positive limit shows the right icon.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemHistoryDetailedStatusItemBindingImpl extends ItemHistoryDetailedStatusItemBinding {

    // bit 0: text, bit 1: remain, bit 2: count, bit 3: limit, bit 4: full rebind
    public long mDirtyFlags;

    public ItemHistoryDetailedStatusItemBindingImpl(Object bindingComponent, View root,
            AppCompatImageView tintView, AppCompatImageView leftIcon,
            AppCompatImageView rightIcon, AppCompatTextView label) {
        super(bindingComponent, root, tintView, leftIcon, rightIcon, label);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 4 alone is enough because every mask tested in
                // executeBindings includes it, so the next pass rewrites every view.
                mDirtyFlags = 0x10L;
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
        // Variable ids map one to one onto the four setters, and an unknown id returns false and
        // changes nothing. A null for remain, count or limit throws NullPointerException when the
        // Integer is unboxed.
        if (21 == variableId) {
            setText((String) variable);
        }
        else if (91 == variableId) {
            setRemain((Integer) variable);
        }
        else if (106 == variableId) {
            setCount((Integer) variable);
        }
        else if (20 == variableId) {
            setLimit((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(String Text) {
        // The value is stored before its dirty bit is raised. The other three setters follow the
        // same order with bits 1, 2 and 3.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public final void setRemain(int Remain) {
        this.mRemain = Remain;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public final void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public final void setLimit(int Limit) {
        this.mLimit = Limit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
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
            // Copying and clearing under the lock means a setter called during this pass raises a
            // fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String text = mText;
        int remain = mRemain;
        int count = mCount;
        int limit = mLimit;
        int tintColor = 0;
        int rightIconColor = 0;
        int leftIconColor = 0;
        int labelColor = 0;
        int leftIconVisibility = 0;
        int rightIconVisibility = 0;

        // Each mask matches one group of inputs. 0x1c (count, limit, full) drives the colors, 0x1a
        // (remain, limit, full) the left icon visibility, 0x18 (limit, full) the right icon
        // visibility, and 0x11 the text. A text-only change skips this block.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1cL) != 0) {
                boolean countReached = count >= limit;
                boolean countExceeded = count > limit;
                boolean countEqual = count == limit;
                // record which branch was taken
                dirtyFlags |= countReached ? 0x10100L : 0x8080L;
                dirtyFlags |= countExceeded ? 0x400L : 0x200L;
                dirtyFlags |= countEqual ? 0x1000L : 0x800L;
                rightIconColor = countReached ? ViewDataBinding.getColorFromResource(rightIcon, 2131100053)
                        : ViewDataBinding.getColorFromResource(rightIcon, 2131100080);
                tintColor = countReached ? ViewDataBinding.getColorFromResource(tintView, 2131100053)
                        : ViewDataBinding.getColorFromResource(tintView, 2131100080);
                leftIconColor = countExceeded ? ViewDataBinding.getColorFromResource(leftIcon, 2131100053)
                        : ViewDataBinding.getColorFromResource(leftIcon, 2131100080);
                labelColor = countEqual ? ViewDataBinding.getColorFromResource(label, 2131100053)
                        : ViewDataBinding.getColorFromResource(label, 2131100080);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                boolean remainExceeded = remain > limit;
                dirtyFlags |= remainExceeded ? 0x4000L : 0x2000L;
                // With limit 5, a remain of 6 shows the left icon, while 5 hides it with GONE.
                leftIconVisibility = remainExceeded ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                boolean hasLimit = limit > 0;
                dirtyFlags |= hasLimit ? 0x40L : 0x20L;
                rightIconVisibility = hasLimit ? View.VISIBLE : View.GONE;
            }
        }

        // Each zero default is written only when its compute block ran, because both steps test
        // the same mask. setBackgroundTintList exists from API 21, so older devices keep their
        // tint.
        if ((0x1cL & dirtyFlags) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                    tintView.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
            }
            ViewBindingAdapter.setBackground(this.leftIcon, Converters.convertColorToDrawable(leftIconColor));
            ViewBindingAdapter.setBackground(this.rightIcon, Converters.convertColorToDrawable(rightIconColor));
            this.label.setTextColor(labelColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.leftIcon.setVisibility(leftIconVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rightIcon.setVisibility(rightIconVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }
}
