/*
 * Holds the price filter screen's views: minimum and maximum price fields, a list and a price
 * label, each assigned once in the constructor as a final field.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentProductFilterPriceBinding extends ViewDataBinding {
  public final AppCompatEditText minPriceEditText;

  public final AppCompatEditText maxPriceEditText;

  public final RecyclerView priceRecyclerView;

  public final AppCompatTextView priceText;

  public FragmentProductFilterPriceBinding(Object _bindingComponent, View _root,
      AppCompatEditText minPriceEditText,
      AppCompatEditText maxPriceEditText, RecyclerView priceRecyclerView,
      AppCompatTextView priceText) {
    // Zero observable fields, so the base binding tracks no change listeners for this layout.
    super(_bindingComponent, _root, 0);
    this.minPriceEditText = minPriceEditText;
    this.maxPriceEditText = maxPriceEditText;
    this.priceRecyclerView = priceRecyclerView;
    this.priceText = priceText;
  }
}
