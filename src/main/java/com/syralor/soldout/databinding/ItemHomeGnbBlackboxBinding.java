/*
 * Declares the binding for a home blackbox item: five text and image views plus a
 * HomeGnbBlackboxData variable. The implementation subclass reads these fields when it binds. The
 * constructor passes 0 to ViewDataBinding as the local field count, so no observable fields are
 * watched. inflate builds an instance from the item_home_gnb_blackbox layout using the default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.home.blackbox.data.HomeGnbBlackboxData;

public abstract class ItemHomeGnbBlackboxBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public HomeGnbBlackboxData mData;

  public final AppCompatTextView countView;

  public final AppCompatImageView imageView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView labelView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Callers pass the root view first and the binding component last. The component is moved to the
   * front for the ViewDataBinding constructor.
   */
  public ItemHomeGnbBlackboxBinding(View _root, AppCompatImageView imageView,
     AppCompatTextView countView, AppCompatTextView subtitleView,
     AppCompatTextView titleView, AppCompatTextView labelView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.countView = countView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.labelView = labelView;
  }

    /**
     * inflateInternal is generic, so its result takes this method's return type. attachToRoot
     * decides whether the inflated view is added to root.
     */
    public static ItemHomeGnbBlackboxBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_gnb_blackbox, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
