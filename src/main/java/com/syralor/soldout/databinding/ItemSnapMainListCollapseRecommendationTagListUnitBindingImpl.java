/*
 * Implements the tag unit binding without binding any data, so the card and title keep what the
 * layout gives them. invalidateAll sets the dirty word to 0x2 and requests a rebind,
 * executeBindings only clears it under the lock, and hasPendingBindings reports whether it is
 * non-zero. setVariable takes only id 78 and checks that the value is a tag.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.snap.SnapListRecommendationTag;

public class ItemSnapMainListCollapseRecommendationTagListUnitBindingImpl extends ItemSnapMainListCollapseRecommendationTagListUnitBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The card and title views take slot indexes one and two.
    sViewsWithIds.put(R.id.card, 1);
    sViewsWithIds.put(R.id.titleText, 2);
  }

  public ItemSnapMainListCollapseRecommendationTagListUnitBindingImpl(Object bindingComponent, View root,
      MaterialCardView card, AppCompatTextView titleText) {
    super(bindingComponent, root, card, titleText);
  }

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

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false; a non-tag value for id 78 throws ClassCastException, while null
    // passes the cast.
    if (78 == variableId) {
      // Only the type is checked; the tag is not bound to any view.
      SnapListRecommendationTag item = (SnapListRecommendationTag) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags;
}
