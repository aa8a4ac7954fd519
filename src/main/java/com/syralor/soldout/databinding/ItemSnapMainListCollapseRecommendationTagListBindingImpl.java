/*
 * Implements the binding for the collapsible tag row, but binds no data to its views. A dirty-flag
 * word records that a rebind is due: invalidateAll sets it, executeBindings clears it under the
 * object lock, and hasPendingBindings reports whether it is non-zero. setVariable accepts only
 * variable id 78 and checks the value's type without keeping it.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListRecommendationTagsData;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ItemSnapMainListCollapseRecommendationTagListBindingImpl extends ItemSnapMainListCollapseRecommendationTagListBinding {

  /**
   * Maps view ids in the layout to slot indexes one to seven.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_space, 1);
    sViewsWithIds.put(R.id.toggleImage, 2);
    sViewsWithIds.put(R.id.expandableLayout, 3);
    sViewsWithIds.put(R.id.contentLayout, 4);
    sViewsWithIds.put(2131364676, 5);
    sViewsWithIds.put(R.id.unitList, 6);
    sViewsWithIds.put(R.id.tagContainer, 7);
  }

  public ItemSnapMainListCollapseRecommendationTagListBindingImpl(Object bindingComponent, View root,
      ConstraintLayout tagContainer, ConstraintLayout contentLayout, ExpandableLayout expandableLayout,
      AppCompatImageView toggleImage, RecyclerView tagList, RecyclerView unitList) {
    super(bindingComponent, root, tagContainer, contentLayout, expandableLayout, toggleImage, tagList, unitList);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces any earlier bits with the full-invalidate bit 0x2.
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
    // Any other id returns false; a value of the wrong type for id 78 throws ClassCastException,
    // while null passes the cast.
    if (78 == variableId) {
      // Only the type is checked; the item is not bound to any view.
      SnapListRecommendationTagsData item = (SnapListRecommendationTagsData) variable;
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
      // Once this runs, hasPendingBindings returns false until invalidateAll sets the flag again.
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags;
}
