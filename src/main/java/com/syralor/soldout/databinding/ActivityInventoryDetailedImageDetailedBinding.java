/*
 * Declares a zoomable-image screen binding holding its view model and one included image-zoom
 * binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.detailed.imagedetailed.InventoryDetailedImageDetailedViewModel;

public abstract class ActivityInventoryDetailedImageDetailedBinding extends ViewDataBinding {
    public InventoryDetailedImageDetailedViewModel mViewModel;
    public final LayoutImageZoomBinding imageZoomBinding;

    public ActivityInventoryDetailedImageDetailedBinding(Object _bindingComponent, View _root
        , LayoutImageZoomBinding imageZoomBinding
        ) {
        // The 2 is the count of observable local fields, matching ids 0 and 1 in the
        // implementation's onFieldChange.
        super(_bindingComponent, _root, 2);
        this.imageZoomBinding = imageZoomBinding;
    }
}
