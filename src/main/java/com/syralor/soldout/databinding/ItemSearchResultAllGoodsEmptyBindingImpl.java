/*
 * Binds an AllEmpty item's report info onto three text views. The title and message go to
 * titleText and subtitleText, the button title goes to emptyText, and whether a report URL is
 * present decides emptyText's visibility. mDirtyFlags uses 0x1 for a new item and 0x2 for a full
 * refresh. executeBindings copies and clears these bits under a lock and touches the views only
 * when one of them is set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.SearchResultReportInfo;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public class ItemSearchResultAllGoodsEmptyBindingImpl extends ItemSearchResultAllGoodsEmptyBinding {

    public ItemSearchResultAllGoodsEmptyBindingImpl(Object bindingComponent, View root, AppCompatTextView emptyText,
            AppCompatTextView subtitleText, AppCompatTextView titleText) {
        // mDirtyFlags starts at 0, so no view is set until setVariable or invalidateAll marks
        // work.
        super(bindingComponent, root, emptyText, subtitleText, titleText);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78: id of the item's binding variable
        if (78 == variableId) {
            this.mAllEmpty = (SearchResultListItemData.AllEmpty) variable;
            synchronized(this) {
                // Sets only the item bit. The full-refresh bit 0x2 is left to invalidateAll.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultListItemData.AllEmpty allEmpty = mAllEmpty;
        java.lang.String emptyDataMsg = null;
        java.lang.String emptyTextButtonText = null;
        java.lang.String emptyDataTitle = null;
        boolean hasButtonTitle = false;
        java.lang.String emptyDataButtonTitle = null;
        boolean hasReportUrl = false;

        // 0x3 is the item bit plus the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {
                SearchResultReportInfo emptyData = null;
                java.lang.String emptyDataReportUrl = null;

                // A null item or null emptyData leaves all four strings null, so both length
                // checks below come out false.
                if (allEmpty != null) {
                    // read allEmpty.emptyData
                    emptyData = allEmpty.getEmptyData();
                }

                if (emptyData != null) {
                    // read allEmpty.emptyData.title
                    emptyDataTitle = emptyData.getTitle();
                    // read allEmpty.emptyData.buttonTitle
                    emptyDataButtonTitle = emptyData.getButtonTitle();
                    // read allEmpty.emptyData.msg
                    emptyDataMsg = emptyData.getMsg();
                    // read allEmpty.emptyData.reportUrl
                    emptyDataReportUrl = emptyData.getReportUrl();
                }

                // read allEmpty.emptyData.buttonTitle.length() > 0
                hasButtonTitle = ((emptyDataButtonTitle != null) ? (emptyDataButtonTitle.length()) : (0)) > 0;
                // read allEmpty.emptyData.reportUrl.length() > 0
                hasReportUrl = ((emptyDataReportUrl != null) ? (emptyDataReportUrl.length()) : (0)) > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasButtonTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a null or empty buttonTitle gives the default label from the string resource,
        // while buttonTitle "Report" is used as it is. The resource is read only when a rebind is
        // due.
        if ((dirtyFlags & 0x3L) != 0) {
                // the button title, or the default label when it is empty
                emptyTextButtonText = ((hasButtonTitle) ? (emptyDataButtonTitle) : (emptyText.getResources().getString(2131952950)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // emptyText's visibility follows the report URL, not the button title. With reportUrl
            // empty and buttonTitle set, setVisible receives false while the text is still set to
            // the button title.
            BindingAdaptersKt.setVisible(this.emptyText, hasReportUrl);
            TextViewBindingAdapter.setText(this.emptyText, emptyTextButtonText);
            // Title and message are passed exactly as read, including null when emptyData is
            // missing.
            BindingAdaptersKt.setTextOrHide(this.subtitleText, emptyDataMsg);
            BindingAdaptersKt.setTextOrHide(this.titleText, emptyDataTitle);
        }
    }
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): allEmpty
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
