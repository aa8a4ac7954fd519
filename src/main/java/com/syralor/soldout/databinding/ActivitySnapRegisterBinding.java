/*
 * Holds one screen's completion button, container, nested toolbar and top bindings, list and
 * shimmer placeholder as public final fields. The constructor stores the arguments as given, after
 * passing the root and a count of one observable local field to ViewDataBinding, a call Java
 * requires to run first.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views and variables of layout activity_snap_register that ActivitySnapRegisterBindingImpl binds.
 */
public abstract class ActivitySnapRegisterBinding extends ViewDataBinding {
    public final AppCompatButton clBottomActionCompleteSnipRegister;
    public final ConstraintLayout clSnapRegisterContainer;
    /**
     * A LayoutCommonTopBinding, the nested type that sibling bindings store as incSnapToTopBtn or
     * moveFloatingButton, kept here under this name.
     */
    public final LayoutCommonTopBinding sflpFabUp;
    public final LayoutCommonToolbarBinding toolbar;
    public final RecyclerView rvSnapRegisterList;
    public final ShimmerFrameLayout sflSnapRegister;

    public ActivitySnapRegisterBinding(Object _bindingComponent, View _root, AppCompatButton clBottomActionCompleteSnipRegister, ConstraintLayout clSnapRegisterContainer, LayoutCommonTopBinding sflpFabUp, LayoutCommonToolbarBinding toolbar, RecyclerView rvSnapRegisterList, ShimmerFrameLayout sflSnapRegister) {
        super(_bindingComponent, _root, 1);
        this.clBottomActionCompleteSnipRegister = clBottomActionCompleteSnipRegister;
        this.clSnapRegisterContainer = clSnapRegisterContainer;
        this.sflpFabUp = sflpFabUp;
        this.toolbar = toolbar;
        this.rvSnapRegisterList = rvSnapRegisterList;
        this.sflSnapRegister = sflSnapRegister;
    }
}
