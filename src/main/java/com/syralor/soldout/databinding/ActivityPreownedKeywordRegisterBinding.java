/*
 * Holds the views of the used-goods keyword registration screen: a custom app bar, a search
 * button, a container, a custom search view, a toolbar binding, a list, a shimmer placeholder and
 * a summary text. A view model reference that layout expressions can read sits alongside them. The
 * constructor sets every view field but not the view model.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.preowned.keyword.register.PreownedKeywordRegisterViewModel;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;
import com.syralor.soldout.utils.customviews.CustomSearchView;

/**
 * Views and variables of layout activity_preowned_keyword_register that ActivityPreownedKeywordRegisterBindingImpl binds.
 */
public abstract class ActivityPreownedKeywordRegisterBinding extends ViewDataBinding {
    public final CustomAppBarLayout appBar;
    public final AppCompatButton searchButton;
    public final ConstraintLayout clPreownedKeywordRegisterContainer;
    /**
     * searchView is a CustomSearchView, so the calling code works with its query through that
     * view's own members.
     */
    public final CustomSearchView searchView;
    public final LayoutCommonToolbarBinding toolbar;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout sflPreownedKeywordRegister;
    public final AppCompatTextView summaryText;

    /**
     * The constructor leaves this null, and it stays null until something assigns it.
     */
    public PreownedKeywordRegisterViewModel mViewModel;

    public ActivityPreownedKeywordRegisterBinding(Object _bindingComponent, View _root, CustomAppBarLayout appBar, AppCompatButton searchButton, ConstraintLayout clPreownedKeywordRegisterContainer, CustomSearchView searchView, LayoutCommonToolbarBinding toolbar, RecyclerView recyclerView, ShimmerFrameLayout sflPreownedKeywordRegister, AppCompatTextView summaryText) {
        // Four observable slots are allocated, so valid ids run from 0 to 3. An id of 4 would fall
        // outside the array.
        super(_bindingComponent, _root, 4);
        this.appBar = appBar;
        this.searchButton = searchButton;
        this.clPreownedKeywordRegisterContainer = clPreownedKeywordRegisterContainer;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.sflPreownedKeywordRegister = sflPreownedKeywordRegister;
        this.summaryText = summaryText;
    }
}
