/*
 * Declares the views of the personalised home section: header and content layouts, a nested scroll
 * container, banner and product lists, a loading shimmer, and title, subtitle, time and more text
 * views. It also holds bindable values: an untyped item list, three nullable colour Integers, a
 * title and a subtitle. Each value has an abstract setter that a subclass implements. inflate
 * builds the binding from item_home_personal with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

import java.util.List;

public abstract class ItemHomePersonalBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Each view is assigned once here, with a local field count of 0 to match LOCAL_FIELD_COUNT.
   */
  public ItemHomePersonalBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat headerLayout, LinearLayoutCompat contentLayout,
      NestedScrollableLayout scrollLayout, RecyclerView bannerList, RecyclerView productList,
      ShimmerFrameLayout loadingShimmer, AppCompatTextView titleView, TextView subtitleView,
      TextView timeView, AppCompatTextView moreView) {
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.scrollLayout = scrollLayout;
    this.bannerList = bannerList;
    this.productList = productList;
    this.loadingShimmer = loadingShimmer;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.moreView = moreView;
  }

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final AppCompatTextView moreView;

  @NonNull
  public final NestedScrollableLayout scrollLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final RecyclerView productList;

  /**
   * A raw List, so the element type is not checked when the value is set.
   */
  @Nullable
  public List items;

  /**
   * Boxed as Integer so that null is a valid value, distinct from any colour int. The three
   * colours are set independently.
   */
  @Nullable
  public Integer firstColor;

  @Nullable
  public Integer secondColor;

  @Nullable
  public Integer thirdColor;

  @Nullable
  public String title;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView timeView;

  @Nullable
  public String subtitle;

  /**
   * The setters are abstract, but the fields they back are public, so a value can also change by
   * direct assignment without going through a setter.
   */
  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setFirstColor(@Nullable Integer firstColor);

  public abstract void setSecondColor(@Nullable Integer secondColor);

  public abstract void setThirdColor(@Nullable Integer thirdColor);

  public abstract void setTitle(@Nullable String title);

  public abstract void setItems(@Nullable List items);

    /**
     * Returns the binding typed as this base class, built from item_home_personal.
     */
    public static ItemHomePersonalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_personal, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
