/*
 * Holds the views of the screen that picks an address change target: two buttons, two constraint
 * layouts, a bottom sheet container, a header binding, a list and a dim background. It declares no
 * view model field, and its constructor only stores the given views.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of layout activity_address_change_target that ActivityAddressChangeTargetBindingImpl binds.
 */
public abstract class ActivityAddressChangeTargetBinding extends ViewDataBinding {
    public final AppCompatButton addAddressButton;
    public final AppCompatButton confirmButton;
    public final ConstraintLayout clContainer;
    public final ConstraintLayout bottomLayout;
    public final FrameLayout flAddressEachOrderBottomSheetContainer;
    /**
     * The header is a nested binding, so its title and description views are reached through it.
     */
    public final LayoutBottomSheetTitleWithDescriptionBinding header;
    public final RecyclerView recyclerView;
    public final View dimBackground;

    public ActivityAddressChangeTargetBinding(Object _bindingComponent, View _root, AppCompatButton addAddressButton, AppCompatButton confirmButton, ConstraintLayout clContainer, ConstraintLayout bottomLayout, FrameLayout flAddressEachOrderBottomSheetContainer, LayoutBottomSheetTitleWithDescriptionBinding header, RecyclerView recyclerView, View dimBackground) {
        // The local field count passed to ViewDataBinding is 1, so this binding reserves a single
        // observed-field slot.
        super(_bindingComponent, _root, 1);
        this.addAddressButton = addAddressButton;
        this.confirmButton = confirmButton;
        this.clContainer = clContainer;
        this.bottomLayout = bottomLayout;
        this.flAddressEachOrderBottomSheetContainer = flAddressEachOrderBottomSheetContainer;
        this.header = header;
        this.recyclerView = recyclerView;
        this.dimBackground = dimBackground;
    }
}
