/*
 * Shows a coupon count from MyPageProfileData in one text view and sizes that text by login state.
 * setProfileData and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, and writes size and text only when bit 1 or bit
 * 4 was set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.screen.main.mypage.data.MyPageProfileData;

public class LayoutMypageCouponBindingImpl
  extends LayoutMypageCouponBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * The initial -1 sets every bit, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 4.
   */
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(2131365596, 2);
  }
  
  public LayoutMypageCouponBindingImpl(View root, DataBindingComponent bindingComponent) {
    // mapBindings fills a three-slot array: slot 0 is the root, slot 1 the coupon text and slot 2
    // the view registered in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  
  // Delegating constructor so the mapped views are available before calling super.
  private LayoutMypageCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView)bindings[1]);
    AppCompatTextView couponTitle = (AppCompatTextView)bindings[2];
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.couponText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final void setProfileData(MyPageProfileData profileData) {
    this.profileData = profileData;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    // This is the same id that setVariable routes here, so observers of that id learn of the new
    // value.
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    MyPageProfileData profileData = this.profileData;
    // The mask 0x5 combines bit 1 from setProfileData with bit 4 from invalidateAll.
    long profileDataDirty = dirtyFlags & 0x5L;
    String couponCount = null;
    float textSize;
    if (profileDataDirty != 0L) {
      boolean loggedIn;
      if (profileData != null) {
        loggedIn = profileData.isLoggedIn();
        couponCount = profileData.getCouponCount();
      } else {
        // A null profile is shown as logged out with no text: the size comes from the logged-out
        // dimension and couponCount stays null.
        loggedIn = false;
        couponCount = null;
      }
      if (profileDataDirty != 0L) {
        dirtyFlags |= loggedIn ? 16L : 8L;
      }
      // getDimension returns pixels, and loggedIn decides only which of the two resources is read.
      textSize = this.couponText.getResources().getDimension(loggedIn ? 2131166412 : 2131166411);
    } else {
      textSize = 0.0F;
    }
    if ((dirtyFlags & 0x5L) != 0L) {
      TextViewBindingAdapter.setTextSize(this.couponText, textSize);
      TextViewBindingAdapter.setText(this.couponText, couponCount);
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
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (78 == variableId) {
      setProfileData((MyPageProfileData)variable);
    } else {
      // Ids other than 78 and 63 are rejected with false.
      if (63 != variableId)
        return false; 
      Boolean value = (Boolean)variable;
    } 
    return true;
  }
}
