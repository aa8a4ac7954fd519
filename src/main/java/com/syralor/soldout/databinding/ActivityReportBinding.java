/*
 * Declares the report bottom sheet's binding fields and its reason variable. Besides the four
 * objects passed in, the constructor looks up a header pair and a close view by resource id on the
 * root and keeps the root itself as bottomSheet. setReason is left to the subclass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

abstract public class ActivityReportBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final LinearLayoutCompat contentLayout;

  public final LayoutBottomSheetTitleBinding titleBinding;

  public final View separatorView;

  /**
   * Only setReason assigns this field, and that method also flags a rebind.
   */
  public String reason;

  /** The sheet's back button and loading view, looked up by id (no binding expression reads them). */
  public final Header header;

  public final View closeView;

  public final View bottomSheet;

  public static final class Header {
    public final View backButton;

    public final View loadingView;

    Header(View root) {
      // findViewById returns null when the id is absent, so either field may be null.
      this.backButton = root.findViewById(com.syralor.soldout.R.id.back_button);
      this.loadingView = root.findViewById(com.syralor.soldout.R.id.loading_view_0b82);
    }
  }

  public ActivityReportBinding(Object _bindingComponent, View _root,
      AppCompatButton submitButton, LinearLayoutCompat contentLayout,
      LayoutBottomSheetTitleBinding titleBinding, View separatorView) {
    // One observable local field is declared, which the implementation uses as local field 0 for
    // the included title binding.
    super(_bindingComponent, _root, 1);
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.titleBinding = titleBinding;
    this.separatorView = separatorView;
    this.header = new Header(_root);
    this.closeView = _root.findViewById(com.syralor.soldout.R.id.report_close_view);
    // bottomSheet is the same View object as the binding root.
    this.bottomSheet = _root;
  }

  public abstract void setReason(String reason);
}
