/*
 * Applies a HomeSectionDataItem to one upcoming-unit card. The day string goes to the title text,
 * the month string goes to the subtitle text, and the item count decides the card view's
 * visibility. setVariable stores the item and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears the bits under the lock and updates the views only when either bit was
 * pending. Nothing is observed, so field changes never request a rebind.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public class ItemHomeUpcomingUnitBindingImpl extends ItemHomeUpcomingUnitBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Registers three more views at binding indexes 4, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364418, 4);
        sViewsWithIds.put(2131364590, 5);
        sViewsWithIds.put(2131365375, 6);
    }

    /**
     * Bit 0x1 means the item was set and bit 0x2 means full invalidation; both are guarded by
     * synchronized(this).
     */
    public long mDirtyFlags;

    public ItemHomeUpcomingUnitBindingImpl(Object bindingComponent, View root, MaterialCardView cardView,
            RecyclerView recyclerView, AppCompatTextView labelText, AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        super(bindingComponent, root, cardView, recyclerView, labelText, titleText, subtitleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the next pass reapplies every view even when
                // mData is null.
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
        // Id 78 is the only accepted variable; a value of another type makes the cast throw
        // ClassCastException.
        if (78 == variableId) {
            this.mData = (HomeSectionDataItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
        HomeSectionDataItem data = mData;
        long dataDirtyFlags = dirtyFlags & 0x3L;
        String dataDisplayDay = null;
        int visibility = 0;
        String dataDisplayMonth;
        int titleVisibility;
        int subtitleVisibility;

        if (dataDirtyFlags != 0) {
            int dataCount;
            if (data != null) {
                dataDisplayDay = data.getDisplayDay();
                dataCount = data.getCount();
                dataDisplayMonth = data.getDisplayMonth();
            } else {
                dataDisplayMonth = null;
                // A null item counts as 0, which leaves the card INVISIBLE, and gives null day and
                // month texts.
                dataCount = 0;
            }
            int displayDayLength = (dataDisplayDay != null) ? dataDisplayDay.length() : 0;
            boolean displayMonthNotEmpty = true;
            boolean dataCountGT1 = dataCount > 1;
            int displayMonthLength = (dataDisplayMonth != null) ? dataDisplayMonth.length() : 0;
            boolean displayDayNotEmpty = displayDayLength > 0;
            boolean multipleItems = ViewDataBinding.safeUnbox(Boolean.valueOf(dataCountGT1));
            if (displayMonthLength <= 0) {
                displayMonthNotEmpty = false;
            }
            if (dataDirtyFlags != 0) {
                dirtyFlags |= multipleItems ? 0x20L : 0x10L;
            }
            boolean showDisplayDay = ViewDataBinding.safeUnbox(Boolean.valueOf(displayDayNotEmpty));
            // The title defaults to INVISIBLE, so an empty day keeps its space, while an empty
            // month collapses the subtitle to GONE.
            titleVisibility = View.INVISIBLE;
            // The card is only shown when there is more than one item.
            int cardVisibility = multipleItems ? View.VISIBLE : View.INVISIBLE;
            boolean showDisplayMonth = ViewDataBinding.safeUnbox(Boolean.valueOf(displayMonthNotEmpty));
            // Bits 0x4 to 0x80 lie outside 0x3, so the final check still depends only on bits 0x1
            // and 0x2.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showDisplayDay ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showDisplayMonth ? 0x8L : 0x4L;
            }
            if (showDisplayDay) {
                titleVisibility = View.VISIBLE;
            }
            if (!showDisplayMonth) {
                visibility = View.GONE;
            }
            // visibility is reused: it first holds the subtitle result (0 or GONE), which is
            // copied out here, and then it takes the card value.
            subtitleVisibility = visibility;
            visibility = cardVisibility;
        } else {
            dataDisplayMonth = null;
            subtitleVisibility = 0;
            titleVisibility = 0;
        }
        // Example: day "12", month "" and count 3 give a VISIBLE title, a GONE subtitle and a
        // VISIBLE card.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.titleText, dataDisplayDay);
            this.titleText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, dataDisplayMonth);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
    }
}
