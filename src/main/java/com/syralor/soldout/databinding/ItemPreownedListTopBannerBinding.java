/*
 * Abstract base for the top-banner list cell binding: it keeps the PreownedListTopBannerItem
 * variable and final references to the root layout, image view and text view. It passes 0 local
 * fields to ViewDataBinding, so no observable object is watched.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.preowned.PreownedListTopBannerItem;

public abstract class ItemPreownedListTopBannerBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  /**
   * Set through the subclass's setVariable under BR.data; null until then.
   */
  public PreownedListTopBannerItem mItem;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  static {
    DEFAULT_ID = 0;
  }

  public ItemPreownedListTopBannerBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView imageView, AppCompatTextView textView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.textView = textView;
  }
}
