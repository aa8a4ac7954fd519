/*
 * Abstract base for the find-ID screen's binding. It holds the FindIDViewModel and five included
 * child bindings: the common toolbar, the bottom button, and three inputs (id, password and name)
 * that share the LayoutFindIdEdittextBinding type. A concrete subclass maps the views and passes
 * the children to this constructor.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.login.findid.FindIDViewModel;

public abstract class ActivityFindIdBinding extends ViewDataBinding {

    public FindIDViewModel mViewModel;

    public ActivityFindIdBinding(Object bindingComponent, View root
        , com.syralor.soldout.databinding.LayoutFindIdEdittextBinding idEditLayout
        , com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding bottomButtonLayout
        , com.syralor.soldout.databinding.LayoutFindIdEdittextBinding passwordEditLayout
        , com.syralor.soldout.databinding.LayoutFindIdEdittextBinding nameEditLayout
        , com.syralor.soldout.databinding.LayoutCommonToolbarBinding toolbarLayout
        ) {
            // The 13 tells ViewDataBinding how many observable local fields to reserve for change
            // tracking.
            super(bindingComponent, root, 13);
        this.idEditLayout = idEditLayout;
        this.bottomButtonLayout = bottomButtonLayout;
        this.passwordEditLayout = passwordEditLayout;
        this.nameEditLayout = nameEditLayout;
        this.toolbarLayout = toolbarLayout;
    }

    public final com.syralor.soldout.databinding.LayoutFindIdEdittextBinding idEditLayout;

    public final com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding bottomButtonLayout;

    public final com.syralor.soldout.databinding.LayoutFindIdEdittextBinding passwordEditLayout;

    public final com.syralor.soldout.databinding.LayoutFindIdEdittextBinding nameEditLayout;

    public final com.syralor.soldout.databinding.LayoutCommonToolbarBinding toolbarLayout;
}
