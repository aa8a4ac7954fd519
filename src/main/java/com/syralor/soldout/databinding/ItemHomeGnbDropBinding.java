/*
 * Declares the binding for a home drop item: six views, including a root ConstraintLayout, and a
 * HomeGnbDropItemData variable read by the implementation subclass. The parent is told there are
 * no observable local fields. inflate builds an instance from the item_home_gnb_drop layout using
 * the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.home.drop.data.HomeGnbDropItemData;

public abstract class ItemHomeGnbDropBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public HomeGnbDropItemData mData;

  public final AppCompatTextView countView;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconView;

  public final AppCompatImageView arrowView;

  public final AppCompatTextView nameView;

  public final AppCompatTextView subtitleView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemHomeGnbDropBinding(Object _bindingComponent, View _root,
     AppCompatTextView countView, ConstraintLayout rootLayout,
     AppCompatImageView iconView, AppCompatImageView arrowView, AppCompatTextView nameView,
     AppCompatTextView subtitleView) {
    // This constructor takes the binding component first, the same order ViewDataBinding uses,
    // unlike the blackbox item binding, which takes it last.
    super(_bindingComponent, _root, 0);
    this.countView = countView;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.nameView = nameView;
    this.subtitleView = subtitleView;
  }

    public static ItemHomeGnbDropBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_gnb_drop, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
