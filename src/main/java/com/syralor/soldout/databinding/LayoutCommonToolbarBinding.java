/*
 * Declares a toolbar binding that holds back and close buttons, a title view, a divider and their
 * container. It also holds four bound values: close visibility, back visibility, title and
 * end-icon visibility. Subclasses implement setters for back visibility, title and end-icon
 * visibility; mCloseVisible has no abstract setter here.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCommonToolbarBinding extends ViewDataBinding {
    /**
     * These are boxed Booleans, so each can be null until a value is set.
     */
    public Boolean mCloseVisible;
    public Boolean mBackVisible;
    public String mTitle;
    public Boolean mEndIconVisible;

    public final AppCompatImageView backButton;
    public final ConstraintLayout toolbarContainer;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView titleView;
    public final View divider;

    public LayoutCommonToolbarBinding(Object _bindingComponent, View _root, AppCompatImageView backButton,
            ConstraintLayout toolbarContainer, AppCompatImageView closeButton, AppCompatTextView titleView,
            View divider) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.toolbarContainer = toolbarContainer;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.divider = divider;
    }

    public abstract void setBackVisible(Boolean backVisible);

    public abstract void setTitle(String title);

    public abstract void setEndIconVisible(Boolean endIconVisible);
}
