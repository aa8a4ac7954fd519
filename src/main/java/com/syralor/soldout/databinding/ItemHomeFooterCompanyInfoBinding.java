/*
 * Abstract binding for a footer block that shows company information in three text views. The
 * subclass fills two of them from the strings given to setPrimaryInfo and setSecondaryInfo, and
 * inflate builds the block from item_home_footer_company_info.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeFooterCompanyInfoBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  /**
   * Holds the last value given to setPrimaryInfo. It may be null, which binding treats as empty.
   */
  public String mPrimaryInfo;

  public String mSecondaryInfo;

  public final AppCompatTextView firstInfoView;

  public final AppCompatTextView lastInfoView;

  public final AppCompatTextView middleInfoView;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ItemHomeFooterCompanyInfoBinding(Object _bindingComponent, View _root,
      AppCompatTextView firstInfoView, AppCompatTextView lastInfoView,
      AppCompatTextView middleInfoView) {
    // Zero observed local fields, so only the two setters and invalidateAll schedule rebinds.
    super(_bindingComponent, _root, 0);
    this.firstInfoView = firstInfoView;
    this.lastInfoView = lastInfoView;
    this.middleInfoView = middleInfoView;
  }

  /**
   * Each implementation stores the value, sets its own dirty bit and requests a rebind.
   */
  public abstract void setSecondaryInfo(String secondaryInfo);

  public abstract void setPrimaryInfo(String primaryInfo);

    public static ItemHomeFooterCompanyInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_footer_company_info, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
