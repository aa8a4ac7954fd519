/*
 * Declares the profile card binding for the my page screen: a card, a profile image and two text
 * views, with a MyPageProfileData variable supplied through setProfileData. In the implementation,
 * nameView shows the profile's benefit text and subtitleView shows the nickname.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageProfileData;

public abstract class LayoutMypageProfileBinding
  extends ViewDataBinding {
  public MyPageProfileData profileData;
  
  public final MaterialCardView cardView;
  
  public final AppCompatImageView profileImage;
  
  public final AppCompatTextView nameView;
  
  public final AppCompatTextView subtitleView;
  
  public LayoutMypageProfileBinding(Object bindingComponent, View root, MaterialCardView cardView, AppCompatImageView profileImage, AppCompatTextView nameView, AppCompatTextView subtitleView) {
    super(bindingComponent, root, 0);
    this.cardView = cardView;
    this.profileImage = profileImage;
    this.nameView = nameView;
    this.subtitleView = subtitleView;
  }
  
  public abstract void setProfileData(MyPageProfileData profileData);
}
