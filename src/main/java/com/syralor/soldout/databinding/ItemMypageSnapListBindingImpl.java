/*
 * Binds the snap-list header row from its data's total, action text and subtitle. The first text
 * shows the subtitle, or a resource string when the subtitle is empty. The second text shows the
 * action text, or another resource string when that is empty. The third text is shown only when
 * the total is positive. Dirty bit 0x1 marks new data and 0x2 a full refresh, and executeBindings
 * recomputes everything when either is set.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageSnapListData;

public class ItemMypageSnapListBindingImpl extends com.syralor.soldout.databinding.ItemMypageSnapListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Lists the views found by their ids at indexes 4 to 9 of the view array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.firstLayout, 4);
        sViewsWithIds.put(com.syralor.soldout.R.id.secondIcon, 5);
        sViewsWithIds.put(com.syralor.soldout.R.id.secondText, 6);
        sViewsWithIds.put(com.syralor.soldout.R.id.thirdLayout, 7);
        sViewsWithIds.put(com.syralor.soldout.R.id.thirdIcon, 8);
        sViewsWithIds.put(com.syralor.soldout.R.id.thirdText, 9);
    }

    public ItemMypageSnapListBindingImpl(Object bindingComponent, View root, LinearLayoutCompat firstLayout,
            LinearLayoutCompat secondLayout, LinearLayoutCompat thirdLayout, RecyclerView recyclerView,
            AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        super(bindingComponent, root, firstLayout, secondLayout, thirdLayout, recyclerView, firstText, secondText, thirdText);
    }

    /**
     * Bit 0x2 replaces the pending bits, forcing the next pass to refresh all three texts.
     */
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

    /**
     * Only id 78 is accepted: the data is stored, bit 0x1 is set, property 78 is notified and a
     * rebind is queued. Any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mSnapListData = (MyPageSnapListData) variable;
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

    /**
     * No observable fields exist here, so field changes are never handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String snapListDataSubtitle = null;
        java.lang.String snapListDataAction = null;
        java.lang.String firstTextValue = null;
        java.lang.String secondTextValue = null;
        boolean hasTotal = false;
        boolean hasAction = false;
        boolean hasSubtitle = false;

        // The bits are taken and cleared under the lock, so bits set during this pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPageSnapListData snapListData = mSnapListData;
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data the total stays 0 and both strings stay null.
                int snapListDataTotal = 0;
                if (snapListData != null) {
                    snapListDataTotal = snapListData.getTotal();
                    snapListDataAction = snapListData.getActionText();
                    snapListDataSubtitle = snapListData.getSubtitle();
                }

                // For example, a total of 5 shows the third text, while 0 or a negative total
                // hides it.
                hasTotal = snapListDataTotal > 0;
                // TextUtils.isEmpty treats null and "" alike, so either one makes the row use the
                // fallback.
                hasAction = !TextUtils.isEmpty(snapListDataAction);
                hasSubtitle = !TextUtils.isEmpty(snapListDataSubtitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasAction) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasSubtitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // empty values fall back to the default texts from the resources
            secondTextValue = hasAction ? snapListDataAction : this.secondText.getResources().getString(2131952780);
            // With the subtitle "Mine" the first text shows "Mine"; with null or "" it shows the
            // resource string.
            firstTextValue = !hasSubtitle ? this.firstText.getResources().getString(2131952779) : snapListDataSubtitle;
        }
        // All three views are written together whenever bit 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, firstTextValue);
            TextViewBindingAdapter.setText(this.secondText, secondTextValue);
            BindingAdaptersKt.setVisibleOrGone(this.thirdText, hasTotal);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
