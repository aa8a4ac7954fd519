/*
 * Declares the view references and string variables for a header row with a title, subtitle, value
 * and containing layout, leaving to a subclass the setters that mark changes and trigger a rebind.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInventoryDetailedHeaderSubInfoBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView valueView;
    public final ConstraintLayout layout;
    /**
     * These hold the last values given to the setters, and the subclass reads them when binding.
     */
    public String title;
    public String subtitle;
    public String value;
    public LayoutInventoryDetailedHeaderSubInfoBinding(View _root
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        , AppCompatTextView valueView
        , ConstraintLayout layout
        , Object _bindingComponent
        ) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.layout = layout;
    }
    public abstract void setTitle(String Title);
    public abstract void setSubtitle(String Subtitle);
    public abstract void setValue(String Value);
}
