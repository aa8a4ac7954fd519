/*
 * Holds the HistoryBnpl screen's views, a LayoutBottomSheetTitleBinding object and a
 * HistoryBNPLViewModel slot. Only mViewModel is mutable, and the constructor does not set it. The
 * other fields are set once, without null checks.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.history.bnpl.HistoryBNPLViewModel;

/**
 * Views and variables of layout activity_history_bnpl that ActivityHistoryBnplBindingImpl binds.
 */
public abstract class ActivityHistoryBnplBinding extends ViewDataBinding {
    /**
     * clHistoryBNPLContentContainer and contentLayout are both ConstraintLayout, so their
     * constructor argument order decides which view each name holds.
     */
    public final ConstraintLayout clHistoryBNPLContentContainer;
    public final ConstraintLayout contentLayout;
    public final LayoutBottomSheetTitleBinding containerHistoryBnpl;
    public final RecyclerView recyclerBnplPayments;
    public final ShimmerFrameLayout sflHistoryBNPL;
    public final AppCompatTextView countView;
    /**
     * sheetBnpl is declared as a plain View.
     */
    public final View sheetBnpl;

    public HistoryBNPLViewModel mViewModel;

    public ActivityHistoryBnplBinding(Object _bindingComponent, View _root, ConstraintLayout clHistoryBNPLContentContainer, ConstraintLayout contentLayout, LayoutBottomSheetTitleBinding containerHistoryBnpl, RecyclerView recyclerBnplPayments, ShimmerFrameLayout sflHistoryBNPL, AppCompatTextView countView, View sheetBnpl) {
        // Local field count 2: ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.clHistoryBNPLContentContainer = clHistoryBNPLContentContainer;
        this.contentLayout = contentLayout;
        this.containerHistoryBnpl = containerHistoryBnpl;
        this.recyclerBnplPayments = recyclerBnplPayments;
        this.sflHistoryBNPL = sflHistoryBNPL;
        this.countView = countView;
        this.sheetBnpl = sheetBnpl;
    }
}
