/*
 * Holds the template-13 header views (a header layout, a more icon and a title) along with a
 * RecyclerView and the HomeTemplate13Data item, and inflates item_home_template_13 with the
 * default binding component. The Impl subclass binds the item to the header views and the title,
 * but writes nothing to recyclerView.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate13Data;

public abstract class ItemHomeTemplate13Binding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  /**
   * Set by the subclass's setVariable and may be null, in which case the title and description are
   * set to null and headerLayout becomes GONE.
   */
  public HomeTemplate13Data mItem;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  public ItemHomeTemplate13Binding(Object _bindingComponent, View _root,
      ConstraintLayout headerLayout, AppCompatImageView imgMore, RecyclerView recyclerView,
      AppCompatTextView title) {
    // Zero observed fields are registered with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.imgMore = imgMore;
    this.recyclerView = recyclerView;
    this.title = title;
  }

    public static ItemHomeTemplate13Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout is attached to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_13, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
