/*
 * Declares the view references that a bank list screen's binding exposes: a constraint layout, an
 * included bottom-sheet title binding, a recycler view and a plain view, which
 * ActivityBankListBindingImpl fills from its bindings array.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBankListBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    public final LayoutBottomSheetTitleBinding bankListBindingId;

    public final RecyclerView recyclerView;

    public final View stickyView;

    public ActivityBankListBinding(
        Object _bindingComponent,
        View _root,
        ConstraintLayout constraintLayout,
        LayoutBottomSheetTitleBinding bankListBindingId,
        RecyclerView recyclerView,
        View stickyView
    ) {
        // The last argument reserves one observable field slot, the slot 0 handled by the
        // implementation's onFieldChange.
        super(_bindingComponent, _root, 1);
        this.constraintLayout = constraintLayout;
        this.bankListBindingId = bankListBindingId;
        this.recyclerView = recyclerView;
        this.stickyView = stickyView;
    }
}
