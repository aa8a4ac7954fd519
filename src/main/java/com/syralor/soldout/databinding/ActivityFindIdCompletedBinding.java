/*
 * Holds the find-ID completed screen's views, three objects of Layout...Binding types and a
 * FindIDCompletedViewModel slot. The view-model field is declared first and named viewModel. The
 * constructor fills the seven final fields in declaration order.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.ui.screen.login.findid.completed.FindIDCompletedViewModel;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout activity_find_id_completed that ActivityFindIdCompletedBindingImpl binds.
 */
public abstract class ActivityFindIdCompletedBinding extends ViewDataBinding {
    public FindIDCompletedViewModel viewModel;

    public final ConstraintLayout contentLayout;
    /**
     * The three nested fields have distinct types, but descriptionText, bottomButton and titleText
     * are all AppCompatTextView, so those three arguments depend on their order.
     */
    public final com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding bottomButtonLayout;
    public final com.syralor.soldout.databinding.LayoutRegisteredAccountBinding registeredAccountLayout;
    public final com.syralor.soldout.databinding.LayoutCommonToolbarBinding toolbarLayout;
    public final AppCompatTextView descriptionText;
    /**
     * bottomButton is typed AppCompatTextView; use it through the TextView API.
     */
    public final AppCompatTextView bottomButton;
    public final AppCompatTextView titleText;

    public ActivityFindIdCompletedBinding(Object _bindingComponent, View _root, ConstraintLayout contentLayout, com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding bottomButtonLayout, com.syralor.soldout.databinding.LayoutRegisteredAccountBinding registeredAccountLayout, com.syralor.soldout.databinding.LayoutCommonToolbarBinding toolbarLayout, AppCompatTextView descriptionText, AppCompatTextView bottomButton, AppCompatTextView titleText) {
        // Local field count 4: ids 0 through 3.
        super(_bindingComponent, _root, 4);
        this.contentLayout = contentLayout;
        this.bottomButtonLayout = bottomButtonLayout;
        this.registeredAccountLayout = registeredAccountLayout;
        this.toolbarLayout = toolbarLayout;
        this.descriptionText = descriptionText;
        this.bottomButton = bottomButton;
        this.titleText = titleText;
    }
}
