/*
 * Declares the coupon panel binding for the my page screen: one coupon text view and a
 * MyPageProfileData variable that the implementation reads to fill it. No observable local fields
 * are reserved.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.mypage.data.MyPageProfileData;

public abstract class LayoutMypageCouponBinding
  extends ViewDataBinding {
  public MyPageProfileData profileData;
  
  public final AppCompatTextView couponText;
  
  public LayoutMypageCouponBinding(Object bindingComponent, View root, AppCompatTextView couponText) {
    super(bindingComponent, root, 0);
    this.couponText = couponText;
  }
  
  public abstract void setProfileData(MyPageProfileData profileData);
}
