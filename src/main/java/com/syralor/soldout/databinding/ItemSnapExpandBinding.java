/*
 * Binding for an expanded snap post. It holds a profile image, a favorite icon with a Lottie
 * animation, and recycler views for images and products. It also holds text views for date, user
 * name, favorite count and image count, plus a SnapExpandableTextView title. The constructor
 * stores the views, setItem is where a SnapListItemData is handed over, and inflate builds the
 * item_snap_expand layout with its binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.snap.list.base.SnapExpandableTextView;
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData;

/**
 * Views and variables of layout item_snap_expand that ItemSnapExpandBindingImpl binds.
 */
public abstract class ItemSnapExpandBinding extends ViewDataBinding {
    public final ConstraintLayout itemContent;
    public final MaterialCardView indicatorCardView;
    public final AppCompatImageView ivProfile;
    public final AppCompatImageView ivFavorite;
    /**
     * Separate from ivFavorite, and both are public, so callers can drive the animation and the
     * static icon independently.
     */
    public final LottieAnimationView lavSnapExpandItemFavorite;
    public final RecyclerView rvImages;
    /**
     * rvImages and rvProducts are two independent lists, and neither gets an adapter from this
     * class.
     */
    public final RecyclerView rvProducts;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvUserName;
    public final AppCompatTextView tvFavoriteCount;
    /**
     * Project-specific text view from the snap list package rather than an AppCompatTextView, so
     * its own API applies to the title.
     */
    public final SnapExpandableTextView tvExpandTitle;
    public final AppCompatTextView tvSnapExpandItemImageCount;

    public SnapListItemData mItem;

    public ItemSnapExpandBinding(Object _bindingComponent, View _root, ConstraintLayout itemContent, MaterialCardView indicatorCardView, AppCompatImageView ivProfile, AppCompatImageView ivFavorite, LottieAnimationView lavSnapExpandItemFavorite, RecyclerView rvImages, RecyclerView rvProducts, AppCompatTextView tvDate, AppCompatTextView tvUserName, AppCompatTextView tvFavoriteCount, SnapExpandableTextView tvExpandTitle, AppCompatTextView tvSnapExpandItemImageCount) {
        // 0 observable local fields, so no listeners are registered.
        super(_bindingComponent, _root, 0);
        this.itemContent = itemContent;
        this.indicatorCardView = indicatorCardView;
        this.ivProfile = ivProfile;
        this.ivFavorite = ivFavorite;
        this.lavSnapExpandItemFavorite = lavSnapExpandItemFavorite;
        this.rvImages = rvImages;
        this.rvProducts = rvProducts;
        this.tvDate = tvDate;
        this.tvUserName = tvUserName;
        this.tvFavoriteCount = tvFavoriteCount;
        this.tvExpandTitle = tvExpandTitle;
        this.tvSnapExpandItemImageCount = tvSnapExpandItemImageCount;
    }

    /**
     * Abstract, so what happens to the item is up to the subclass; the parameter is named Item as
     * it stands.
     */
    public abstract void setItem(SnapListItemData Item);

    /**
     * Inflates with the default binding component and returns the binding typed as this abstract
     * class.
     */
    public static ItemSnapExpandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_expand, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
