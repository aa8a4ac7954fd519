/*
 * Sets the caption of a date row from its position. setPosition and invalidateAll record bits 0x1
 * and 0x2 under the lock and request a rebind. executeBindings snapshots and clears them, and when
 * either is set it picks one of two string resources and writes it to dateTextView. No other view
 * is written.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;

public class ItemHistoryDetailedDateBindingImpl extends ItemHistoryDetailedDateBinding {

    /**
     * Slot indices 2 to 9 for the row's views, including labelView, which has no field on this
     * binding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.endDateView, 3);
        sViewsWithIds.put(R.id.valueView, 4);
        sViewsWithIds.put(R.id.rightLabelView, 5);
        sViewsWithIds.put(R.id.leftLabelView, 6);
        sViewsWithIds.put(R.id.startDateView, 7);
        sViewsWithIds.put(R.id.dateTextView, 8);
        sViewsWithIds.put(R.id.labelView, 9);
    }

    public ItemHistoryDetailedDateBindingImpl(Object bindingComponent, View root, ConstraintLayout container,
            AppCompatTextView startDateView, AppCompatTextView endDateView, AppCompatTextView leftLabelView,
            AppCompatTextView rightLabelView, AppCompatTextView valueView, AppCompatTextView dateTextView) {
        super(bindingComponent, root, container, startDateView, endDateView, leftLabelView, rightLabelView,
                valueView, dateTextView);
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
        // Id 109 is the position and must be a non-null Integer, because setPosition unboxes it.
        // Other ids return false.
        if (109 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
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
        int position = mPosition;
        // The position bit and the invalidation bit both fall in 0x3, so a full invalidation also
        // recomputes the caption from the stored position, which is 0 until set.
        long positionDirty = dirtyFlags & 0x3L;
        String dateText;

        if (positionDirty != 0) {
            // Example: position 1 gives true and picks the first resource id in the ternary; 0, 2
            // or any other value picks the second.
            boolean positionM1 = (position) == (1);
            if (positionDirty != 0) {
                dirtyFlags |= positionM1 ? 0x8L : 0x4L;
            }
            // position 1 selects the second of the two date labels
            dateText = dateTextView.getResources().getString(positionM1 ? 2131952719 : 2131952718);
        } else {
            dateText = null;
        }
        // The caption is written only when 0x1 or 0x2 was set, so the null dateText of a clean
        // pass never reaches the view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateTextView, dateText);
        }
    }
}
