/*
 * Binds a layout that has no expressions and no views looked up by id. The constructor tags the
 * root with this binding and requests one rebind, and that rebind only clears the dirty flag.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** activity_review: nothing is bound by expression. */
public class ActivityReviewBindingImpl extends ActivityReviewBinding {

  private long mDirtyFlags = -1L;

  public ActivityReviewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // There is no mapBindings call here, because nothing in the layout is looked up.
    super(bindingComponent, root);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all this pass does. hasPendingBindings then stays false until
    // invalidateAll runs again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
