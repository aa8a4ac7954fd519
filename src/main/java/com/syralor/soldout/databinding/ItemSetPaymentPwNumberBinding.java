/*
 * Base type for a single-number item: it holds one text view and inflates
 * item_set_payment_pw_number with the default binding component; there are no variables.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSetPaymentPwNumberBinding extends ViewDataBinding {
  public static final int NONE = 0;
  public final AppCompatTextView numberText;

  public ItemSetPaymentPwNumberBinding(Object _bindingComponent, View _root,
      AppCompatTextView numberText) {
    // Zero observed local fields.
    super(_bindingComponent, _root, 0);
    this.numberText = numberText;
    }

    /**
     * Returns the concrete binding for the inflated layout.
     */
    public static ItemSetPaymentPwNumberBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_set_payment_pw_number, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
