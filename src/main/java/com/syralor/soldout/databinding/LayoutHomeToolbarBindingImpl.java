/*
 * Binding for the home toolbar with no variables: executeBindings only resets the dirty word,
 * invalidateAll marks it and schedules a pass, and setVariable returns true for any id.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.syralor.soldout.R;

public class LayoutHomeToolbarBindingImpl extends LayoutHomeToolbarBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Gives firstIcon, animationView, secondIcon and thirdIcon the indices 1 to 4 in that order,
    // which differs from the constructor's parameter order of first, second, third icon, then
    // animation view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.firstIcon, 1);
    sViewsWithIds.put(R.id.animationView, 2);
    sViewsWithIds.put(R.id.secondIcon, 3);
    sViewsWithIds.put(R.id.thirdIcon, 4);
  }

  // 0x1: full rebind
  public long mDirtyFlags;

  public LayoutHomeToolbarBindingImpl(Object bindingComponent, View root, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, LottieAnimationView animationView) {
    super(bindingComponent, root, firstIcon, secondIcon, thirdIcon, animationView);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // No variable is stored, yet true is returned for every id.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
