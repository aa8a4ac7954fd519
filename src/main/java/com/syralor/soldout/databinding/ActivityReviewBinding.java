package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** activity_review: the review screen's navigation host; ReviewActivity reads no view of it. */
public abstract class ActivityReviewBinding extends ViewDataBinding {

  public ActivityReviewBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
