/*
 * Shows the report info of a SnapProductSearchEmptyData through the nested empty-result binding.
 * Setting the data variable (bit 0x2) or calling invalidateAll (bit 0x4) triggers a pass that
 * reads the title, message, description and button title and hands them to the nested binding.
 * Every pass, whatever its bits, ends by executing the nested binding's pending work. The
 * lifecycle owner and invalidation are forwarded to the nested binding too.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.BR;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.domain.model.common.SearchResultReportInfo;
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchEmptyData;

public class ItemSnapProductSearchResultListItemsEmptyBindingImpl extends ItemSnapProductSearchResultListItemsEmptyBinding {

    /**
     * The root view at index 0 includes layout_result_empty, which becomes view slot 1 of this
     * binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    /**
     * 0x1 means the nested binding reported a change, 0x2 means the data variable was set, and 0x4
     * means full invalidation.
     */
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_result_empty"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_result_empty});
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SnapProductSearchEmptyData emptyData = mEmptyData;
        String emptyDataEmptySubTitle = null;
        String emptyDataEmptyMsg = null;
        String emptyDataEmptyActionText = null;
        String emptyDataEmptyTitle = null;
        SearchResultReportInfo emptyDataEmptyData = null;

        // Only 0x2 or 0x4 refresh the strings. If the data or its report info is null, all four
        // strings stay null and are passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (emptyData != null) {
                    emptyDataEmptyData = emptyData.getEmptyData();
                }

                if (emptyDataEmptyData != null) {
                    emptyDataEmptyActionText = emptyDataEmptyData.getButtonTitle();
                    emptyDataEmptySubTitle = emptyDataEmptyData.getDesc();
                    emptyDataEmptyTitle = emptyDataEmptyData.getTitle();
                    emptyDataEmptyMsg = emptyDataEmptyData.getMsg();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutResultEmpty.setMessage(emptyDataEmptySubTitle);
            this.layoutResultEmpty.setSubtitle(emptyDataEmptyMsg);
            this.layoutResultEmpty.setActionText(emptyDataEmptyActionText);
            this.layoutResultEmpty.setTitle(emptyDataEmptyTitle);
        }
        // Executes the nested binding within the same pass, which is how changes marked only by
        // 0x1 reach its views.
        ViewDataBinding.executeBindingsOn(layoutResultEmpty);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this row as well.
        if (layoutResultEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, then invalidates the nested binding, so both
                // rebind fully.
                mDirtyFlags = 0x4L;
        }
        layoutResultEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyDataEmptyData((LayoutResultEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of every property, marks 0x1; any other id returns false and
     * requests nothing.
     */
    private boolean onChangeEmptyDataEmptyData(LayoutResultEmptyBinding EmptyDataEmptyData, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the nested binding observe lifecycle-aware data with the same
        // owner.
        layoutResultEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only id 78 is accepted; other ids return false to tell the caller that the variable does
        // not belong here.
        boolean variableSet = true;
        // 78 is the BR id of the layout's data variable
        if (78 == variableId) {
            this.mEmptyData = (SnapProductSearchEmptyData) variable;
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

    public ItemSnapProductSearchResultListItemsEmptyBindingImpl(Object bindingComponent, View root, LayoutResultEmptyBinding binding) {
        super(bindingComponent, root, binding);
    }
}
