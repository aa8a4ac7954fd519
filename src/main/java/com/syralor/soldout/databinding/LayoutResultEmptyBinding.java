/*
 * Declares an empty-result layout with an action button, subtitle and message text views, a
 * container and an animation view. It also holds the title, subtitle, message, action text and
 * visibility values bound to them. The animation view is looked up from the root by id rather than
 * passed in.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutResultEmptyBinding extends ViewDataBinding {

    public String mTitle;
    public String mSubtitle;
    public String mMessage;
    public String mActionText;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean mVisible;
    public final AppCompatTextView actionButton;
    public final ConstraintLayout container;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView messageText;
    public final com.airbnb.lottie.LottieAnimationView emptyView;

    public LayoutResultEmptyBinding(View root, AppCompatTextView actionButton, AppCompatTextView subtitleText, AppCompatTextView messageText,
            ConstraintLayout container, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.container = container;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        // findViewById returns null when the root holds no view with this id.
        this.emptyView = root.findViewById(com.syralor.soldout.R.id.empty_view);
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setMessage(String message);

    public abstract void setVisible(Boolean visible);

    public abstract void setActionText(String actionText);

    // the link the action button leads to (the snap lists' empty row); the layout binds no view to it
    public String mDeepLink;

    /**
     * Only stores the value, and unlike the abstract setters it sets no dirty flag and requests no
     * rebind.
     */
    public void setDeepLink(String deepLink) {
        mDeepLink = deepLink;
    }

}
