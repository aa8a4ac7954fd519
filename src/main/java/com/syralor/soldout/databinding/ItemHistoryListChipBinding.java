/*
 * Declares the binding for a history list chip. It carries seven nullable bound values, all null
 * until their setter runs. It adds a static inflate that builds the chip layout through
 * ViewDataBinding.inflateInternal with the default component from DataBindingUtil, plus plain
 * getters for checked, title and subtitle.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType;

public abstract class ItemHistoryListChipBinding extends ViewDataBinding {
  public HistoryType mType;
  public Boolean mChecked;
  public String mTitle;
  public String mSubtitle;
  public String mBadge;
  public String mHint;
  public String mTag2;

  public ItemHistoryListChipBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setBadge(String badge);

  public abstract void setChecked(Boolean checked);

  public abstract void setHint(String hint);

  public abstract void setTag2(String tag2);

  public abstract void setType(HistoryType type);

  public static final int DEFAULT = 0;

    /**
     * The inflated view is attached to root only when attachToRoot is true; otherwise root only
     * supplies layout parameters.
     */
    public static ItemHistoryListChipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_list_chip, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  /**
   * This returns the boxed value, so callers must handle null before setChecked is called.
   */
  public Boolean getChecked() {
    return mChecked;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getSubtitle() {
    return mSubtitle;
  }
}
