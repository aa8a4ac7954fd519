/*
 * Applies the bindable position to itemView through the setViewHeight and setWidth adapters.
 * setVariable accepts only id 141 and passes it to setPosition, which stores the value, sets dirty
 * bit 0x1, notifies the same id and requests a rebind. invalidateAll sets bit 0x2, and
 * executeBindings reapplies the size when either bit is present.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ShimmerHomeCompanyRankingPlanProductItemBindingImpl extends ShimmerHomeCompanyRankingPlanProductItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps three view ids to binding slots 2, 3 and 4.
    sViewsWithIds.put(R.id.ranking_text, 2);
    sViewsWithIds.put(R.id.content_wrap, 3);
    sViewsWithIds.put(R.id.image_wrap, 4);
  }

  public ShimmerHomeCompanyRankingPlanProductItemBindingImpl(Object _bindingComponent, View _root,
      View itemView) {
    super(_bindingComponent, _root, itemView);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id leaves the position untouched and returns false.
    if (141 == variableId) {
      setPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(141);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer position = mPosition;
    // For example, flags of 0x1 after setPosition or 0x2 after invalidateAll both give a non-zero
    // result under 0x3, so both adapters receive the current position, even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdaptersKt.setViewHeight(this.itemView, position);
        BindingAdaptersKt.setWidth(this.itemView, position);
    }
  }
  // dirty flag
  public long mDirtyFlags;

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
}
