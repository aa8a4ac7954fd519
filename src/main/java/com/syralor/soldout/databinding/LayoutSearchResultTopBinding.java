package com.syralor.soldout.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout layout_search_result_top that LayoutSearchResultTopBindingImpl binds.
 */
public abstract class LayoutSearchResultTopBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView2;
    public final androidx.appcompat.widget.AppCompatTextView textView;
    public final androidx.appcompat.widget.AppCompatTextView textView2;

    public LayoutSearchResultTopBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, com.google.android.material.card.MaterialCardView cardView, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView recyclerView2, androidx.appcompat.widget.AppCompatTextView textView, androidx.appcompat.widget.AppCompatTextView textView2) {
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.textView = textView;
        this.textView2 = textView2;
    }
}
