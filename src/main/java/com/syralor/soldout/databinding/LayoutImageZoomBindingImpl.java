/*
 * Shows the current value of a MutableLiveData<String> in textView. setData registers the LiveData
 * in observable slot 0, stores it, sets bit 0x1 and asks for a rebind. Later value changes come
 * back through onFieldChange and onChangeData, which set the same bit. executeBindings then reads
 * getValue() and writes it to the text, or writes null when no LiveData is set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.syralor.soldout.R;

public class LayoutImageZoomBindingImpl extends LayoutImageZoomBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // top and close get indices 2 and 3 but have no field in this binding; viewPager is index 4.
    sViewsWithIds.put(R.id.top, 2);
    sViewsWithIds.put(R.id.close, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }

  // 0x1: data, 0x2: full rebind
  public long mDirtyFlags;

  public LayoutImageZoomBindingImpl(Object bindingComponent, View root, AppCompatImageView imageView, AppCompatTextView textView, ViewPager2 viewPager) {
    super(bindingComponent, root, imageView, textView, viewPager);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<String> data = mData;
    String androidXDatabindingViewDataBindingSafeUnboxDataGetValue = null;

    // Mask 0x3 is data (0x1) or full rebind (0x2), so both a new LiveData object and a new value
    // inside it reach the text view.
    if ((dirtyFlags & 0x3L) != 0) {
      // With no LiveData set, the value stays null and setText below is still called with null on
      // that pass.
      if (data != null) {
        // read data.getValue()
        androidXDatabindingViewDataBindingSafeUnboxDataGetValue = data.getValue();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textView, androidXDatabindingViewDataBindingSafeUnboxDataGetValue);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (18 == variableId) {
      setData((MutableLiveData<String>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setData(MutableLiveData<String> Data) {
    // Registration comes before the field write and the dirty bit, and it replaces any earlier
    // LiveData in slot 0, so changes on the old object no longer mark this binding.
    updateLiveDataRegistration(0, (MutableLiveData<String>) Data);
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only local field, matching the count of 1 passed by the base class; other
        // slots return false, meaning nothing became dirty.
        return onChangeData((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeData(MutableLiveData<String> Data, int fieldId) {
    switch (fieldId) {
      // 0 stands for a change of the whole observed value
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        // Returning true tells the caller the binding is now dirty; any other fieldId leaves the
        // flags alone and returns false.
        return true;
      }
    }
    return false;
  }

}
