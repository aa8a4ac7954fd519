/*
 * Declares the binding type for a title/value info row. It holds two text views plus the item most
 * recently handed in as a variable, and inflate builds the layout through the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.InquiryRegisterInfoListItem;

public abstract class ItemInquiryRegisterInfoBinding extends ViewDataBinding {
  public static final int ZERO;

  /**
   * Written by setVariable in the implementation and read once per executeBindings pass. It stays
   * null until a variable is set.
   */
  public InquiryRegisterInfoListItem mItem;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  public ItemInquiryRegisterInfoBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  static {
    ZERO = 0;
  }

    public static ItemInquiryRegisterInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inquiry_register_info, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
