/*
 * Binds the suggestion header. keywordText shows the title and turns INVISIBLE, not GONE, when the
 * title is null or empty. countText shows the item count through setCompactNumber and is GONE at
 * zero or below. iconImage shows when the header id is above -1. setVariable marks bit 0x1 and
 * invalidateAll bit 0x2, and executeBindings recomputes every view when either bit is set. Bits
 * 0x4 to 0x80 only record branch choices within one pass.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.search.searching.data.SearchingHeaderData;

public class ItemSearchingInputKeywordHeaderBindingImpl extends ItemSearchingInputKeywordHeaderBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iconImage, 4);
    }
    public long mDirtyFlags;

    public ItemSearchingInputKeywordHeaderBindingImpl(View root, AppCompatImageView bindingObj0, AppCompatTextView bindingObj1, AppCompatTextView bindingObj2, ConstraintLayout bindingObj3, Object bindingComponent) {
        super(root, bindingObj0, bindingObj1, bindingObj2, bindingObj3, bindingComponent);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchingHeaderData data = mData;
        int dataIsHeaderViewGONEViewVISIBLE = 0;
        String dataTitle = null;
        int dataItemCount;
        int dataItemCountViewVISIBLEViewGONE;
        int dataTitleViewVISIBLEViewINVISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {
                int dataIsHeader;
                // Null data leaves the title null and the count and header id at 0; because 0 is
                // greater than -1, the icon is still shown.
                if (data != null) {
                    dataTitle = data.getTitle();
                    dataItemCount = data.getItemCount();
                    dataIsHeader = data.getHeaderId();
                } else {
                    dataIsHeader = 0;
                    dataItemCount = 0;
                }

                int lengthText = dataTitle != null ? dataTitle.length() : 0;
                boolean dataItemCountGreaterThan0 = ViewDataBinding.safeUnbox(Boolean.valueOf(dataItemCount > 0));
                // The header id is compared with -1, so an id of 0 or 3 gives View.VISIBLE for the
                // icon and -1 gives View.GONE.
                boolean dataIsHeaderGreaterThanMinus1 = ViewDataBinding.safeUnbox(Boolean.valueOf(dataIsHeader > -1));
            if((dirtyFlags & 0x3L) != 0) {
                if(dataItemCountGreaterThan0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsHeaderGreaterThanMinus1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                boolean lengthTextGreaterThan0 = ViewDataBinding.safeUnbox(Boolean.valueOf(lengthText > 0));
                dataItemCountViewVISIBLEViewGONE = ((dataItemCountGreaterThan0) ? (View.VISIBLE) : (View.GONE));
                dataIsHeaderViewGONEViewVISIBLE = ((dataIsHeaderGreaterThanMinus1) ? (View.VISIBLE) : (View.GONE));
        if((dirtyFlags & 0x3L) != 0) {
            if(lengthTextGreaterThan0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
                // INVISIBLE keeps the empty title's space reserved in the layout, whereas the
                // count and icon use GONE and give up their space.
                dataTitleViewVISIBLEViewINVISIBLE = ((lengthTextGreaterThan0) ? (View.VISIBLE) : (View.INVISIBLE));
        } else {
            dataTitleViewVISIBLEViewINVISIBLE = 0;
            dataItemCount = 0;
            dataItemCountViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconImage.setVisibility(dataIsHeaderViewGONEViewVISIBLE);
            this.countText.setVisibility(dataItemCountViewVISIBLEViewGONE);
            // The count is passed even when it is 0, by which point visibility is already GONE. A
            // count of 5 is formatted by setCompactNumber and shown, while 0 stays hidden.
            BindingAdaptersKt.setCompactNumber(this.countText, dataItemCount);
            TextViewBindingAdapter.setText(this.keywordText, dataTitle);
            this.keywordText.setVisibility(dataTitleViewVISIBLEViewINVISIBLE);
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
                // This overwrites any pending 0x1. Bit 0x2 alone still satisfies the 0x3 checks,
                // and mData is read fresh in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mData = (SearchingHeaderData) variable;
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
