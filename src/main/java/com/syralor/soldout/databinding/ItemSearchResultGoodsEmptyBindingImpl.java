/*
 * Binds the empty goods row: the item given under id 78 is stored in mEmpty, and on the next pass
 * its report info is read and four strings are pushed into the included empty-result layout, whose
 * binding then runs. mDirtyFlags carries 0x1 for a change reported by that include, 0x2 for a new
 * item and 0x4 for a full invalidation. The setters and invalidateAll only raise bits and request
 * a rebind, and executeBindings consumes them.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.domain.model.common.SearchResultReportInfo;
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public class ItemSearchResultGoodsEmptyBindingImpl extends ItemSearchResultGoodsEmptyBinding {

    /**
     * Two slots: the root at 0 and the layout_result_empty include at 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_result_empty"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_result_empty});
    }

    public ItemSearchResultGoodsEmptyBindingImpl(Object bindingComponent, View root, LayoutResultEmptyBinding layoutResultEmpty) {
        super(bindingComponent, root, layoutResultEmpty);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone and also invalidates the nested
                // binding.
                mDirtyFlags = 0x4L;
        }
        layoutResultEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include makes this row report pending work.
        if (layoutResultEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the bound item variable
        if (78 == variableId) {
            this.mEmpty = (SearchResultListItemData.Empty) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutResultEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included layout; any other id reports no change.
                return onChangeLayoutResultEmpty((com.syralor.soldout.databinding.LayoutResultEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutResultEmpty(com.syralor.soldout.databinding.LayoutResultEmptyBinding LayoutResultEmpty, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Raises only 0x1, which is outside the mask in executeBindings, so only the
                    // nested binding reruns.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised during the pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultListItemData.Empty empty = mEmpty;
        // All four strings start as null, so a null item or null report info pushes null into
        // every text.
        SearchResultReportInfo emptyReportInfo = null;
        String emptyReportInfoBtn = null;
        String emptyReportInfoMessage = null;
        String emptyReportInfoSubTitle = null;
        String emptyReportInfoTitle = null;
        // 0x6 covers a new item (0x2) and invalidation (0x4). After invalidateAll the flags are
        // 0x4 and 0x4 & 0x6 = 0x4, so the strings are read again.
        if ((dirtyFlags & 0x6L) != 0) {



                if (empty != null) {
                    // read empty.reportInfo
                    emptyReportInfo = empty.getEmptyData();
                }


                // The report info comes from getEmptyData, and each getter is called only when
                // that info is not null.
                if (emptyReportInfo != null) {
                    // read empty.reportInfo.title
                    emptyReportInfoTitle = emptyReportInfo.getTitle();
                    // read empty.reportInfo.subTitle
                    emptyReportInfoSubTitle = emptyReportInfo.getDesc();
                    // read empty.reportInfo.btn
                    emptyReportInfoBtn = emptyReportInfo.getButtonTitle();
                    // read empty.reportInfo.message
                    emptyReportInfoMessage = emptyReportInfo.getMsg();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutResultEmpty.setMessage(emptyReportInfoSubTitle);
            this.layoutResultEmpty.setSubtitle(emptyReportInfoMessage);
            this.layoutResultEmpty.setActionText(emptyReportInfoTitle);
            this.layoutResultEmpty.setTitle(emptyReportInfoBtn);
        }
        // The nested binding runs on every pass, so its own pending changes are applied.
        executeBindingsOn(layoutResultEmpty);
    }
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutResultEmpty
        flag 1 (0x2L): empty
        flag 2 (0x4L): null
    flag mapping end*/
}
