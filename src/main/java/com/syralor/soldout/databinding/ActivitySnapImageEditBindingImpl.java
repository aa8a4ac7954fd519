/*
 * Wires the image edit layout to its view model. The constructor maps the inflated views into
 * slots, hands them to the base class and forces a first full bind. setVariable, onFieldChange and
 * invalidateAll record changes as bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views they cover. The
 * images LiveData is watched as local field 0. The toolbar binding is kept in step by forwarding
 * invalidation, pending checks, the lifecycle owner and execution to it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.snap.image.edit.SnapImageEditViewModel;

import java.util.ArrayList;

public class ActivitySnapImageEditBindingImpl extends ActivitySnapImageEditBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are seven slots: the root at 0, the list and pager at 1 and 2, the included toolbar at
    // 3, and three views found by id at 4 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"layout_common_toolbar"},
        new int[] {3},
        new int[] {R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365832, 4);
    sViewsWithIds.put(2131363014, 5);
    sViewsWithIds.put(2131363300, 6);
  }

  public ActivitySnapImageEditBindingImpl(View root, DataBindingComponent bindingComponent) {
    // mapBindings fills the seven-slot array, and the private constructor casts it by index, so
    // slot numbers here and in the casts must agree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivitySnapImageEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
      , (MaterialCardView) bindings[6]
      , (LayoutCommonToolbarBinding) bindings[3]
      , (RecyclerView) bindings[1]
      , (AppCompatTextView) bindings[4]
      , (ViewPager2) bindings[2]
      );
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through this one.
    setContainedBinding(this.toolbarBinding);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the tags that were used to locate these views while mapping.
    this.recyclerView.setTag(null);
    this.viewPager.setTag(null);
    // Tags the root view with this binding so it can be looked up from the view later.
    setRootTag(root);
    // Without this first invalidation no bind would run, and the title, pager input and list
    // visibility would stay at their layout defaults.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing replaces the initial all-ones value. 0x8 alone still matches
        // both masks in executeBindings, so every bound view is set.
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
    // Any other id returns false, so the caller can tell the variable was not used by this layout.
    if (146 == variableId) {
      this.mViewModel = (SnapImageEditViewModel) variable;
      synchronized(this) {
        // 0x4 falls inside the 0xd mask, so the next bind reads images from the new view model and
        // moves the LiveData observer to it.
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
    // Forwarding lets the toolbar's own LiveData bindings observe the same lifecycle; without an
    // owner they would not update.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelImages((LiveData) object, fieldId);
      case 1 :
        return onChangeToolbarBinding((LayoutCommonToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelImages(LiveData ViewModelImages, int fieldId) {
    // Only field id 0 marks the images as dirty; other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarBinding(LayoutCommonToolbarBinding ToolbarBinding, int fieldId) {
    // Only field id 0 sets the toolbar bit; that bit alone does not match either mask below, so
    // only the child's bindings run.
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
      // Reading and clearing in one locked step means a change that lands during the bind sets
      // fresh bits and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    int recyclerViewVisibility = 0;
    SnapImageEditViewModel viewModel = mViewModel;
    LiveData viewModelImages = null;
    ArrayList viewModelImagesGetValue = null;

    // 0xd is 0x1 | 0x4 | 0x8, so the images are re-read when they change, when the view model is
    // replaced, or on a full rebind.
    if ((dirtyFlags & 0xdL) != 0) {
      if (viewModel != null) {
        // read viewModel.images
        viewModelImages = viewModel.getImages();
      }
      // Registering on every pass moves the observer to the current LiveData, or removes it when
      // there is no view model.
      updateLiveDataRegistration(0, viewModelImages);
      if (viewModelImages != null) {
        viewModelImagesGetValue = (ArrayList) viewModelImages.getValue();
      }
      // the thumbnail list is only shown for more than one image
      boolean hasMultipleImages = ViewDataBinding.safeUnbox(Boolean.valueOf((viewModelImagesGetValue != null ? viewModelImagesGetValue.size() : 0) > 1));
      if ((dirtyFlags & 0xdL) != 0) {
        dirtyFlags |= hasMultipleImages ? 0x20L : 0x10L;
      }
      recyclerViewVisibility = hasMultipleImages ? View.VISIBLE : View.GONE;
    }
    // The toolbar title and the disabled swiping of the pager are applied only on a full rebind,
    // because nothing observed affects them.
    if ((dirtyFlags & 0x8L) != 0) {
      this.toolbarBinding.setTitle(getRoot().getResources().getString(2131952990));
      this.viewPager.setUserInputEnabled(false);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.recyclerView.setVisibility(recyclerViewVisibility);
    }
    // The toolbar's pending bindings run after this binding's own views are set.
    executeBindingsOn(toolbarBinding);
  }
  // dirty flags: 0x1 viewModel.images, 0x2 toolbarBinding, 0x4 viewModel, 0x8 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
