/*
 * Holds one tabbed result screen's app bar, containers, refresh layout, collapsing toolbar, nested
 * empty, floating and top bindings, six linear layouts, shimmer, tabs, keyword text, a plain view
 * and the pager as public final fields, plus a mutable view-model reference. Most field types are
 * written fully qualified even where they are imported, and both forms name the same classes. The
 * constructor registers four observable local fields with ViewDataBinding and stores twenty
 * arguments in declaration order; mViewModel stays null until set.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.syralor.soldout.ui.screen.search.searchresult.SearchResultViewModel;

/**
 * Views and variables of layout ? that FragmentSearchResultBindingImpl binds.
 */
public abstract class FragmentSearchResultBinding extends ViewDataBinding {
    public final com.syralor.soldout.utils.customviews.CustomAppBarLayout ablSearchResult;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout clSearchResultTabContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout clSearchResultPreownedKeywordContainer;
    public final com.syralor.soldout.utils.customviews.CustomSwipeRefreshLayout csrlSearchResult;
    /**
     * Named toolbar but typed CollapsingToolbarLayout, unlike sibling bindings whose toolbar field
     * is a LayoutCommonToolbarBinding; calls on it must suit the Material collapsing layout.
     */
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbar;
    public final com.syralor.soldout.databinding.LayoutResultEmptyBinding layoutSearchResultEmpty;
    /**
     * The only nested binding here written without a package prefix. It resolves within this
     * package, so it is the same type that sibling bindings use.
     */
    public final LayoutCommonTopBinding moveFloatingButton;
    public final com.syralor.soldout.databinding.LayoutSearchResultTopBinding layoutSearchResultTop;
    /**
     * Six LinearLayoutCompat fields numbered 1 to 6 with nothing else to tell them apart; they are
     * adjacent constructor arguments, so only their order ties each one to its place in the
     * layout.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout1;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout2;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout3;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout4;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout5;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout6;
    public final com.facebook.shimmer.ShimmerFrameLayout sflSearchResult;
    public final com.google.android.material.tabs.TabLayout tlSearchResult;
    public final androidx.appcompat.widget.AppCompatTextView tvSearchResultPreownedKeyword;
    /**
     * A plain android.view.View. The lower-case name view is easy to confuse with the View type
     * imported above.
     */
    public final android.view.View view;
    public final androidx.viewpager2.widget.ViewPager2 vpSearchResult;

    /**
     * Not final and not a constructor argument, so it starts null.
     */
    public SearchResultViewModel mViewModel;

    public FragmentSearchResultBinding(Object _bindingComponent, View _root, com.syralor.soldout.utils.customviews.CustomAppBarLayout ablSearchResult, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.constraintlayout.widget.ConstraintLayout clSearchResultTabContainer, androidx.constraintlayout.widget.ConstraintLayout clSearchResultPreownedKeywordContainer, com.syralor.soldout.utils.customviews.CustomSwipeRefreshLayout csrlSearchResult, com.google.android.material.appbar.CollapsingToolbarLayout toolbar, com.syralor.soldout.databinding.LayoutResultEmptyBinding layoutSearchResultEmpty, LayoutCommonTopBinding moveFloatingButton, com.syralor.soldout.databinding.LayoutSearchResultTopBinding layoutSearchResultTop, androidx.appcompat.widget.LinearLayoutCompat linearLayout1, androidx.appcompat.widget.LinearLayoutCompat linearLayout2, androidx.appcompat.widget.LinearLayoutCompat linearLayout3, androidx.appcompat.widget.LinearLayoutCompat linearLayout4, androidx.appcompat.widget.LinearLayoutCompat linearLayout5, androidx.appcompat.widget.LinearLayoutCompat linearLayout6, com.facebook.shimmer.ShimmerFrameLayout sflSearchResult, com.google.android.material.tabs.TabLayout tlSearchResult, androidx.appcompat.widget.AppCompatTextView tvSearchResultPreownedKeyword, android.view.View view, androidx.viewpager2.widget.ViewPager2 vpSearchResult) {
        // Four observable local fields size ViewDataBinding's listener slots; the count must match
        // what the subclass observes.
        super(_bindingComponent, _root, 4);
        this.ablSearchResult = ablSearchResult;
        this.constraintLayout = constraintLayout;
        this.clSearchResultTabContainer = clSearchResultTabContainer;
        this.clSearchResultPreownedKeywordContainer = clSearchResultPreownedKeywordContainer;
        this.csrlSearchResult = csrlSearchResult;
        this.toolbar = toolbar;
        this.layoutSearchResultEmpty = layoutSearchResultEmpty;
        this.moveFloatingButton = moveFloatingButton;
        this.layoutSearchResultTop = layoutSearchResultTop;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.sflSearchResult = sflSearchResult;
        this.tlSearchResult = tlSearchResult;
        this.tvSearchResultPreownedKeyword = tvSearchResultPreownedKeyword;
        this.view = view;
        this.vpSearchResult = vpSearchResult;
    }
}
