/*
 * Binds the trade-items empty-state layout by forwarding the fields of a SearchResultReportInfo
 * into an included result-empty binding. setVariable marks bit 1 and invalidateAll marks bit 2,
 * and either makes executeBindings push the four strings into resultEmpty. executeBindings then
 * runs the child's own pending rebind. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each pass through to the child as well, so parent and child stay in step.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.domain.model.common.SearchResultReportInfo;
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsEmptyData;

public class LayoutTradeItemsEmptyBindingImpl extends LayoutTradeItemsEmptyBinding  {

    /**
     * Describes one include under the root (index 0): the result-empty layout placed in slot 1 of
     * the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_result_empty"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_result_empty});
    }

    // bit 0: included layout changed, bit 1: emptyData changed, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public LayoutTradeItemsEmptyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The child binding is created by mapBindings from sIncludes, so no view-id table is
        // needed and the array has 2 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private LayoutTradeItemsEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutResultEmptyBinding) bindings[1]
            );
        // Registers the child so its pending bindings and lifecycle are handled together with this
        // binding.
        setContainedBinding(this.resultEmpty);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child, so a full refresh covers views this binding doesn't write.
        resultEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the child still has a rebind queued, even if this binding's
        // own flags are clear.
        if (resultEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.emptyData = (TradeItemsEmptyData) variable;
            synchronized(this) {
                // Bit 1 marks emptyData changed. The 0x6 mask in executeBindings includes it.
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
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner down so LiveData inside the included layout follows the same lifecycle.
        resultEmpty.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding. Any other id returns false.
                return onChangeLyResultEmpty((LayoutResultEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyResultEmpty(LayoutResultEmptyBinding LyResultEmpty, int fieldId) {
        // field id 0 stands for any property of the included binding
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String reportUrl = null;
        String reportContent = null;
        TradeItemsEmptyData emptyData = this.emptyData;
        String reportName = null;
        SearchResultReportInfo reportInfo = null;
        String reportDesc = null;

        // Mask 0x6 tests bits 1 and 2 only. For example, flags 0x1 (a child change) give 0x1 & 0x6
        // = 0, so the strings are not pushed again and only the child rebinds.
        if ((dirtyFlags & 0x6L) != 0) {
                if (emptyData != null) {
                    reportInfo = emptyData.getEmptyData();
                }

                // A null emptyData or a null report info leaves all four strings null, and null is
                // then written into resultEmpty.
                if (reportInfo != null) {
                    reportUrl = reportInfo.getButtonTitle();
                    reportContent = reportInfo.getMsg();
                    reportName = reportInfo.getTitle();
                    reportDesc = reportInfo.getDesc();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // getButtonTitle feeds setActionText, getMsg setMessage, getTitle setTitle and getDesc
            // setSubtitle.
            this.resultEmpty.setMessage(reportContent);
            this.resultEmpty.setSubtitle(reportDesc);
            this.resultEmpty.setActionText(reportUrl);
            this.resultEmpty.setTitle(reportName);
        }
        // Runs after the setters so the child applies the values written above in this same pass.
        executeBindingsOn(resultEmpty);
    }
}
