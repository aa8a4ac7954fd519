/*
 * Declares the icon and label views and the two variable fields, title and titleVisible, that a
 * concrete binding fills in and reads when it updates those views; the 0 passed to ViewDataBinding
 * means no observable fields are watched.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeItemTitleBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  public String mTitle;

  public Boolean mTitleVisible;

  public LayoutHomeItemTitleBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, AppCompatTextView label) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setTitle(String title);

  public abstract void setTitleVisible(Boolean titleVisible);
}
