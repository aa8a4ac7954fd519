/*
 * Binds no expressions to the tooltip layout: executeBindings only clears the dirty word, and
 * setVariable accepts variable id 78 after casting its value to MyPageFeatureListData.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageFeatureListData;

public class LayoutHomeProductsTooltipBindingImpl extends LayoutHomeProductsTooltipBinding {

  /**
   * Static, so the id-to-index table is built once when the class loads and is shared by every
   * instance.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tooltipText, 1);
  }

  // 0x2: full rebind
  public long mDirtyFlags;

  public LayoutHomeProductsTooltipBindingImpl(Object bindingComponent, View root, AppCompatTextView tooltipText) {
    super(bindingComponent, root, tooltipText);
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
      // The full-rebind bit is 0x2 here; no code reads individual bits, only whether the word is
      // nonzero, so hasPendingBindings stays true until executeBindings runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (78 == variableId) {
      // the value is only type-checked, nothing in this layout is bound to it
      MyPageFeatureListData data = (MyPageFeatureListData) variable;
    } else {
      // Any id other than 78 is refused with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
