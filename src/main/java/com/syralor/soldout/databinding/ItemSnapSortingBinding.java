/*
 * Declares the binding for a sorting item with two text views and a SnapListSortingData variable,
 * which the subclass turns into text colors. The constructor passes zero observed fields to
 * ViewDataBinding, because the data is read once per rebind pass rather than observed.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListSortingData;

public abstract class ItemSnapSortingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  /**
   * Last value given to setData, possibly null; each executeBindings pass reads it.
   */
  public SnapListSortingData mData;

  public ItemSnapSortingBinding(Object _bindingComponent, View _root,
      AppCompatTextView firstText, AppCompatTextView secondText) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setData(@Nullable SnapListSortingData data);

    /**
     * Inflates item_snap_sorting through the default binding component; with attachToRoot false
     * the root only supplies layout parameters.
     */
    public static ItemSnapSortingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_sorting, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
