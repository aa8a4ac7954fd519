package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.changeprice.change.ChangePriceInfoView;
import com.syralor.soldout.ui.screen.preowned.pullup.PreownedPullUpViewModel;

/**
 * Views and variables of layout activity_preowned_pull_up that ActivityPreownedPullUpBindingImpl binds.
 */
public abstract class ActivityPreownedPullUpBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout clMessage;
    public final ConstraintLayout clPrice;
    public final ConstraintLayout clPullUp;
    public final ConstraintLayout constraintLayout2;
    public final ChangePriceInfoView changePriceInfoView;
    public final AppCompatEditText editText;
    public final LayoutCommonToolbarBinding layoutToolbar;
    public final AppCompatImageView ivAdd;
    public final AppCompatImageView ivClear;
    public final AppCompatImageView ivDelete;
    public final RecyclerView recyclerView;
    public final RecyclerView rvImages;
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView tvCount;
    public final AppCompatTextView tvNextDescription;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvPriceUnit;
    public final AppCompatTextView tvProductDescription;
    public final AppCompatTextView textView;
    public final AppCompatTextView tvProductSize;
    public final AppCompatTextView tvProductSubText;

    public PreownedPullUpViewModel mViewModel;

    public ActivityPreownedPullUpBinding(Object _bindingComponent, View _root, AppCompatButton button, ConstraintLayout constraintLayout, ConstraintLayout clMessage, ConstraintLayout clPrice, ConstraintLayout clPullUp, ConstraintLayout constraintLayout2, ChangePriceInfoView changePriceInfoView, AppCompatEditText editText, LayoutCommonToolbarBinding layoutToolbar, AppCompatImageView ivAdd, AppCompatImageView ivClear, AppCompatImageView ivDelete, RecyclerView recyclerView, RecyclerView rvImages, ShimmerFrameLayout shimmerLayout, AppCompatTextView tvCount, AppCompatTextView tvNextDescription, AppCompatTextView tvPrice, AppCompatTextView tvPriceUnit, AppCompatTextView tvProductDescription, AppCompatTextView textView, AppCompatTextView tvProductSize, AppCompatTextView tvProductSubText) {
        super(_bindingComponent, _root, 7);
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.clMessage = clMessage;
        this.clPrice = clPrice;
        this.clPullUp = clPullUp;
        this.constraintLayout2 = constraintLayout2;
        this.changePriceInfoView = changePriceInfoView;
        this.editText = editText;
        this.layoutToolbar = layoutToolbar;
        this.ivAdd = ivAdd;
        this.ivClear = ivClear;
        this.ivDelete = ivDelete;
        this.recyclerView = recyclerView;
        this.rvImages = rvImages;
        this.shimmerLayout = shimmerLayout;
        this.tvCount = tvCount;
        this.tvNextDescription = tvNextDescription;
        this.tvPrice = tvPrice;
        this.tvPriceUnit = tvPriceUnit;
        this.tvProductDescription = tvProductDescription;
        this.textView = textView;
        this.tvProductSize = tvProductSize;
        this.tvProductSubText = tvProductSubText;
    }
}
