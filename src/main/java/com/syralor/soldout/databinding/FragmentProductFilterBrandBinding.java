/*
 * Declares the brand filter screen's views and its view model slot: a back button, a search field,
 * an included empty-state layout, the brand list and two sort labels. Subclasses fill the final
 * view fields once in the constructor and implement setViewModel, which stores into mViewModel.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.productfilter.brand.ProductFilterBrandViewModel;

public abstract class FragmentProductFilterBrandBinding extends ViewDataBinding {
  public final AppCompatImageButton backButton;

  public final AppCompatEditText searchEditText;

  public final LayoutFilterBrandEmptyBinding emptyLayoutBinding;

  public final RecyclerView brandRecyclerView;

  public final TextView abcSortText;

  public final TextView popularSortText;

  /**
   * Read on each bind and each sort click; while null, clicks are ignored and both labels show the
   * unselected style.
   */
  public ProductFilterBrandViewModel mViewModel;

  public FragmentProductFilterBrandBinding(Object _bindingComponent, View _root,
      AppCompatImageButton backButton, AppCompatEditText searchEditText,
      LayoutFilterBrandEmptyBinding emptyLayoutBinding, RecyclerView brandRecyclerView,
      TextView abcSortText, TextView popularSortText) {
    // Two observable fields are tracked: id 0 for the included empty layout and id 1 for the view
    // model's option-type LiveData.
    super(_bindingComponent, _root, 2);
    this.backButton = backButton;
    this.searchEditText = searchEditText;
    this.emptyLayoutBinding = emptyLayoutBinding;
    this.brandRecyclerView = brandRecyclerView;
    this.abcSortText = abcSortText;
    this.popularSortText = popularSortText;
  }

  public abstract void setViewModel(ProductFilterBrandViewModel viewModel);
}
