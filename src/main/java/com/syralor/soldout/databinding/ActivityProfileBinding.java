/*
 * Declares the profile screen's binding: an outer ConstraintLayout, three included feature rows,
 * the included toolbar, five image views, a shimmer placeholder, a refresh layout, a title text
 * and the ProfileViewModel variable. The constructor only stores what the subclass casts out of
 * its binding array.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.profile.ProfileViewModel;

public abstract class ActivityProfileBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final LayoutProfileFeatureBinding featureOne;
    public final LayoutProfileFeatureBinding featureThree;
    public final LayoutProfileFeatureBinding featureTwo;
    public final LayoutCommonToolbarBinding toolbar;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView fourthImage;
    public final AppCompatImageView fifthImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final ShimmerFrameLayout shimmerLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView titleText;
    /**
     * Set through setVariable with id 140, which also marks the model dirty and requests a rebind.
     */
    public ProfileViewModel mViewModel;
    /**
     * Parameters arrive in featureOne, featureTwo, featureThree order while the fields are
     * declared one, three, two; assignment is by name, so each row still reaches its own field.
     */
    public ActivityProfileBinding(Object _bindingComponent, View _root
        , ConstraintLayout constraintLayout, LayoutProfileFeatureBinding featureOne
        , LayoutProfileFeatureBinding featureTwo, LayoutProfileFeatureBinding featureThree
        , LayoutCommonToolbarBinding toolbar, AppCompatImageView firstImage
        , AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage
        , AppCompatImageView fifthImage, ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout refreshLayout
        , AppCompatTextView titleText
    ) {
        // The 5 reserves local field slots 0 to 4, which onFieldChange in
        // ActivityProfileBindingImpl maps to the three feature rows, the profile LiveData and the
        // toolbar.
        super(_bindingComponent, _root, 5);
        this.constraintLayout = constraintLayout;
        this.featureOne = featureOne;
        this.featureThree = featureThree;
        this.featureTwo = featureTwo;
        this.toolbar = toolbar;
        this.firstImage = firstImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.shimmerLayout = shimmerLayout;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }
}
