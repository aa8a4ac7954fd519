/*
 * Renders MyPageProfileData into the profile card: an image loaded from the profile URL, a view
 * shown only when logged in, the benefit text, and the nickname with a fallback string.
 * setProfileData sets bit 1 and invalidateAll sets bit 2. executeBindings takes and clears these
 * bits; if either was set, it reads the four values once and writes every view together.
 */
package com.syralor.soldout.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageProfileData;

public class LayoutMypageProfileBindingImpl
  extends LayoutMypageProfileBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * The initial -1 keeps the binding pending until the constructor's invalidateAll sets bit 2.
   */
  public long mDirtyFlags = -1L;
  
  public final AppCompatImageView mboundView2;
  
  static {
    sViewsWithIds.put(2131363276, 5);
  }
  
  public LayoutMypageProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
    // There are six slots: 0 root, 1 profileImage, 2 the logged-in view, 3 subtitleView, 4
    // nameView and 5 the card registered in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  
  // Delegating constructor so the mapped views are available before calling super.
  private LayoutMypageProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialCardView)bindings[5], (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3]);
    // The tags read by mapBindings are cleared on the bound views. setRootTag then ties the root
    // to this binding, and invalidateAll queues the first pass.
    this.profileImage.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.mboundView2 = (AppCompatImageView)bindings[2];
    this.mboundView2.setTag(null);
    this.nameView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final void setProfileData(MyPageProfileData profileData) {
    this.profileData = profileData;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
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
    // The mask 0x3 is bit 1 from setProfileData plus bit 2 from invalidateAll.
    long profileDataDirty = dirtyFlags & 0x3L;
    int hasNickname = 0;
    String nickname;
    SpannableStringBuilder benefitText;
    String profileUrl;
    boolean hasBenefitText;
    int loggedInVisibility;
    if (profileDataDirty != 0L) {
      boolean loggedIn;
      if (profileData != null) {
        nickname = profileData.getNickname();
        benefitText = profileData.getBenefitText();
        loggedIn = profileData.isLoggedIn();
        profileUrl = profileData.getProfileUrl();
      } else {
        // A null profile acts as logged out, with no URL, nickname or benefit text.
        profileUrl = null;
        nickname = null;
        benefitText = null;
        loggedIn = false;
      }
      int nicknameLength = nickname != null ? nickname.length() : 0;
      int benefitTextLength = benefitText != null ? benefitText.length() : 0;
      boolean loggedInUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(loggedIn));
      if (profileDataDirty != 0L) {
        dirtyFlags |= loggedInUnboxed ? 8L : 4L;
      }
      int nicknameLengthUnboxed = ViewDataBinding.safeUnbox(Integer.valueOf(nicknameLength));
      hasBenefitText = benefitTextLength > 0;
      loggedInVisibility = loggedInUnboxed ? View.VISIBLE : View.GONE;
      // hasNickname stays 0 for a null or empty nickname, which triggers the fallback below.
      if (nicknameLengthUnboxed > 0) {
        hasNickname = 1;
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= hasNickname != 0 ? 32L : 16L;
      }
    } else {
      profileUrl = null;
      nickname = null;
      benefitText = null;
      loggedInVisibility = 0;
      hasBenefitText = false;
    }
    long bindDirty = dirtyFlags & 0x3L;
    if (bindDirty != 0L) {
      // Fall back to a default text when there is no nickname.
      if (hasNickname == 0) {
        // For example, the nickname "" has length 0, so the string resource replaces it before it
        // reaches subtitleView.
        nickname = this.subtitleView.getResources().getString(2131952770);
      }
    } else {
      // With no dirty bits the nickname goes unused, because the view writes below are skipped as
      // well.
      nickname = null;
    }
    if (bindDirty != 0L) {
      AppCompatImageView profileImage = this.profileImage;
      // Passes profileUrl, which is null for a missing profile, to loadResizedImage together with
      // a drawable resource.
      BindingAdaptersKt.loadResizedImage(profileImage, profileUrl, AppCompatResources.getDrawable(profileImage.getContext(), 2131231365), null, null);
      this.mboundView2.setVisibility(loggedInVisibility);
      // nameView receives the benefit text, and hasBenefitText, which is false for null or empty
      // text, goes to setVisibleOrGone.
      TextViewBindingAdapter.setText(this.nameView, benefitText);
      BindingAdaptersKt.setVisibleOrGone(this.nameView, hasBenefitText);
      TextViewBindingAdapter.setText(this.subtitleView, nickname);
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
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled;
    // Only id 78, the one setProfileData notifies, is handled; other ids return false.
    if (78 == variableId) {
      setProfileData((MyPageProfileData)variable);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
