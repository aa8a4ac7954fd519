/*
 * Holds the views of an AllHeader item in the search result list: an icon, a spacer, a count text,
 * a label text and a divider, plus the AllHeader item that drives them. No included bindings are
 * watched, so the superclass gets 0 local fields. The Impl sets the icon, count and label from the
 * item; the spacer and divider only receive their references here.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public abstract class ItemSearchResultAllHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public SearchResultListItemData.AllHeader mAllHeader;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final Space spacerView;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final View headerDivider;

  public ItemSearchResultAllHeaderBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, Space spacerView,
      AppCompatTextView countView, AppCompatTextView labelView, View headerDivider) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.spacerView = spacerView;
    this.countView = countView;
    this.labelView = labelView;
    this.headerDivider = headerDivider;
  }

    public static ItemSearchResultAllHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_all_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
