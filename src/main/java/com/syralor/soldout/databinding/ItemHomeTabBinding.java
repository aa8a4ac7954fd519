/*
 * Declares the views of a home tab item: two guidelines, an icon and two text views, all set once
 * through the constructor. It has no inflate factory and no bindable variables, so callers change
 * the views directly.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout item_home_tab that ItemHomeTabBindingImpl binds.
 */
public abstract class ItemHomeTabBinding extends ViewDataBinding {
    public final Guideline firstGuideline;
    public final Guideline secondGuideline;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    public ItemHomeTabBinding(Object _bindingComponent, View _root, Guideline firstGuideline, Guideline secondGuideline, AppCompatImageView iconImage, AppCompatTextView firstText, AppCompatTextView secondText) {
        // The 0 means this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
