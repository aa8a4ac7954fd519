/*
 * Binds the end status row by tracking changed inputs in mDirtyFlags. Each setter stores its
 * value, sets a bit under the object lock, notifies listeners and requests a rebind.
 * executeBindings takes and clears the pending bits, then derives colors from count versus limit,
 * left icon visibility from remain versus limit, and right icon visibility from whether limit is
 * positive. It writes only the views whose inputs changed.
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

public class ItemHistoryDetailedStatusItemEndBindingImpl extends ItemHistoryDetailedStatusItemEndBinding {

    /**
     * The static table is shared by every instance; its one entry maps a view id to binding index
     * 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: text, bit 1: remain, bit 2: count, bit 3: limit, bit 4: full rebind
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363462, 5);
    }

    public ItemHistoryDetailedStatusItemEndBindingImpl(Object bindingComponent, View root,
            AppCompatImageView tintView, AppCompatImageView leftIcon,
            AppCompatImageView rightIcon, AppCompatTextView label) {
        super(bindingComponent, root, tintView, leftIcon, rightIcon, label);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 4 is part of every mask tested during binding, so setting only it forces a
                // full recompute and rewrite.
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
        // Ids 21, 91, 106 and 20 route to the text, remain, count and limit setters. Any other id
        // returns false. Unboxing a null Integer throws NullPointerException.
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
        // The value is saved first, then its bit (0x1 here, 0x2 to 0x8 in the other setters) is
        // raised.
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
            // Taking the bits and zeroing them in one locked step means a value set mid-pass is
            // picked up by the next rebind.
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

        // A change to text alone skips this block. The inner masks group inputs: count, limit or
        // full for colors; remain, limit or full for the left icon; limit or full for the right
        // icon.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1cL) != 0) {
                boolean countReached = count >= limit;
                boolean countExceeded = count > limit;
                boolean countEqual = count == limit;
                // record which branch was taken
                dirtyFlags |= countReached ? 0x4040L : 0x2020L;
                dirtyFlags |= countExceeded ? 0x1000L : 0x800L;
                dirtyFlags |= countEqual ? 0x10000L : 0x8000L;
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
                // GONE rather than INVISIBLE removes the left icon from layout. For remain 4 and
                // limit 4 it is hidden.
                leftIconVisibility = remainExceeded ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // A limit of 0 hides the right icon, as does any negative limit.
                boolean hasLimit = limit > 0;
                dirtyFlags |= hasLimit ? 0x100L : 0x80L;
                rightIconVisibility = hasLimit ? View.VISIBLE : View.GONE;
            }
        }

        // Colors are applied under the same mask that computed them, so the zero defaults are
        // never written. The tint list is skipped below API 21, where the call does not exist.
        if ((dirtyFlags & 0x1cL) != 0) {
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
