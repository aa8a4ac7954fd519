/*
 * Base for the answer-link layout: it carries the linkText string that a subclass writes into its
 * text view, and setLinkText is the only setter it requires.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutInquiryDetailedAnswerLinkBinding extends ViewDataBinding {
  public String mLinkText;

  public abstract void setLinkText(String linkText);

  public LayoutInquiryDetailedAnswerLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
