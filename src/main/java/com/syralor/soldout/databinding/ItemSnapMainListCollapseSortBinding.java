/*
 * Declares the binding for the sort row of the collapsed list: two text labels and the sorting
 * data that drives their colors. setSortingData is abstract; the subclass stores the value in
 * mSortingData and schedules a rebind, and inflate creates an instance from the sort layout with
 * the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListSortingData;

public abstract class ItemSnapMainListCollapseSortBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public ItemSnapMainListCollapseSortBinding(Object _bindingComponent, View _root,
      AppCompatTextView leftLabel, AppCompatTextView rightLabel) {
    super(_bindingComponent, _root, 0);
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
  }

  /**
   * Null until setSortingData is called; the subclass reads a null value as neither option
   * selected.
   */
  public SnapListSortingData mSortingData;

  public final AppCompatTextView leftLabel;

  public final AppCompatTextView rightLabel;

  public abstract void setSortingData(SnapListSortingData sortingData);

    public static ItemSnapMainListCollapseSortBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_main_list_collapse_sort, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
