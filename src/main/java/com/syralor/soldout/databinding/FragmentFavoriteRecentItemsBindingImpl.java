/*
 * Binds the favorite recent-items fragment layout by pulling the root, an empty-state container,
 * an included empty-state layout and a recycler view from the inflated tree into typed fields. It
 * gives the included layout its title and message from string resources. The bits in mDirtyFlags
 * drive each pass: invalidateAll sets the full-refresh bit 0x4, and a change reported by the
 * included binding sets 0x1. executeBindings takes and clears the flags under the object lock,
 * writes the texts and then runs the child's own bindings. Invalidation, pending checks and the
 * lifecycle owner are all passed on to the included binding.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.favorite.recentitems.FavoriteRecentItemsViewModel;

public class FragmentFavoriteRecentItemsBindingImpl extends FragmentFavoriteRecentItemsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The map has four slots, and the include set on slot 1's view puts its binding in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"layout_favorite_empty"},
            new int[] {2},
            new int[] {com.syralor.soldout.R.layout.layout_favorite_empty});
    sViewsWithIds = new SparseIntArray();
    // The one id-mapped view goes to slot 3, which the constructor casts to the RecyclerView.
    sViewsWithIds.put(2131364469, 3);
  }

  public FragmentFavoriteRecentItemsBindingImpl(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks the root and fills a four-element array whose indexes match the slots
    // above, with index 0 the root layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentFavoriteRecentItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[1]
        , (LayoutFavoriteEmptyBinding) bindings[2]
        , (RecyclerView) bindings[3]
        );
    // Tags are reset to null once the views are held in fields.
    this.emptyContainer.setTag(null);
    setContainedBinding(this.emptyState);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding for a full refresh so the first pass writes the empty-state texts.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assignment replaces any earlier bits rather than OR-ing into them.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so its next pass rebinds all of its values.
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still pending in the included layout counts as pending here.
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (140 == variableId) {
      // the view model is not bound by this layout
      FavoriteRecentItemsViewModel viewModel = (FavoriteRecentItemsViewModel) variable;
    }
    else {
      // Any other id returns false. For id 140, a value of the wrong type throws
      // ClassCastException, and null is accepted.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included binding shares the same lifecycle owner.
    emptyState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included empty-state binding, and any other id is ignored.
        return onChangeEmptyState((LayoutFavoriteEmptyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyState(LayoutFavoriteEmptyBinding EmptyState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 is not tested in executeBindings, so a child change skips the text writes but
          // still makes hasPendingBindings true until the next pass.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so changes that arrive during the pass set
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x4L) != 0) {
          // The texts are set only when bit 0x4 is present, for example after invalidateAll.
          emptyState.setTitle(getRoot().getResources().getString(2132017761));
          emptyState.setMessage(getRoot().getResources().getString(2132017754));
    }
    // Runs the child's pending bindings at once, after its title and message have just been set.
    executeBindingsOn(emptyState);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
