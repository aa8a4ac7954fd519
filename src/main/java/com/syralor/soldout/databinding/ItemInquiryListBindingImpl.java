/*
 * Binds one inquiry list row from its item: category name, title, date and display status are
 * written to four text views. The category, title and date views are hidden when their text is
 * null or empty, and the status view is enabled only when the status equals 1. Dirty bits from
 * setVariable (0x1) or invalidateAll (0x2) are snapshotted and cleared under lock before the views
 * are written.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.InquiryListItem;

public class ItemInquiryListBindingImpl extends ItemInquiryListBinding {

    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidate; mask 3 covers both.
     */
    public long mDirtyFlags;

    public ItemInquiryListBindingImpl(Object bindingComponent, View root, AppCompatTextView codeText,
            AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView titleText) {
        super(bindingComponent, root, codeText, dateText, statusText, titleText);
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
            mItem = (InquiryListItem) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InquiryListItem item = mItem;
        long itemDirty = dirtyFlags & 3L;
        // Starts as null and is not reset in the null-item branch, so a missing item still leaves
        // the category empty.
        String categoryName = null;
        String title;
        String displayStatus;
        String date;
        int dateVisibility;
        int categoryNameVisibility;
        int titleVisibility;
        boolean statusEnabled;
        if (itemDirty != 0L) {
            int status;
            if (item != null) {
                displayStatus = item.getDisplayStatus();
                title = item.getTitle();
                date = item.getDate();
                categoryName = item.getCategoryName();
                status = item.getStatus();
            } else {
                displayStatus = null;
                title = null;
                date = null;
                status = 0;
            }
            // Visibility is decided by length: a title of "" or null gives 0 and GONE, and
            // "Refund" gives 6 and VISIBLE; the date and the category follow the same rule.
            int titleLength = title != null ? title.length() : 0;
            int dateLength = date != null ? date.length() : 0;
            int categoryNameLength = categoryName != null ? categoryName.length() : 0;
            boolean hasCategoryName = true;
            // Only status 1 enables the status text; a null item gives status 0 and a disabled
            // status.
            boolean statusIsOne = status == 1;
            boolean hasTitle = titleLength > 0;
            boolean hasDate = dateLength > 0;
            if (categoryNameLength <= 0) {
                hasCategoryName = false;
            }
            statusEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(statusIsOne));
            if (itemDirty != 0L) {
                dirtyFlags |= statusEnabled ? 32L : 16L;
            }
            boolean showTitle = ViewDataBinding.safeUnbox(Boolean.valueOf(hasTitle));
            boolean showDate = ViewDataBinding.safeUnbox(Boolean.valueOf(hasDate));
            boolean showCategoryName = ViewDataBinding.safeUnbox(Boolean.valueOf(hasCategoryName));
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showTitle ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showDate ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showCategoryName ? 512L : 256L;
            }
            dateVisibility = showDate ? View.VISIBLE : View.GONE;
            categoryNameVisibility = showCategoryName ? View.VISIBLE : View.GONE;
            titleVisibility = showTitle ? View.VISIBLE : View.GONE;
        } else {
            title = null;
            displayStatus = null;
            date = null;
            statusEnabled = false;
            // These defaults are never applied, because the view block below checks the same mask.
            categoryNameVisibility = 0;
            titleVisibility = 0;
            dateVisibility = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The category name is shown in codeText, whose visibility follows the category length
            // test.
            TextViewBindingAdapter.setText(codeText, categoryName);
            codeText.setVisibility(categoryNameVisibility);
            TextViewBindingAdapter.setText(dateText, date);
            dateText.setVisibility(dateVisibility);
            TextViewBindingAdapter.setText(statusText, displayStatus);
            // The status text is always visible; only its enabled state changes with the status.
            statusText.setEnabled(statusEnabled);
            TextViewBindingAdapter.setText(titleText, title);
            titleText.setVisibility(titleVisibility);
        }
    }
}
