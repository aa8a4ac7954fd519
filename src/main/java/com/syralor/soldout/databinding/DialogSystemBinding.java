/*
 * Declares the binding contract for a system dialog with a title, subtitle, message, confirm
 * button and a container layout whose visibility is bound. It holds the five views and four texts
 * and leaves the setters to the concrete subclass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSystemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    // No observable fields are tracked; the base constructor receives the same 0.
    LOCAL_FIELD_COUNT = 0;
  }

  public final AppCompatButton confirmButton;

  public final ConstraintLayout container;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView messageView;

  /**
   * Written by the subclass setters; a direct assignment to a field schedules no rebind.
   */
  public String titleText;

  public String subtitleText;

  public String messageText;

  public String confirmText;

  public DialogSystemBinding(Object _bindingComponent, View _root,
      AppCompatButton confirmButton, ConstraintLayout container, AppCompatTextView subtitleView,
      AppCompatTextView titleView, AppCompatTextView messageView) {
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.container = container;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  public abstract void setTitleText(String titleText);

  public abstract void setSubtitleText(String subtitleText);

  public abstract void setMessageText(String messageText);

  public abstract void setConfirmText(String confirmText);
}
