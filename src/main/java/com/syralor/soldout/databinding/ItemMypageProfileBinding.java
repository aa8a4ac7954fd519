/*
 * Declares the profile row binding: three included bindings for the coupon, point and profile
 * sections, two images and a Lottie animation view, plus the profile data variable. The
 * implementation passes the data into the coupon and profile bindings and uses it to show or hide
 * the primary image. inflate loads item_mypage_profile with the default component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageProfileData;

public abstract class ItemMypageProfileBinding extends ViewDataBinding {

    /**
     * Holds the last value set through setVariable. It may be null, which the implementation
     * treats as the badge being disabled.
     */
    public MyPageProfileData mProfileData;
    // items
    public final LayoutMypageCouponBinding couponLayout;
    public final LayoutMypagePointBinding pointLayout;
    public final LayoutMypageProfileBinding profileLayout;
    public final AppCompatImageView primaryImage;
    public final AppCompatImageView secondaryImage;
    public final LottieAnimationView animationView;

    public ItemMypageProfileBinding(Object _bindingComponent, View _root, LayoutMypageCouponBinding couponLayout
        , LayoutMypagePointBinding pointLayout, LayoutMypageProfileBinding profileLayout
        , AppCompatImageView primaryImage, AppCompatImageView secondaryImage
        , LottieAnimationView animationView) {
        // Three observable slots, one per included binding, let changes inside each child be
        // reported back to this row.
        super(_bindingComponent, _root, 3);
        this.couponLayout = couponLayout;
        this.pointLayout = pointLayout;
        this.profileLayout = profileLayout;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.animationView = animationView;
    }

    public static ItemMypageProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_mypage_profile, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
