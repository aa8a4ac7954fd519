/*
 * Declares the binding contract for a result dialog with a title, a message, and positive and
 * negative buttons. It holds the four views and four texts and leaves the setters to the concrete
 * subclass. inflate builds it from the dialog_delivery_convenience_result layout with the default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeliveryConvenienceResultBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    // No observable fields are tracked; the constructor passes the same 0 to the base class.
    LOCAL_FIELD_COUNT = 0;
  }

  public final AppCompatButton positiveButton;

  public final AppCompatButton negativeButton;

  public final AppCompatTextView titleView;

  public final AppCompatTextView messageView;

  /**
   * These texts are written by the subclass setters; assigning a field directly schedules no
   * rebind.
   */
  public String titleText;

  public String messageText;

  public String positiveText;

  public String negativeText;

  public DialogDeliveryConvenienceResultBinding(Object _bindingComponent, View _root,
      AppCompatButton positiveButton, AppCompatButton negativeButton,
      AppCompatTextView titleView, AppCompatTextView messageView) {
    super(_bindingComponent, _root, 0);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  public abstract void setTitleText(String titleText);

  public abstract void setMessageText(String messageText);

  public abstract void setPositiveText(String positiveText);

  public abstract void setNegativeText(String negativeText);

    public static DialogDeliveryConvenienceResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.dialog_delivery_convenience_result, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
