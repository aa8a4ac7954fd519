/*
 * Abstract binding for one inquiry-type row: one text view and a public categoryItem field that
 * the implementation sets from setVariable.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.InquiryRegisterCategoryListItem;

abstract public class ItemInquiryTypeBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public InquiryRegisterCategoryListItem categoryItem;

  public final AppCompatTextView textView;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ItemInquiryTypeBinding(Object _bindingComponent, View _root, AppCompatTextView textView
      ) {
    // No observed local fields; the text updates only through setVariable.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

    /**
     * Inflates the inquiry-type row layout with the default binding component.
     */
    public static ItemInquiryTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inquiry_type, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
