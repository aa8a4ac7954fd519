/*
 * Runs the list bottom sheet binding, which has no variables of its own and mostly forwards work
 * to the nested title binding. Dirty state lives in mDirtyFlags. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each also reach the nested binding, so both stay in
 * step.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.syralor.soldout.R;

public class LayoutListBottomSheetBindingImpl
  extends LayoutListBottomSheetBinding {
  /**
   * This is sized for three binding slots. The include below records that the view at slot 0
   * contains the title layout, which is placed at slot 1.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags;
  
  static {
    sIncludes.setIncludes(0, new String[] { "layout_bottom_sheet_title" }, new int[] { 1 }, new int[] { R.layout.layout_bottom_sheet_title });
    sViewsWithIds = new SparseIntArray();
    // Registers one more view so that mapBindings places it at slot 2.
    sViewsWithIds.put(2131364610, 2);
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    // The flags are cleared before the nested binding runs, so a change reported while it runs
    // marks this binding dirty again instead of being lost.
    executeBindingsOn(this.bottomSheetLayout);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    }
    if (this.bottomSheetLayout.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    this.bottomSheetLayout.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0)
      return false; 
    LayoutBottomSheetTitleBinding bottomSheetLayout = (LayoutBottomSheetTitleBinding)object;
    // Only fieldId 0 from slot 0 marks this binding dirty and returns true. Any other slot or
    // field returns false.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.bottomSheetLayout.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as accepted, and nothing is stored.
    return true;
  }
  
  public LayoutListBottomSheetBindingImpl(Object bindingComponent, View root, ConstraintLayout layoutListBottomSheet, LayoutBottomSheetTitleBinding bottomSheetLayout, RecyclerView recyclerView) {
    super(bindingComponent, root, layoutListBottomSheet, bottomSheetLayout, recyclerView);
  }
}
