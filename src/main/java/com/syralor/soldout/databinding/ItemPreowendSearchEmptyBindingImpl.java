/*
 * Binds the pre-owned search empty row by forwarding the report info in PreownedSearchEmptyData
 * into the included result-empty layout's title, message and action text. Three dirty bits are
 * kept: 0x1 when the included binding reports a change, 0x2 when setVariable supplies new data,
 * and 0x4 from invalidateAll. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * reach the included binding. executeBindings always ends by running the included binding's own
 * pass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class ItemPreowendSearchEmptyBindingImpl extends ItemPreowendSearchEmptyBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Declares one include at the root, index 0: layout_result_empty, placed in binding slot 1
        // out of two slots in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_result_empty"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_result_empty});
    }

    public ItemPreowendSearchEmptyBindingImpl(Object bindingComponent, View root, com.syralor.soldout.databinding.LayoutResultEmptyBinding layoutResultEmpty) {
        super(bindingComponent, root, layoutResultEmpty);
    }

    /**
     * Sets 0x4 and also invalidates the included binding, so a full refresh redraws both layers.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutResultEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock, then the included binding's, so a pending
     * pass in either one counts.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutResultEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so the included layout is tied to the same lifecycle owner as this
     * binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutResultEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Data changes set bit 0x2 rather than 0x1, because 0x1 is taken by the included layout in
     * this binding.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.data is the id BaseViewHolder.bind hands the row under
        if (com.syralor.soldout.BR.data == variableId) {
            this.mData = (com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchEmptyData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 is the included layoutResultEmpty; any other slot returns false and marks nothing
     * dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutResultEmpty((com.syralor.soldout.databinding.LayoutResultEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only 0x1. executeBindings tests 0x6, and 0x1 & 0x6 = 0, so a change inside the included
     * binding does not re-read mData and only leads to the final executeBindingsOn pass.
     */
    private boolean onChangeLayoutResultEmpty(com.syralor.soldout.databinding.LayoutResultEmptyBinding LayoutResultEmpty, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so a setVariable during the writes survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syralor.soldout.domain.model.common.SearchResultReportInfo dataReportInfo = null;
        java.lang.String dataReportInfoTitle = null;
        java.lang.String dataReportInfoValue = null;
        com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchEmptyData data = mData;
        java.lang.String dataReportInfoMessage = null;
        java.lang.String dataReportInfoUrlCTAName = null;

        // Runs only for new data (0x2) or invalidateAll (0x4); for example, flags 0x6 & 0x6 = 6
        // runs the block, while flags of just 0x1 skip it.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data or null report info, all the strings stay null, and the included
                // layout receives null for its title, message and action text.
                if (data != null) {
                    // read data.reportInfo
                    dataReportInfo = data.getEmptyData();
                }


                if (dataReportInfo != null) {
                    // read data.reportInfo.title
                    dataReportInfoTitle = dataReportInfo.getTitle();
                    // read data.reportInfo.value
                    dataReportInfoValue = dataReportInfo.getReportUrl();
                    // read data.reportInfo.message
                    dataReportInfoMessage = dataReportInfo.getMsg();
                    // read data.reportInfo.urlCTAName
                    dataReportInfoUrlCTAName = dataReportInfo.getButtonTitle();
                }
        }
        // Setting these variables on the included binding schedules its own rebind, which
        // executeBindingsOn below carries out.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutResultEmpty.setTitle(dataReportInfoTitle);
            this.layoutResultEmpty.setMessage(dataReportInfoMessage);
            this.layoutResultEmpty.setActionText(dataReportInfoUrlCTAName);
        }
        // Runs the included binding's pending pass after its values are set, whether or not this
        // binding's mask matched.
        executeBindingsOn(layoutResultEmpty);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutResultEmpty
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
