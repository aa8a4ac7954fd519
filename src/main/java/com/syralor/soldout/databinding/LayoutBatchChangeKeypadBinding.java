/*
 * Declares the binding for the batch-change keypad: a layout, a visibility group, two recyclers
 * and a price graph. One BatchChangeListViewModel is supplied through setViewModel. The
 * implementation observes one LiveData from it to toggle the group.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.batchchange.list.BatchChangeListViewModel;
import com.syralor.soldout.ui.screen.changeprice.change.ChangePriceGraph;

public abstract class LayoutBatchChangeKeypadBinding extends ViewDataBinding {
  public final ConstraintLayout keypadLayout;

  public final Group visibilityGroup;

  public final RecyclerView keyRecycler;

  public final RecyclerView amountRecycler;

  public final ChangePriceGraph priceGraph;

  /**
   * The screen model supplied by the caller. The implementation reads its price-graph LiveData
   * during binding.
   */
  public BatchChangeListViewModel viewModel;

  public LayoutBatchChangeKeypadBinding(Object _bindingComponent, View _root,
      ConstraintLayout keypadLayout, Group visibilityGroup, RecyclerView keyRecycler,
      RecyclerView amountRecycler, ChangePriceGraph priceGraph) {
    // One observable local field, slot 0, used for the model's LiveData.
    super(_bindingComponent, _root, 1);
    this.keypadLayout = keypadLayout;
    this.visibilityGroup = visibilityGroup;
    this.keyRecycler = keyRecycler;
    this.amountRecycler = amountRecycler;
    this.priceGraph = priceGraph;
  }

  /**
   * The implementation stores the model, sets bit 0x2 and requests a rebind.
   */
  public abstract void setViewModel(BatchChangeListViewModel viewModel);
}
