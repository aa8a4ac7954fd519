/*
 * Binds a keyword suggestion row. textSuggestion shows the keyword's name, and textKeyword shows
 * its search date and is hidden when that date is null or empty. space is shown only when the
 * data's isBottomSpaceShown value equals 1. setVariable marks bit 0x1 and invalidateAll bit 0x2,
 * and executeBindings does work only when one of those bits is set. Bits 0x4 to 0x20 are set
 * during a pass only to record branch choices and are never stored back.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.SearchingAutoCompleteKeywordInfoItem;
import com.syralor.soldout.ui.screen.search.searching.data.SearchingKeywordData;

public class ItemSearchingInputKeywordBindingImpl extends ItemSearchingInputKeywordBinding  {

    /**
     * Maps view ids to their slot indices in the binding's view array: textKeyword to 4 and space
     * to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textKeyword, 4);
        sViewsWithIds.put(R.id.space, 5);
    }
    public long mDirtyFlags;

    public ItemSearchingInputKeywordBindingImpl(Object bindingComponent, View root, ConstraintLayout bindingObj0, Space bindingObj1, AppCompatTextView bindingObj2, AppCompatTextView bindingObj3) {
        super(bindingComponent, root, bindingObj0, bindingObj1, bindingObj2, bindingObj3);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchingKeywordData data = mData;
        String dataKeywordInfoSearchDate = null;
        int dataIsBottomSpaceShownViewVISIBLEViewGONE = 0;
        String dataKeywordInfoName;
        int dataKeywordInfoSearchDateViewVISIBLEViewGONE;

        if ((dirtyFlags & 0x3L) != 0) {
                SearchingAutoCompleteKeywordInfoItem dataKeywordInfo;
                int dataIsBottomSpaceShown;
                // Null data yields no keyword info and a flag of 0, so both texts are cleared and
                // the spacer is gone.
                if (data != null) {
                    dataKeywordInfo = data.getKeywordInfo();
                    dataIsBottomSpaceShown = data.isBottomSpaceShown();
                } else {
                    dataKeywordInfo = null;
                    dataIsBottomSpaceShown = 0;
                }
                if (dataKeywordInfo != null) {
                    dataKeywordInfoSearchDate = dataKeywordInfo.getSearch_date();
                    dataKeywordInfoName = dataKeywordInfo.getName();
                } else {
                    dataKeywordInfoName = null;
                }

                // isBottomSpaceShown is an int, and only exactly 1 shows the spacer; for example,
                // 0 or 2 both give View.GONE.
                boolean stateIsBottomSpaceShown = ViewDataBinding.safeUnbox(Boolean.valueOf(dataIsBottomSpaceShown == 1));
                if((dirtyFlags & 0x3L) != 0) {
                    if(stateIsBottomSpaceShown) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            dataIsBottomSpaceShownViewVISIBLEViewGONE = ((stateIsBottomSpaceShown) ? (View.VISIBLE) : (View.GONE));

            // A search date of "" behaves like null: length 0 gives View.GONE, so the date view
            // collapses instead of leaving a blank gap.
            int dataKeywordInfoSearchDateLength = dataKeywordInfoSearchDate != null ? dataKeywordInfoSearchDate.length() : 0;
            boolean dataKeywordInfoSearchDateLengthGreaterThan0 = ViewDataBinding.safeUnbox(Boolean.valueOf(dataKeywordInfoSearchDateLength > 0));
        if((dirtyFlags & 0x3L) != 0) {
            if(dataKeywordInfoSearchDateLengthGreaterThan0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
                dataKeywordInfoSearchDateViewVISIBLEViewGONE = ((dataKeywordInfoSearchDateLengthGreaterThan0) ? (View.VISIBLE) : (View.GONE));
        } else {
            dataKeywordInfoName = null;
            dataKeywordInfoSearchDateViewVISIBLEViewGONE = 0;
        }
        // All four writes share one guard, so a pass refreshes the spacer, both texts and the date
        // visibility together from the same data.
        if ((dirtyFlags & 0x3L) != 0) {
            this.space.setVisibility(dataIsBottomSpaceShownViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textKeyword, dataKeywordInfoSearchDate);
            this.textKeyword.setVisibility(dataKeywordInfoSearchDateViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textSuggestion, dataKeywordInfoName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1. Bit 0x2 alone still passes the 0x3 checks, and
                // mData is read fresh in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mData = (SearchingKeywordData) variable;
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
}
