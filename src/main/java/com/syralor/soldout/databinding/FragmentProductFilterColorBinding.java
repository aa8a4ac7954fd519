/*
 * Holds the color filter screen's only view reference, a list, set once in the constructor; the 0
 * passed to the base means no observable fields are tracked.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentProductFilterColorBinding extends ViewDataBinding {
  public final RecyclerView colorRecyclerView;

  public FragmentProductFilterColorBinding(Object _bindingComponent, View _root,
      RecyclerView colorRecyclerView) {
    super(_bindingComponent, _root, 0);
    this.colorRecyclerView = colorRecyclerView;
  }
}
