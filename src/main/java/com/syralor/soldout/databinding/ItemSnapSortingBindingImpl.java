/*
 * Colors each of two text views by whether a state value from SnapListSortingData equals 1.
 * setData and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, reads the data once, and applies both colors
 * whenever the data bit or the full-refresh bit is pending. No other view property is written, and
 * no field change is observed.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListSortingData;

public class ItemSnapSortingBindingImpl extends ItemSnapSortingBinding {

  /**
   * Puts one view id into slot 3 of the bindings array so mapBindings can find that view by id;
   * slot 0 is the root and slots 1 and 2 are the text views.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131366005, 3);
  }

  public ItemSnapSortingBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // mapBindings walks the root's view tree into a four-slot array, which the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ItemSnapSortingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    View extraView = (View) bindings[3];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    setRootTag(root);
    // Marks every binding stale so the first frame paints both colors even if setData is never
    // called.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. Bit 0x2 alone already forces every expression in
        // executeBindings, since each check there tests 0x3.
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (77 == variableId) {
      setData((com.syralor.soldout.ui.screen.snap.list.base.data.SnapListSortingData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setData(@Nullable SnapListSortingData Data) {
    this.mData = Data;
    synchronized(this) {
      // Only the data bit is added, so bits pending from earlier calls survive until the next
      // pass.
      mDirtyFlags |= 0x1L;
    }
    // Tells registered property callbacks that variable 77 changed, the same id that setVariable
    // routes here.
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setter running during this pass sets
    // fresh bits that trigger another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataSecondState = 0;
    int colorFromResource1 = 0;
    int dataFirstState = 0;
    com.syralor.soldout.ui.screen.snap.list.base.data.SnapListSortingData data = mData;
    boolean safeUnboxDataFirstStateEqual1 = false;
    boolean safeUnboxDataSecondStateEqual1 = false;
    boolean dataFirstStateEqual1 = false;
    boolean dataSecondStateEqual1 = false;
    int colorFromResource = 0;

    if ((dirtyFlags & 0x3L) != 0) {

      // With null data both states stay 0, so neither equals 1 and both texts take color resource
      // 2131100027.
      if (data != null) {
        // read data.secondState
        dataSecondState = data.isMostPopular();
        // read data.firstState
        dataFirstState = data.isNewest();
      }

      // read data.secondState == 1
      dataSecondStateEqual1 = (dataSecondState) == (1);
      // read data.firstState == 1
      dataFirstStateEqual1 = (dataFirstState) == (1);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(data.secondState == 1)
        safeUnboxDataSecondStateEqual1 = androidx.databinding.ViewDataBinding.safeUnbox(dataSecondStateEqual1);
        // read androidx.databinding.ViewDataBinding.safeUnbox(data.firstState == 1)
        safeUnboxDataFirstStateEqual1 = androidx.databinding.ViewDataBinding.safeUnbox(dataFirstStateEqual1);
      // Bits 0x4 to 0x20 record which color branch each text took; they are set only on the local
      // copy, and the writes below test 0x3 alone.
      if((dirtyFlags & 0x3L) != 0) {
        if(safeUnboxDataSecondStateEqual1) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(safeUnboxDataFirstStateEqual1) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
        // a state of 1 picks the first color, any other state the second one
        colorFromResource = safeUnboxDataSecondStateEqual1
            ? getColorFromResource(secondText, 2131100039)
            : getColorFromResource(secondText, 2131100027);
        // Example: isNewest() returning 1 and isMostPopular() returning 2 give firstText color
        // 2131100039 and secondText color 2131100027, each resolved against its own view.
        colorFromResource1 = safeUnboxDataFirstStateEqual1
            ? getColorFromResource(firstText, 2131100039)
            : getColorFromResource(firstText, 2131100027);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.firstText.setTextColor(colorFromResource1);
        this.secondText.setTextColor(colorFromResource);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag 2 (0x4L): data.secondState == 1 ? 2131100039 : 2131100027
      flag 3 (0x8L): data.secondState == 1 ? 2131100039 : 2131100027
      flag 4 (0x10L): data.firstState == 1 ? 2131100039 : 2131100027
      flag 5 (0x20L): data.firstState == 1 ? 2131100039 : 2131100027
    flag mapping end*/
}
