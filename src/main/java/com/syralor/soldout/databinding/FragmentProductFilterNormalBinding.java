/*
 * Holds the normal filter screen's single list reference, set once in the constructor; the 0
 * passed to the base means no observable fields are tracked.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentProductFilterNormalBinding extends ViewDataBinding {
  public final RecyclerView normalRecyclerView;

  public FragmentProductFilterNormalBinding(Object _bindingComponent, View _root,
      RecyclerView normalRecyclerView) {
    super(_bindingComponent, _root, 0);
    this.normalRecyclerView = normalRecyclerView;
  }
}
