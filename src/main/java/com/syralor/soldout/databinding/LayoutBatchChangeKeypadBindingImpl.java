/*
 * Shows or hides the keypad's visibility group based on the price-graph data from
 * BatchChangeListViewModel. setViewModel sets bit 0x2, a change to the observed LiveData sets 0x1,
 * and invalidateAll sets 0x4. Any of them makes executeBindings fetch getPriceGraphData, observe
 * it again and read isActive. A missing model, LiveData or value leaves the group hidden.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.batchchange.list.BatchChangeListViewModel;
import com.syralor.soldout.ui.screen.changeprice.change.ChangePriceGraph;
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceGraphData;

public class LayoutBatchChangeKeypadBindingImpl extends LayoutBatchChangeKeypadBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1: viewModel.loading, 0x2: viewModel, 0x4: full rebind
    public long mDirtyFlags;

    static {
        // Five view ids are mapped to binding slots 2 through 6, so those views can be found
        // without binding tags.
        sViewsWithIds.put(2131365913, 2);
        sViewsWithIds.put(2131365911, 3);
        sViewsWithIds.put(2131365912, 4);
        sViewsWithIds.put(2131364518, 5);
        sViewsWithIds.put(2131364520, 6);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 146 is accepted, and the value is cast to BatchChangeListViewModel.
        if (146 == variableId) {
            setViewModel((BatchChangeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(BatchChangeListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData returned by getPriceGraphData, registered during binding.
                return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        // A value change (field id 0) sets bit 0x1 so the next pass reads the new graph data.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BatchChangeListViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGetValueIsActive = false;

        // Mask 0x7 covers all three bits, so any pending change repeats the whole lookup.
        if ((dirtyFlags & 0x7L) != 0) {
            ChangePriceGraphData viewModelLoadingGetValue = null;
            LiveData viewModelLoading = null;

            if (viewModel != null) {
                viewModelLoading = viewModel.getPriceGraphData();
            }
            // Registering on every pass keeps the observer on whatever LiveData the current model
            // returns. Null removes the observation.
            updateLiveDataRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
                viewModelLoadingGetValue = (ChangePriceGraphData) viewModelLoading.getValue();
            }

            // A null value leaves the flag false. For example, data whose isActive is true makes
            // the group visible, while null data hides it.
            if (viewModelLoadingGetValue != null) {
                viewModelLoadingGetValueIsActive = viewModelLoadingGetValue.isActive();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.setVisible(this.visibilityGroup, viewModelLoadingGetValueIsActive);
        }
    }

    public LayoutBatchChangeKeypadBindingImpl(Object bindingComponent, View root, ConstraintLayout keypadLayout, Group visibilityGroup,
            RecyclerView keyRecycler, RecyclerView amountRecycler, ChangePriceGraph priceGraph) {
        super(bindingComponent, root, keypadLayout, visibilityGroup, keyRecycler, amountRecycler, priceGraph);
    }
}
