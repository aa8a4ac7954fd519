/*
 * Holds the views of the pre-owned search screen for the generated subclass to fill in. These are
 * a header with the custom search view, a shimmer and loading text for the loading state, a result
 * title row, the result list and an empty layout. The constructor only stores the views it is
 * given, and all binding logic lives outside this class.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.preowned.search.PreownedSearchVewModel;
import com.syralor.soldout.utils.customviews.CustomSearchView;

/**
 * Views and variables of layout activity_preowned_search that ActivityPreownedSearchBindingImpl binds.
 */
public abstract class ActivityPreownedSearchBinding extends ViewDataBinding {
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout resultTitleLayout;
    public final CustomSearchView customSearchView;
    public final AppCompatImageView imageView;
    public final AppCompatImageView resultTitleImage;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final AppCompatTextView loadingStateText;
    public final TextView resultTitle;
    public final View view;

    /**
     * The layout's view model variable. Nothing in this class assigns it, so it is null until set
     * and readers must allow for that.
     */
    public PreownedSearchVewModel mViewModel;

    public ActivityPreownedSearchBinding(Object _bindingComponent, View _root, ConstraintLayout emptyLayout, ConstraintLayout headerLayout, ConstraintLayout resultTitleLayout, CustomSearchView customSearchView, AppCompatImageView imageView, AppCompatImageView resultTitleImage, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView loadingStateText, TextView resultTitle, View view) {
        // The 4 is the number of observable fields the subclass tracks for change notifications.
        // ViewDataBinding sizes its listener slots from it, so it has to match what the subclass
        // observes.
        super(_bindingComponent, _root, 4);
        this.emptyLayout = emptyLayout;
        this.headerLayout = headerLayout;
        this.resultTitleLayout = resultTitleLayout;
        this.customSearchView = customSearchView;
        this.imageView = imageView;
        this.resultTitleImage = resultTitleImage;
        this.recyclerView = recyclerView;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.loadingStateText = loadingStateText;
        this.resultTitle = resultTitle;
        this.view = view;
    }
}
