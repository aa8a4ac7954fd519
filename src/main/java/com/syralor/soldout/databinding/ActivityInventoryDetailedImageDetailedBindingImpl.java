/*
 * Binds the image-zoom detail screen's view model to an included image-zoom layout. The view
 * model's pageIndicator LiveData, not its current value, is handed to the include through setData.
 * Both the include and pageIndicator are observed as local fields 0 and 1, and the resulting dirty
 * bits are consumed by executeBindings. Pending work and lifecycle are passed on to the include.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.inventory.detailed.imagedetailed.InventoryDetailedImageDetailedViewModel;

public class ActivityInventoryDetailedImageDetailedBindingImpl extends ActivityInventoryDetailedImageDetailedBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The root view (slot 0) hosts layout_image_zoom at binding index 1; the size of 2 covers
        // slots 0 and 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_image_zoom"},
            new int[] {1},
            new int[] {R.layout.layout_image_zoom});
    }

    /**
     * Only forwards the root and the resolved include to the base class.
     */
    public ActivityInventoryDetailedImageDetailedBindingImpl(Object bindingComponent, View root, LayoutImageZoomBinding imageZoomBinding) {
        super(bindingComponent, root, imageZoomBinding);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryDetailedImageDetailedViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelPageIndicator = null;

        // The outer mask 0xf includes the include-change bit 0x1. The inner mask 0xe drops it, so
        // a change in the include alone does not re-read pageIndicator.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.pageIndicator
                        viewModelPageIndicator = viewModel.getPageIndicator();
                    }
                    // Registers pageIndicator, or null, as local field 1, so its emissions arrive
                    // in onFieldChange case 1 and set bit 0x2.
                    updateLiveDataRegistration(1, viewModelPageIndicator);


                    if (viewModelPageIndicator != null) {
                        // read ViewModel.pageIndicator.getValue()
                        String viewModelPageIndicatorGetValue = viewModelPageIndicator.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The include receives the LiveData object itself and can observe it under the
            // lifecycle owner passed on in setLifecycleOwner. A null view model passes null here.
            this.imageZoomBinding.setData(viewModelPageIndicator);
        }
        executeBindingsOn(imageZoomBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageZoomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        imageZoomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageZoomBinding((LayoutImageZoomBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPageIndicator((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageZoomBinding(LayoutImageZoomBinding ImageZoomBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-value change sets bit 0x2, which falls inside 0xe, so setData is called again with
     * the current LiveData.
     */
    private boolean onChangeViewModelPageIndicator(MutableLiveData ViewModelPageIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageZoomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146: viewModel variable
        if (146 == variableId) {
            this.mViewModel = (InventoryDetailedImageDetailedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(146);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The pending-change bitmask, guarded by this object's lock; it starts at 0 until setVariable
     * or invalidateAll adds bits.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): imageZoomBinding
        flag 1 (0x2L): viewModel.pageIndicator
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
