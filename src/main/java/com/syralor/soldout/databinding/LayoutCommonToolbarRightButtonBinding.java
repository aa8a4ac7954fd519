/*
 * Declares a toolbar right-button binding with icon, subtitle and action-text views inside a
 * container, plus the bound values action text, icon-enabled, selected and subtitle. Unlike the
 * sibling bindings, its constructor takes the root first and the binding component last. It passes
 * zero observable fields to the base.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCommonToolbarRightButtonBinding extends ViewDataBinding {
    public String mActionText;
    public Boolean mIconEnabled;
    /**
     * Has no abstract setter; the implementation assigns it directly in setVariable.
     */
    public Boolean mSelected;
    public String mSubtitle;

    public final AppCompatTextView subtitleView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout container;
    public final AppCompatTextView actionTextView;

    public LayoutCommonToolbarRightButtonBinding(View _root, AppCompatImageView iconView,
            AppCompatTextView subtitleView, AppCompatTextView actionTextView, ConstraintLayout container,
            Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.container = container;
        this.actionTextView = actionTextView;
    }

    public abstract void setIconEnabled(Boolean iconEnabled);

    public abstract void setSubtitle(String subtitle);

    public abstract void setActionText(String actionText);
}
