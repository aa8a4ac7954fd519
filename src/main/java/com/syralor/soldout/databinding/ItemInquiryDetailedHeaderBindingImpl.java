/*
 * Fills the inquiry detail header from the held header data: title, display status, date and
 * category name go into the four text views. A new value through setVariable or invalidateAll sets
 * a dirty bit; executeBindings clears the bits under lock, reads the response with null fallbacks,
 * and writes all views only when bit 0x1 or 0x2 is set. The subtitle is enabled only when the
 * status equals 1, which lets its style depend on that state.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.InquiryDetailedResponse;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.inquiry.detailed.data.InquiryDetailedHeaderData;

public class ItemInquiryDetailedHeaderBindingImpl extends ItemInquiryDetailedHeaderBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks new header data and 0x2 a full invalidate; mask 3 covers both.
     */
    public long mDirtyFlags;

    static {
        // One view id is mapped to binding slot 5.
        sViewsWithIds.put(2131362826, 5);
    }

    public ItemInquiryDetailedHeaderBindingImpl(Object bindingComponent, View root, AppCompatTextView actionButton,
            AppCompatTextView dateText, AppCompatTextView subtitleText, AppCompatTextView titleText) {
        super(bindingComponent, root, actionButton, dateText, subtitleText, titleText);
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
        if (com.syralor.soldout.BR.data == variableId) {
            mHeaderData = (InquiryDetailedHeaderData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InquiryDetailedHeaderData headerData = mHeaderData;
        long headerDataDirty = dirtyFlags & 3L;
        // Declared before the branch with null and false, so when the data is not dirty the
        // category text and its visibility keep these values.
        String categoryName = null;
        boolean categoryNameVisible = false;
        String displayStatus;
        String date;
        String title;
        boolean dateVisible;
        boolean statusEnabled;
        if (headerDataDirty != 0L) {
            InquiryDetailedResponse headerResponse;
            if (headerData != null) {
                headerResponse = headerData.getData();
            } else {
                headerResponse = null;
            }
            int status;
            // With no response, status becomes 0, so the subtitle ends up disabled and every text
            // is null.
            if (headerResponse != null) {
                status = headerResponse.getStatus();
                date = headerResponse.getDate();
                categoryName = headerResponse.getCategoryName();
                title = headerResponse.getTitle();
                displayStatus = headerResponse.getDisplayStatus();
            } else {
                displayStatus = null;
                date = null;
                categoryName = null;
                title = null;
                status = 0;
            }
            boolean statusIsOne = false;
            // Only the exact value 1 enables the subtitle; 0, 2 or any other status leaves it
            // disabled.
            if (status == 1) {
                statusIsOne = true;
            }
            boolean dateEmpty = TextUtils.isEmpty(date);
            boolean categoryNameEmpty = TextUtils.isEmpty(categoryName);
            statusEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(statusIsOne));
            dateVisible = !dateEmpty;
            categoryNameVisible = !categoryNameEmpty;
            if (headerDataDirty != 0L) {
                dirtyFlags |= statusEnabled ? 8L : 4L;
            }
        } else {
            displayStatus = null;
            date = null;
            title = null;
            dateVisible = false;
            statusEnabled = false;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The category name goes into actionButton, which is hidden with GONE when the name is
            // null or empty.
            TextViewBindingAdapter.setText(actionButton, categoryName);
            BindingAdaptersKt.setVisibleOrGone(actionButton, categoryNameVisible);
            TextViewBindingAdapter.setText(dateText, date);
            BindingAdaptersKt.setVisibleOrGone(dateText, dateVisible);
            TextViewBindingAdapter.setText(subtitleText, displayStatus);
            subtitleText.setEnabled(statusEnabled);
            // The title and status texts have no visibility toggle and are shown even when null.
            TextViewBindingAdapter.setText(titleText, title);
        }
    }
}
