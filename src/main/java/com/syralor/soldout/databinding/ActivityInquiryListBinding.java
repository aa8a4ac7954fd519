/*
 * Exposes the inquiry list layout's views to the activity code, along with a view model reference
 * that the layout's expressions can read. It covers the app bar, the write button, the content and
 * empty-state containers, the list, the shimmer placeholder and the refresh wrapper. Two
 * included-layout bindings cover the toolbar and the top area. A third binding, flFloatingTop,
 * completes the set. The constructor assigns every view field, but it leaves the view model unset.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.inquiry.list.InquiryListViewModel;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;

/**
 * Views and variables of layout activity_inquiry_list that ActivityInquiryListBindingImpl binds.
 */
public abstract class ActivityInquiryListBinding extends ViewDataBinding {
    public final CustomAppBarLayout abl;
    public final AppCompatButton btnWriteCounsel;
    public final ConstraintLayout clInquiryContentContainer;
    public final ConstraintLayout flEmpty;
    public final LayoutCommonToolbarBinding toolbarBinding;
    /**
     * topBinding and flFloatingTop are bindings of two different types, so each exposes only its
     * own layout's views.
     */
    public final LayoutInquiryListTopBinding topBinding;
    public final LayoutCommonTopBinding flFloatingTop;
    public final RecyclerView rvInquiryList;
    public final ShimmerFrameLayout sflInquiryList;
    public final SwipeRefreshLayout srlMain;
    public final AppCompatTextView textView;

    /**
     * The constructor never assigns this field, so it stays null until something sets it. Code
     * that reads it before then gets null.
     */
    public InquiryListViewModel mViewModel;

    public ActivityInquiryListBinding(Object _bindingComponent, View _root, CustomAppBarLayout abl, AppCompatButton btnWriteCounsel, ConstraintLayout clInquiryContentContainer, ConstraintLayout flEmpty, LayoutCommonToolbarBinding toolbarBinding, LayoutInquiryListTopBinding topBinding, LayoutCommonTopBinding flFloatingTop, RecyclerView rvInquiryList, ShimmerFrameLayout sflInquiryList, SwipeRefreshLayout srlMain, AppCompatTextView textView) {
        // Two observable slots are allocated, so valid ids are 0 and 1.
        super(_bindingComponent, _root, 2);
        this.abl = abl;
        this.btnWriteCounsel = btnWriteCounsel;
        this.clInquiryContentContainer = clInquiryContentContainer;
        this.flEmpty = flEmpty;
        this.toolbarBinding = toolbarBinding;
        this.topBinding = topBinding;
        this.flFloatingTop = flFloatingTop;
        this.rvInquiryList = rvInquiryList;
        this.sflInquiryList = sflInquiryList;
        this.srlMain = srlMain;
        this.textView = textView;
    }
}
