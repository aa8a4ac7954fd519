/*
 * Concrete binding for the pre-owned item list that binds no expressions, so its only state is a
 * dirty-flag word: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.PreownedListItemViewModel;

public class FragmentPreownedListItemBindingImpl extends FragmentPreownedListItemBinding {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364774, 15);
    sViewsWithIds.put(2131362939, 16);
    sViewsWithIds.put(2131364630, 17);
    sViewsWithIds.put(2131364777, 18);
  }

  public FragmentPreownedListItemBindingImpl(Object bindingComponent, View root,
      LinearLayoutCompat llPreownedSortingShimmer, RecyclerView rvPreownedListItem, ShimmerFrameLayout itemShimmerLayout) {
    super(bindingComponent, root, llPreownedSortingShimmer, rvPreownedListItem, itemShimmerLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with the single full-refresh bit 0x2.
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
    // Variable id 146 is taken and only cast, so a value of the wrong type fails here with
    // ClassCastException while null passes; any other id returns false.
    if (146 == variableId) {
      // the view model is only type-checked, this layout does not bind it
      PreownedListItemViewModel viewModel = (PreownedListItemViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so every change notification is declined.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing is the whole bind step: with no expressions there is nothing else to apply.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags;
}
