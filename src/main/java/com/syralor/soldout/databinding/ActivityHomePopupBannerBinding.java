/*
 * Abstract data-binding class holding typed references to a popup banner layout's root container,
 * shaped image and two text views.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Has no nested bindings or variables; the four final references are set once in the constructor,
 * and 0 goes to ViewDataBinding unchanged.
 */
public abstract class ActivityHomePopupBannerBinding extends ViewDataBinding{public final ConstraintLayout rootLayout;public final ShapeableImageView bannerImage;public final AppCompatTextView titleText;public final AppCompatTextView bodyText;public ActivityHomePopupBannerBinding(Object bindingComponent,View root,ConstraintLayout rootLayout,ShapeableImageView bannerImage,AppCompatTextView titleText,AppCompatTextView bodyText){super(bindingComponent,root,0);this.rootLayout=rootLayout;this.bannerImage=bannerImage;this.titleText=titleText;this.bodyText=bodyText;}}
