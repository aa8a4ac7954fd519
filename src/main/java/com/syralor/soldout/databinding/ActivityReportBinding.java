package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the report layout. setReason supplies the text shown as the title's description.
 */
abstract public class ActivityReportBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final LinearLayoutCompat contentLayout;

  public final LayoutBottomSheetTitleBinding titleBinding;

  public final View separatorView;

  public String reason;

  public ActivityReportBinding(Object _bindingComponent, View _root,
      AppCompatButton submitButton, LinearLayoutCompat contentLayout,
      LayoutBottomSheetTitleBinding titleBinding, View separatorView) {
    // There is one local observable slot, the included title binding, which the impl handles as
    // localFieldId 0.
    super(_bindingComponent, _root, 1);
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.titleBinding = titleBinding;
    this.separatorView = separatorView;
  }

  public abstract void setReason(String reason);
}
