/*
 * Holds the pre-owned item list views: a sorting shimmer row, the item list and a shimmer
 * placeholder, assigned once in the constructor as final fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentPreownedListItemBinding extends ViewDataBinding {
  public final LinearLayoutCompat llPreownedSortingShimmer;

  public final RecyclerView rvPreownedListItem;

  public final ShimmerFrameLayout itemShimmerLayout;

  public FragmentPreownedListItemBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat llPreownedSortingShimmer, RecyclerView rvPreownedListItem,
      ShimmerFrameLayout itemShimmerLayout) {
    // Zero observable fields, so the base binding registers no change listeners for this layout.
    super(_bindingComponent, _root, 0);
    this.llPreownedSortingShimmer = llPreownedSortingShimmer;
    this.rvPreownedListItem = rvPreownedListItem;
    this.itemShimmerLayout = itemShimmerLayout;
  }
}
