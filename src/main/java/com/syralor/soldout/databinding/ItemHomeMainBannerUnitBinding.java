/*
 * Declares the image, title and subtitle views of a single main-banner unit, plus a nullable
 * HomeSectionDataItem slot that the subclass fills. inflate builds it from
 * item_home_main_banner_unit with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public abstract class ItemHomeMainBannerUnitBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Unlike the sibling bindings, this constructor takes the root view first and the binding
   * component last, so the subclass must pass arguments in that order. The local field count is
   * fixed at 0.
   */
  public ItemHomeMainBannerUnitBinding(View _root,
      AppCompatImageView imageView, AppCompatTextView titleView,
      AppCompatTextView subtitleView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Stays null until setVariable stores an item. A null item makes the next bind load the image
   * with a null path.
   */
  @Nullable
  public HomeSectionDataItem sectionItem;

    public static ItemHomeMainBannerUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_main_banner_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
