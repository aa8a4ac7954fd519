/*
 * Declares the binding type for the trade-items top filter: a root ConstraintLayout and an
 * included search-result filter binding, with the subclass relaying rebinds to the child.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTradeItemsTopFilterBinding extends ViewDataBinding {
   public LayoutTradeItemsTopFilterBinding(Object _bindingComponent, View _root, ConstraintLayout filterRoot, LayoutSearchResultFilterBinding searchFilter) {
      // One observed local field, which the subclass uses for the included searchFilter binding.
      super(_bindingComponent, _root, 1);
      this.filterRoot = filterRoot;
      this.searchFilter = searchFilter;
   }

   public final ConstraintLayout filterRoot;
   public final LayoutSearchResultFilterBinding searchFilter;
}
