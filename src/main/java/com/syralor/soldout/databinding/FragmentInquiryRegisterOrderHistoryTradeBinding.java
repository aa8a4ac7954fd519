/*
 * Keeps a list and a shimmer placeholder as public final references assigned once by the
 * constructor. It declares 0 observed local fields to ViewDataBinding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentInquiryRegisterOrderHistoryTradeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public FragmentInquiryRegisterOrderHistoryTradeBinding(Object _bindingComponent, View _root,
      RecyclerView itemList, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, 0);
    this.itemList = itemList;
    this.shimmerLayout = shimmerLayout;
  }
}
