/*
 * Wires the image selection layout to its view model. The constructor maps views into slots,
 * passes them to the base class and forces a first full bind. setVariable, onFieldChange and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings consumes those bits
 * under lock, re-reads hasSelection and shows or hides the text view. The toolbar binding gets the
 * title and receives forwarded invalidation, pending checks, the lifecycle owner and execution.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.snap.image.selection.SnapImageSelectionViewModel;

public class ActivitySnapImageSelectionBindingImpl extends ActivitySnapImageSelectionBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are four slots: the root at 0, the text view at 1, the included toolbar at 2 and the
    // list, found by id, at 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_common_toolbar"},
        new int[] {2},
        new int[] {R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364673, 3);
  }

  public ActivitySnapImageSelectionBindingImpl(View root, DataBindingComponent bindingComponent) {
    // mapBindings fills the four-slot array that the private constructor casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivitySnapImageSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
      , (LayoutCommonToolbarBinding) bindings[2]
      , (RecyclerView) bindings[3]
      , (AppCompatTextView) bindings[1]
      );
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through this one.
    setContainedBinding(this.toolbarBinding);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the tag that was used to locate the text view while mapping.
    this.textView.setTag(null);
    // Tags the root view with this binding so it can be looked up from the view later.
    setRootTag(root);
    // Without this first invalidation the title and text visibility would never be set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 replaces the initial all-ones value and matches both masks below, so a full bind
        // sets every bound view.
        mDirtyFlags = 0x8L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar counts as pending here too.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so the caller can tell the variable was not used here.
    if (146 == variableId) {
      this.mViewModel = (SnapImageSelectionViewModel) variable;
      synchronized(this) {
        // 0x4 falls inside the 0xd mask, so the next bind reads hasSelection from the new view
        // model.
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(146);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding lets the toolbar's LiveData bindings observe the same lifecycle.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHasSelection((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeToolbarBinding((LayoutCommonToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHasSelection(MutableLiveData ViewModelHasSelection, int fieldId) {
    // Only field id 0 marks hasSelection as dirty; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarBinding(LayoutCommonToolbarBinding ToolbarBinding, int fieldId) {
    // A toolbar-only change sets 0x2, which matches neither mask, so only the child's bindings
    // run.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags in one locked step keeps changes that arrive mid-bind for
      // the next pass.
      mDirtyFlags = 0;
    }
    int viewModelHasSelectionInt1Visibility = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelection = false;
    SnapImageSelectionViewModel viewModel = mViewModel;
    LiveData viewModelHasSelection = null;

    // 0xd is 0x1 | 0x4 | 0x8: a hasSelection change, a new view model, or a full rebind.
    if ((dirtyFlags & 0xdL) != 0) {
      if (viewModel != null) {
        // read viewModel.hasSelection
        viewModelHasSelection = viewModel.getHasSelection();
      }
      // Registering each pass moves the observer to the current LiveData, or drops it when the
      // view model is null.
      updateLiveDataRegistration(0, viewModelHasSelection);

      // A missing view model or a null value unboxes to false.
      androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelection = ViewDataBinding.safeUnbox(viewModelHasSelection != null ? (Boolean) viewModelHasSelection.getValue() : null);

      if((dirtyFlags & 0xdL) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelection) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
      // For example, true gives VISIBLE; false or null gives GONE.
      viewModelHasSelectionInt1Visibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelection) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The title depends on nothing observed, so it is set only on a full rebind.
      this.toolbarBinding.setTitle(getRoot().getResources().getString(2131952992));
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.textView.setVisibility(viewModelHasSelectionInt1Visibility);
    }
    // The toolbar's pending bindings run after this binding's own views are updated.
    executeBindingsOn(toolbarBinding);
  }
  // dirty flags: 0x1 viewModel.hasSelection, 0x2 toolbarBinding, 0x4 viewModel, 0x8 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
