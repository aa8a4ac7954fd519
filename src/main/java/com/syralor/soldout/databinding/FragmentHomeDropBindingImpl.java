/*
 * Builds the home drop binding from a nine-slot view map. Three id-mapped views become the base
 * fields, slots 0 and 1 have their tags cleared, and slots 2 to 5 each get a shimmer drop-item
 * binding. No data flows in, and the dirty flags only mark a pending pass: invalidateAll sets them
 * to 0x2 and executeBindings clears them.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.main.home.drop.HomeDropViewModel;

public class FragmentHomeDropBindingImpl extends FragmentHomeDropBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364670, 6);
    sViewsWithIds.put(2131364822, 7);
    // These ids fill slots 6, 7 and 8, which the constructor casts to the shimmer layout, the
    // swipe container and the recycler view.
    sViewsWithIds.put(2131364485, 8);
  }

  public FragmentHomeDropBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Nine slots in all, with no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private FragmentHomeDropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[8]
        , (ShimmerFrameLayout) bindings[6]
        , (SwipeRefreshLayout) bindings[7]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayoutCompat) bindings[1]).setTag(null);
    // placeholder items of the shimmer layout
    if (bindings[2] != null) {
      // Guarded because a placeholder slot can be null. The binding is built over the item view
      // and not kept.
      ShimmerHomeDropItemBinding.bind((View) bindings[2]);
    }
    if (bindings[3] != null) {
      ShimmerHomeDropItemBinding.bind((View) bindings[3]);
    }
    if (bindings[4] != null) {
      ShimmerHomeDropItemBinding.bind((View) bindings[4]);
    }
    if (bindings[5] != null) {
      ShimmerHomeDropItemBinding.bind((View) bindings[5]);
    }
    setRootTag(root);
    // Leaves a pending pass so hasPendingBindings is true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (140 == variableId) {
      // the view model is not bound by this layout
      HomeDropViewModel viewModel = (HomeDropViewModel) variable;
    }
    else {
      // Unknown ids return false. For id 140, a value of the wrong type throws ClassCastException.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every notice returns false.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
