/*
 * Binds a batch change result screen to BatchChangeResultViewModel and uses one LiveData from it
 * to drive the root layout's visibility. setVariable stores the view model, and onFieldChange
 * records LiveData changes; each sets a bit in mDirtyFlags under the lock. executeBindings takes
 * the bits, then re-reads and re-registers the loading LiveData whenever any bit is set. It passes
 * the inverted value to BindingAdaptersKt.setVisibleOrGone. No layouts are included, and the
 * toolbar is bound directly from its view.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.batchchange.result.BatchChangeResultViewModel;

public class ActivityBatchChangeResultBindingImpl extends ActivityBatchChangeResultBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding indexes 2 to 5; index 2 is then bound as a
        // LayoutCommonTopBinding in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.toolbarBinding, 2);
        sViewsWithIds.put(2131364519, 3);
        sViewsWithIds.put(2131363886, 4);
        sViewsWithIds.put(2131365915, 5);
    }

    public ActivityBatchChangeResultBindingImpl(View view, DataBindingComponent component) {
        // The count 6 covers indexes 0 to 5, and null means there are no included layouts.
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }
    private ActivityBatchChangeResultBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // When the view at index 2 is absent, toolbarBinding is set to null instead of being
        // bound.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , bindings[2] != null ? LayoutCommonTopBinding.bind((View) bindings[2]) : null
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[3]
            , (View) bindings[5]
            );
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but executeBindings tests 0x7, so a full invalidation still
                // re-reads the loading flag.
                mDirtyFlags = 0x4L;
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
        // 146 is the binding variable id of the view model
        if (146 == variableId) {
            this.mViewModel = (BatchChangeResultViewModel) variable;
            synchronized(this) {
                // Bit 0x2 makes the next pass fetch the LiveData from the new view model and move
                // the slot 0 registration to it.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(146);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBatchChangeResultLoadingVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBatchChangeResultLoadingVisible(MutableLiveData<Boolean> ViewModelBatchChangeResultLoadingVisible, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other ids report no change.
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
            // Flags are copied and cleared in one locked step, so bits set during the pass carry
            // over to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelBatchChangeResultLoadingVisible = null;
        BatchChangeResultViewModel viewModel = mViewModel;
        Boolean viewModelBatchChangeResultLoadingVisibleGetValue = null;
        boolean notViewModelBatchChangeResultLoadingVisible = false;

        // Any of the bits 0x1, 0x2 or 0x4 leads to the same read, since the single bound value
        // depends on all three.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.batchChangeResultLoadingVisible
                    viewModelBatchChangeResultLoadingVisible = viewModel.getLoadingVisible();
                }
                // Registration runs even with a null LiveData, keeping slot 0 tied to the current
                // view model's value or to none.
                updateLiveDataRegistration(0, viewModelBatchChangeResultLoadingVisible);

                if (viewModelBatchChangeResultLoadingVisible != null) {
                    // read viewModel.batchChangeResultLoadingVisible.getValue()
                    viewModelBatchChangeResultLoadingVisibleGetValue = viewModelBatchChangeResultLoadingVisible.getValue();
                }
                // the content is shown while the loading flag is off
                notViewModelBatchChangeResultLoadingVisible = !ViewDataBinding.safeUnbox(viewModelBatchChangeResultLoadingVisibleGetValue);
        }
        // For example, a stored true is inverted to false and that is passed for the root layout,
        // while a stored false or a null value passes true.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.rootLayout, notViewModelBatchChangeResultLoadingVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.batchChangeResultLoadingVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): static bindings
    flag mapping end*/
}
