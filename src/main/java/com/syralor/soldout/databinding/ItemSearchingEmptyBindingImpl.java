/*
 * Binds the empty-search-result item by copying text from the data's empty info into the included
 * empty-result layout binding, then running that nested binding. Dirty bit 0x1 is a change
 * reported by the included layout, 0x2 is new data from setVariable, and 0x4 is a full
 * invalidation. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * included binding, so the outer and nested bindings stay in step.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.SearchResultReportInfo;
import com.syralor.soldout.ui.screen.search.searching.data.SearchingEmptyData;

public class ItemSearchingEmptyBindingImpl extends ItemSearchingEmptyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        // Root slot 0 includes layout_result_empty at binding slot 1; the array size of 2 covers
        // the root plus that include.
        sIncludes.setIncludes(0, 
            new String[] {"layout_result_empty"},
            new int[] {1},
            new int[] {R.layout.layout_result_empty});
    }
    public long mDirtyFlags;

    public ItemSearchingEmptyBindingImpl(Object bindingComponent, View root, LayoutResultEmptyBinding bindingObj0) {
        super(bindingComponent, root, bindingObj0);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which the 0x6 checks in executeBindings accept. It also
                // invalidates the included layout so that the included layout's own bindings
                // rerun.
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
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (layoutResultEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mData = (SearchingEmptyData) variable;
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
                return onChangeLayoutResultEmpty((LayoutResultEmptyBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String dataEmptyDataActionText = null;
        String dataEmptyDataMsg = null;
        String dataEmptyDataReportUrl = null;
        String dataEmptyDataTitle = null;
        SearchingEmptyData data = mData;
        SearchResultReportInfo dataEmptyData = null;

        // Bit 0x1 alone skips this block, because a change inside the included layout needs no new
        // values pushed into it, only the executeBindingsOn call below.
        if ((dirtyFlags & 0x6L) != 0) {
                // With null data or null empty info, all the strings stay null and are still
                // passed on, which clears the included layout's text.
                dataEmptyData = (data != null) ? data.getEmptyData() : null;

                if (dataEmptyData != null) {
                    dataEmptyDataActionText = dataEmptyData.getButtonTitle();
                    dataEmptyDataTitle = dataEmptyData.getTitle();
                    dataEmptyDataReportUrl = dataEmptyData.getReportUrl();
                    dataEmptyDataMsg = dataEmptyData.getMsg();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutResultEmpty.setMessage(dataEmptyDataTitle);
            this.layoutResultEmpty.setSubtitle(dataEmptyDataMsg);
            this.layoutResultEmpty.setActionText(dataEmptyDataActionText);
            this.layoutResultEmpty.setTitle(dataEmptyDataActionText);
        }
        // Runs on every pass, so the included layout applies the values just set, or its own
        // pending changes, in the same pass.
        executeBindingsOn(layoutResultEmpty);
    }

    // Any change of the included layout marks bit 0 dirty
    private boolean onChangeLayoutResultEmpty(LayoutResultEmptyBinding binding, int fieldId) {
        // Only field id 0 is handled; other ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
