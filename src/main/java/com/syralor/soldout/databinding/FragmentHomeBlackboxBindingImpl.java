/*
 * Builds the blackbox fragment binding from a sixteen-slot view map: four id-mapped views become
 * the base fields, and ten placeholder item views each get a shimmer item binding. No values are
 * bound from a view model, so the dirty flags only record whether a pass is due. invalidateAll
 * sets bit 0x2, and executeBindings just clears the flags.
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
import com.syralor.soldout.ui.screen.main.home.blackbox.HomeBlackBoxViewModel;

public class FragmentHomeBlackboxBindingImpl extends FragmentHomeBlackboxBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each view id maps to a slot index, and slots 12 to 15 are cast to the four base fields.
    sViewsWithIds.put(2131362793, 12);
    sViewsWithIds.put(2131364669, 13);
    sViewsWithIds.put(2131364821, 14);
    sViewsWithIds.put(2131364484, 15);
  }

  public FragmentHomeBlackboxBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Slot 0 is the root, slot 1 a LinearLayoutCompat, slots 2 to 11 the placeholder items, and
    // slots 12 to 15 the id-mapped views. No included layouts are passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private FragmentHomeBlackboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[12]
        , (RecyclerView) bindings[15]
        , (ShimmerFrameLayout) bindings[13]
        , (SwipeRefreshLayout) bindings[14]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayoutCompat) bindings[1]).setTag(null);
    // placeholder items of the shimmer layout
    if (bindings[2] != null) {
      // A slot stays null when the tree has no view for it, so each bind is guarded. The returned
      // binding is not kept.
      ShimmerHomeTemplate15BlackboxItemBinding.bind((View) bindings[2]);
    }
    if (bindings[11] != null) {
      ShimmerHomeTemplate15BlackboxItemBinding.bind((View) bindings[11]);
    }
    if (bindings[3] != null) {
      ShimmerHomeTemplate15BlackboxItemBinding.bind((View) bindings[3]);
    }
    if (bindings[4] != null) {
      ShimmerHomeTemplate15BlackboxItemBinding.bind((View) bindings[4]);
    }
    if (bindings[5] != null) {
      ShimmerHomeTemplate15BlackboxItemBinding.bind((View) bindings[5]);
    }
    if (bindings[6] != null) {
      ShimmerHomeTemplate15BlackboxItemBinding.bind((View) bindings[6]);
    }
    if (bindings[7] != null) {
      ShimmerHomeTemplate15BlackboxItemBinding.bind((View) bindings[7]);
    }
    if (bindings[8] != null) {
      ShimmerHomeTemplate15BlackboxItemBinding.bind((View) bindings[8]);
    }
    if (bindings[9] != null) {
      ShimmerHomeTemplate15BlackboxItemBinding.bind((View) bindings[9]);
    }
    if (bindings[10] != null) {
      ShimmerHomeTemplate15BlackboxItemBinding.bind((View) bindings[10]);
    }
    setRootTag(root);
    // Sets a pending pass so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class ever sets.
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
      HomeBlackBoxViewModel viewModel = (HomeBlackBoxViewModel) variable;
    }
    else {
      // Any id other than 140 returns false. For 140, a value of the wrong type throws
      // ClassCastException.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change notice is ignored.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With nothing to bind, clearing the flags is the whole pass and makes hasPendingBindings
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
