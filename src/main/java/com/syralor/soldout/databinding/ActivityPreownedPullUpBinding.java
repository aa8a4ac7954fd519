/*
 * Exposes the used-goods pull-up screen's views to its activity code, together with a view model
 * reference for layout expressions. The twenty-three view arguments cover: one button, five
 * containers, a price info view, a text input and a toolbar binding. They also cover three image
 * views, two lists, a shimmer placeholder and eight text views. The constructor copies each
 * argument into the field of the same name, in declaration order. It leaves the view model null.
 */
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
 * Views and variables of layout activity_preowned_pull_up that ActivityPreownedPullUpBindingImpl binds, in the
 * order its constructor passes them (seven observed fields: the view model's six LiveData and the toolbar).
 */
public abstract class ActivityPreownedPullUpBinding extends ViewDataBinding {
    public final AppCompatButton btn;
    /**
     * The five ConstraintLayout fields arrive in the order clContent, clMessage, clPrice,
     * clPullUp, clImageContainer. Since they share a type, a misordered call compiles but attaches
     * each name to the wrong container.
     */
    public final ConstraintLayout clContent;
    public final ConstraintLayout clMessage;
    public final ConstraintLayout clPrice;
    public final ConstraintLayout clPullUp;
    public final ConstraintLayout clImageContainer;
    /**
     * cpiData is typed as ChangePriceInfoView from the changeprice screen package, so its display
     * is driven through that view's own members.
     */
    public final ChangePriceInfoView cpiData;
    public final AppCompatEditText editText;
    public final LayoutCommonToolbarBinding layoutToolbar;
    /**
     * ivAdd, ivClear and ivDelete are all AppCompatImageView, so their order in the constructor
     * call is the only thing that separates them.
     */
    public final AppCompatImageView ivAdd;
    public final AppCompatImageView ivClear;
    public final AppCompatImageView ivDelete;
    /**
     * rvHistory comes before rvImages. Both are RecyclerView, so swapping them compiles but gives
     * each list the wrong adapter target.
     */
    public final RecyclerView rvHistory;
    public final RecyclerView rvImages;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * The eight text views, from tvCount through tvProductSubText, share one type. Their
     * constructor order, for example tvPrice before tvPriceUnit, is what keeps each field on the
     * right view.
     */
    public final AppCompatTextView tvCount;
    public final AppCompatTextView tvNextDescription;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvPriceUnit;
    public final AppCompatTextView tvProductDescription;
    public final AppCompatTextView tvProductName;
    public final AppCompatTextView tvProductSize;
    public final AppCompatTextView tvProductSubText;

    /**
     * This is null until assigned; the constructor does not set it.
     */
    public PreownedPullUpViewModel mViewModel;

    public ActivityPreownedPullUpBinding(Object _bindingComponent, View _root, AppCompatButton btn, ConstraintLayout clContent,
            ConstraintLayout clMessage, ConstraintLayout clPrice, ConstraintLayout clPullUp, ConstraintLayout clImageContainer,
            ChangePriceInfoView cpiData, AppCompatEditText editText, LayoutCommonToolbarBinding layoutToolbar, AppCompatImageView ivAdd,
            AppCompatImageView ivClear, AppCompatImageView ivDelete, RecyclerView rvHistory, RecyclerView rvImages,
            ShimmerFrameLayout shimmerLayout, AppCompatTextView tvCount, AppCompatTextView tvNextDescription, AppCompatTextView tvPrice,
            AppCompatTextView tvPriceUnit, AppCompatTextView tvProductDescription, AppCompatTextView tvProductName,
            AppCompatTextView tvProductSize, AppCompatTextView tvProductSubText) {
        // Seven observable slots are allocated, so valid ids run from 0 to 6. Adding an eighth
        // observed field would need this count raised to 8.
        super(_bindingComponent, _root, 7);
        this.btn = btn;
        this.clContent = clContent;
        this.clMessage = clMessage;
        this.clPrice = clPrice;
        this.clPullUp = clPullUp;
        this.clImageContainer = clImageContainer;
        this.cpiData = cpiData;
        this.editText = editText;
        this.layoutToolbar = layoutToolbar;
        this.ivAdd = ivAdd;
        this.ivClear = ivClear;
        this.ivDelete = ivDelete;
        this.rvHistory = rvHistory;
        this.rvImages = rvImages;
        this.shimmerLayout = shimmerLayout;
        this.tvCount = tvCount;
        this.tvNextDescription = tvNextDescription;
        this.tvPrice = tvPrice;
        this.tvPriceUnit = tvPriceUnit;
        this.tvProductDescription = tvProductDescription;
        this.tvProductName = tvProductName;
        this.tvProductSize = tvProductSize;
        this.tvProductSubText = tvProductSubText;
    }
}
