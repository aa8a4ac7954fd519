/*
 * Declares the binding contract for a dialog layout with a title, subtitle, message, extra line,
 * and cancel and confirm buttons. It holds the six views and the six texts. The setters, which
 * store a text and schedule a rebind, are left to the concrete subclass. inflate builds the
 * binding from the dialog_common layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    // No observable fields are tracked; the constructor passes the same 0 to the base class.
    LOCAL_FIELD_COUNT = 0;
  }

  public final AppCompatButton cancelButton;

  public final AppCompatButton confirmButton;

  public final AppCompatTextView messageView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView extraView;

  /**
   * These texts are written by the subclass setters and read in executeBindings; assigning a field
   * directly schedules no rebind.
   */
  public String titleText;

  public String subtitleText;

  public String messageText;

  public String cancelText;

  public String confirmText;

  public String extraText;

  public DialogCommonBinding(Object _bindingComponent, View _root,
      AppCompatButton cancelButton, AppCompatButton confirmButton, AppCompatTextView messageView,
      AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView extraView) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.extraView = extraView;
  }

  public abstract void setTitleText(String titleText);

  public abstract void setSubtitleText(String subtitleText);

  public abstract void setMessageText(String messageText);

  public abstract void setCancelText(String cancelText);

  public abstract void setConfirmText(String confirmText);

  public abstract void setExtraText(String extraText);

    public static DialogCommonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.dialog_common, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
