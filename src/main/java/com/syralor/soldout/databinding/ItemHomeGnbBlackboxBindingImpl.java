/*
 * Fills titleView with the item's getNameKor text and subtitleView with its getDisplayDealFrom
 * text, where the item comes from the data variable. setVariable accepts only id 78; it stores the
 * data, sets bit 0x1 and requests a rebind. executeBindings later snapshots and clears the flags
 * and writes both views when data or invalidate-all is pending. Each view is GONE when its text is
 * null or empty and VISIBLE otherwise.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.home.HomeGnbBlackboxListSectionItem;
import com.syralor.soldout.ui.screen.main.home.blackbox.data.HomeGnbBlackboxData;

public class ItemHomeGnbBlackboxBindingImpl extends ItemHomeGnbBlackboxBinding  {

    /**
     * Filled once when the class loads, mapping each of four keys to an index from 3 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1: data, 0x2: invalidate all
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363963, 3);
        sViewsWithIds.put(2131362803, 4);
        sViewsWithIds.put(2131361998, 5);
        sViewsWithIds.put(2131365295, 6);
    }

    /**
     * Forwards its arguments in the same order it receives them, root first and binding component
     * last, matching the parent constructor.
     */
    public ItemHomeGnbBlackboxBindingImpl(View _root, AppCompatImageView imageView, AppCompatTextView countView, AppCompatTextView subtitleView, AppCompatTextView titleView, AppCompatTextView labelView, Object _bindingComponent) {
        super(_root, imageView, countView, subtitleView, titleView, labelView, _bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are set rather than OR-ed. 0x2 alone passes the 0x3 test in
                // executeBindings, so both views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 78 returns false and changes nothing. A value that is not
        // HomeGnbBlackboxData throws at the cast.
        if (78 == variableId) {
            this.mData = (HomeGnbBlackboxData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers are told of the change right away, but the views change only when the
            // requested executeBindings runs.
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
        // No observable fields are tracked, so only setVariable and invalidateAll schedule work.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags together keeps a setVariable that runs mid-pass from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeGnbBlackboxData data = mData;
        String dataItemNameKor = null;
        String dataItemDisplayDealFrom = null;
        int androidDataBindingViewDaVisibility = 0;
        int androidDataBindingViewDaVisibility1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Null data, or data whose getData returns null, leaves both strings null. That
                // clears both texts and hides both views.
                HomeGnbBlackboxListSectionItem dataItem = null;
                if(data != null) {
                    dataItem = data.getData();
                }

                if (dataItem != null) {
                    dataItemNameKor = dataItem.getNameKor();
                    dataItemDisplayDealFrom = dataItem.getDisplayDealFrom();
                }

                    boolean dataItemNameKorLengthGreaterThan0AndroidDataBindingViewDa = ViewDataBinding.safeUnbox(Boolean.valueOf((dataItemNameKor != null ? dataItemNameKor.length() : 0) > 0));
                    boolean dataItemDisplayDealFromLengthGreaterThan0AndroidDataBindi = ViewDataBinding.safeUnbox(Boolean.valueOf((dataItemDisplayDealFrom != null ? dataItemDisplayDealFrom.length() : 0) > 0));
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataItemNameKorLengthGreaterThan0AndroidDataBindingViewDa) {
                            // Bits 0x4 to 0x20 only record which branch was taken, on the local
                            // copy. Nothing later in the method reads them.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataItemDisplayDealFromLengthGreaterThan0AndroidDataBindi) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // Example: name "A" with deal-from "" makes titleView VISIBLE and subtitleView
                    // GONE.
                    androidDataBindingViewDaVisibility = dataItemNameKorLengthGreaterThan0AndroidDataBindingViewDa ? View.VISIBLE : View.GONE;
                    androidDataBindingViewDaVisibility1 = dataItemDisplayDealFromLengthGreaterThan0AndroidDataBindi ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text is written even for a view being hidden, so a GONE view never keeps a previous
            // item's text.
            TextViewBindingAdapter.setText(this.subtitleView, dataItemDisplayDealFrom);
            this.subtitleView.setVisibility(androidDataBindingViewDaVisibility1);
            TextViewBindingAdapter.setText(this.titleView, dataItemNameKor);
            this.titleView.setVisibility(androidDataBindingViewDaVisibility);
        }
    }
}
