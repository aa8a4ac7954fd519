/*
 * Holds one tile of the type A list: the check icon, thumbnail, title and subtitle views plus the
 * current listItem; inflate builds it through the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem;

public abstract class ItemHomePlanTypeAUnitItemBinding extends ViewDataBinding {
  public static final int noneValue = 0;

  /**
   * Assigned by setVariable in the implementation and read on each binding pass.
   */
  public HomeDisplayGroupItemListItem listItem;

  public final AppCompatImageView checkIcon;

  public final AppCompatImageView imageView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public ItemHomePlanTypeAUnitItemBinding(Object _bindingComponent, View _root
    , AppCompatImageView checkIcon, AppCompatImageView imageView
    , AppCompatTextView titleText, AppCompatTextView subtitleText
  ) {
    // 0 means this layout observes no local fields.
    super(_bindingComponent, _root, 0);
        this.checkIcon = checkIcon;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
  }

    /**
     * Inflates item_home_plan_type_a_unit_item and returns its binding, using the default
     * component.
     */
    public static ItemHomePlanTypeAUnitItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_plan_type_a_unit_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
