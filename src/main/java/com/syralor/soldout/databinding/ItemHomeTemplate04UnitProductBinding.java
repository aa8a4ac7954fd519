/*
 * Binds one product tile inside the 04 unit list: a single image view and the
 * HomeSectionDataItemListItem shown in it. inflate builds it from the
 * item_home_template_04_unit_product layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeSectionDataItemListItem;

public abstract class ItemHomeTemplate04UnitProductBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public HomeSectionDataItemListItem mItem;

  public ItemHomeTemplate04UnitProductBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView) {
    // Zero observed fields: the item is read only when it is set or the binding is invalidated.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

    public static ItemHomeTemplate04UnitProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_04_unit_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
