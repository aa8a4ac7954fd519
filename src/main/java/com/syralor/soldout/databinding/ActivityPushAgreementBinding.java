/*
 * Declares the view references of a layout with a checkbox, two buttons, a progress indicator, an
 * image and three text views. It also holds two bindable variables, an InitPushBannerResponse and
 * a PushAgreementViewModel. A concrete subclass maps the views and implements how the response is
 * bound.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.syralor.soldout.domain.model.common.InitPushBannerResponse;
import com.syralor.soldout.ui.screen.pushagreement.PushAgreementViewModel;

public abstract class ActivityPushAgreementBinding extends ViewDataBinding {
    /**
     * getPushBannerResponse returns this field as is. This class never assigns it, so it stays
     * null until a subclass does.
     */
    public InitPushBannerResponse mPushBannerResponse;
    /**
     * This class offers neither a setter nor a getter for the view model.
     */
    public PushAgreementViewModel mViewModel;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatCheckBox agreeCheckBox;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final CircularProgressIndicator progressIndicator;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleTextView;
    public final AppCompatTextView subtitleTextView;
    public final AppCompatTextView descriptionTextView;
    public ActivityPushAgreementBinding(Object _bindingComponent, View _root
        , AppCompatButton primaryButton
        , AppCompatButton secondaryButton
        , AppCompatCheckBox agreeCheckBox
        , ConstraintLayout topLayout
        , ConstraintLayout bottomLayout
        , CircularProgressIndicator progressIndicator
        , AppCompatImageView imageView
        , AppCompatTextView titleTextView
        , AppCompatTextView subtitleTextView
        , AppCompatTextView descriptionTextView
        ) {
        // 1 is the count of observed local fields that the concrete subclass tracks.
        super(_bindingComponent, _root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.agreeCheckBox = agreeCheckBox;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.progressIndicator = progressIndicator;
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.descriptionTextView = descriptionTextView;
    }
    /**
     * Left abstract, so each concrete binding decides how the response is stored and bound to the
     * views.
     */
    public abstract void setPushBannerResponse(InitPushBannerResponse pushBannerResponse);

    public InitPushBannerResponse getPushBannerResponse() {
        return mPushBannerResponse;
    }
}
