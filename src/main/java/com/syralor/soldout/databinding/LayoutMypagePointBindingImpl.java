/*
 * Locates the point panel views once and keeps a dirty flag, but binds no data. executeBindings
 * only clears the flag, so the binding itself never writes to pointView. The single bit set by
 * invalidateAll is the only state.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.mobile.rollingtextview.RollingTextView;

public class LayoutMypagePointBindingImpl
  extends LayoutMypagePointBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  static {
    // Four registered views fill slots 1 to 4 of the five-slot array; slot 0 is the root and slot
    // 4 becomes pointView.
    sViewsWithIds.put(2131365608, 1);
    sViewsWithIds.put(2131362899, 2);
    sViewsWithIds.put(2131364028, 3);
    sViewsWithIds.put(2131365609, 4);
  }
  
  public LayoutMypagePointBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  
  // Delegating constructor so the mapped views are available before calling super.
  private LayoutMypagePointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RollingTextView)bindings[4]);
    ConstraintLayout pointLayout = (ConstraintLayout)bindings[2];
    AppCompatImageView pointIcon = (AppCompatImageView)bindings[3];
    AppCompatTextView pointTitle = (AppCompatTextView)bindings[1];
    ((ConstraintLayout)bindings[0]).setTag(null);
    // setRootTag lets the root be traced back to this binding. invalidateAll then marks it pending
    // so the first pass runs.
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass, and hasPendingBindings returns false right after it.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
    }
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Any variable id is reported as accepted, because there is nothing to store.
    return true;
  }
}
