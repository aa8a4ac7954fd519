/*
 * Declares the image, text and pager views and the live string the zoom layout displays; the 1
 * passed to ViewDataBinding reserves one observable slot, which the concrete class uses for that
 * LiveData.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

public abstract class LayoutImageZoomBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  public final ViewPager2 viewPager;

  /**
   * Assigning this field directly skips the LiveData registration and dirty bit that setData
   * performs in LayoutImageZoomBindingImpl.
   */
  public MutableLiveData<String> mData;

  public LayoutImageZoomBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, AppCompatTextView textView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  public abstract void setData(MutableLiveData<String> data);
}
