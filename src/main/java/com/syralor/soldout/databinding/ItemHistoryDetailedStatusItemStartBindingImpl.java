/*
 * Drives the start status row from four inputs using per-input dirty bits. Setters save a value,
 * mark its bit under the lock, notify listeners and request a rebind. executeBindings snapshots
 * and clears the bits, then recomputes only the derived values those bits affect. Count compared
 * with limit sets the colors, remain above limit reveals the left icon, and a limit above zero
 * reveals the right icon; only views whose inputs changed are written.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemHistoryDetailedStatusItemStartBindingImpl extends ItemHistoryDetailedStatusItemStartBinding {

    /**
     * One view id is registered at binding index 5 in this static table, which every instance
     * shares.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: text, bit 1: remain, bit 2: count, bit 3: limit, bit 4: full rebind
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363463, 5);
    }

    public ItemHistoryDetailedStatusItemStartBindingImpl(Object bindingComponent, View root,
            AppCompatImageView tintView, AppCompatImageView leftIcon,
            AppCompatImageView rightIcon, AppCompatTextView label) {
        super(bindingComponent, root, tintView, leftIcon, rightIcon, label);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x10 is enough for a full rebind, because each later
                // mask includes bit 4.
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
        // Each known id dispatches to its setter and returns true, while an unknown id returns
        // false. A wrong type throws ClassCastException, and a null Integer throws
        // NullPointerException on unboxing.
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
        // The field is set before bit 0x1 is raised. Remain, count and limit use bits 0x2, 0x4 and
        // 0x8 in the same order.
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
            // Swapping the flags to zero inside the lock keeps a concurrent setter's bit for the
            // following pass.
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

        // This block runs for any change except one to text alone. Colors need count, limit or
        // full; the left icon needs remain, limit or full; the right icon needs limit or full.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1cL) != 0) {
                boolean countReached = count >= limit;
                boolean countExceeded = count > limit;
                boolean countEqual = count == limit;
                // record which branch was taken
                dirtyFlags |= countReached ? 0x14000L : 0xA000L;
                dirtyFlags |= countExceeded ? 0x40L : 0x20L;
                dirtyFlags |= countEqual ? 0x1000L : 0x800L;
                tintColor = countReached ? ViewDataBinding.getColorFromResource(tintView, 2131100053)
                        : ViewDataBinding.getColorFromResource(tintView, 2131100080);
                rightIconColor = countReached ? ViewDataBinding.getColorFromResource(rightIcon, 2131100053)
                        : ViewDataBinding.getColorFromResource(rightIcon, 2131100080);
                leftIconColor = countExceeded ? ViewDataBinding.getColorFromResource(leftIcon, 2131100053)
                        : ViewDataBinding.getColorFromResource(leftIcon, 2131100080);
                labelColor = countEqual ? ViewDataBinding.getColorFromResource(label, 2131100053)
                        : ViewDataBinding.getColorFromResource(label, 2131100080);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                boolean remainExceeded = remain > limit;
                dirtyFlags |= remainExceeded ? 0x400L : 0x200L;
                // For remain 3 and limit 1 the left icon is VISIBLE. For remain 1 it is GONE and
                // takes no layout space.
                leftIconVisibility = remainExceeded ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // The right icon shows only for a limit of 1 or more.
                boolean hasLimit = limit > 0;
                dirtyFlags |= hasLimit ? 0x100L : 0x80L;
                rightIconVisibility = hasLimit ? View.VISIBLE : View.GONE;
            }
        }

        // The zero defaults never reach a view, because each write uses the same mask as its
        // computation. Below API 21 the tint list call is skipped.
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
