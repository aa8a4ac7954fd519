/*
 * Binds two optional strings: the secondary string goes to firstInfoView and the primary string to
 * middleInfoView. Each of these views is set to INVISIBLE when its string is null or empty. The
 * primary setter sets bit 0x1, the secondary setter 0x2 and invalidateAll 0x4. Because masks 0x5
 * and 0x6 are checked separately, changing one string rewrites only its own view. lastInfoView is
 * not touched here.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemHomeFooterCompanyInfoBindingImpl extends ItemHomeFooterCompanyInfoBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Two view ids are registered at binding slots 3 and 4, so inflation captures those views.
    sViewsWithIds.put(2131362801, 3);
    sViewsWithIds.put(2131365286, 4);
  }

  public long dirtyFlags;

  public ItemHomeFooterCompanyInfoBindingImpl(Object bindingComponent, View root,
      AppCompatTextView firstInfoView, AppCompatTextView lastInfoView,
      AppCompatTextView middleInfoView) {
    super(bindingComponent, root, firstInfoView, lastInfoView, middleInfoView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 lies in both masks, so both views are rewritten on the next pass.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Id 142 goes to setPrimaryInfo and id 26 to setSecondaryInfo; any other id returns false
    // before any cast.
    if (142 == variableId) {
      setPrimaryInfo((String) variable);
    }
    else {
      if (26 != variableId) {
        return false;
      }
      setSecondaryInfo((String) variable);
    }
    return true;
  }

  @Override
  public final void setPrimaryInfo(String PrimaryInfo) {
    this.mPrimaryInfo = PrimaryInfo;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(142);
    super.requestRebind();
  }

  @Override
  public final void setSecondaryInfo(String SecondaryInfo) {
    this.mSecondaryInfo = SecondaryInfo;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String primaryInfo = mPrimaryInfo;
    String secondaryInfo = mSecondaryInfo;
    // Mask 0x5 is non-zero when the primary string changed or everything was invalidated.
    long primaryDirty = dirtyFlags & 0x5L;
    int secondaryInfoVisibility = View.VISIBLE;
    int primaryInfoVisibility;

    if (primaryDirty != 0L) {
        boolean primaryInfoLengthGreaterThan0 = ViewDataBinding.safeUnbox(
            Boolean.valueOf((primaryInfo != null ? primaryInfo.length() : 0) > 0));
        if (primaryDirty != 0L) {
            dirtyFlags |= primaryInfoLengthGreaterThan0 ? 0x10L : 0x8L;
        }
        // INVISIBLE is used rather than GONE; for example, a primary of "" leaves middleInfoView
        // blank but still taking up its space.
        primaryInfoVisibility = primaryInfoLengthGreaterThan0 ? View.VISIBLE : View.INVISIBLE;
    } else {
        primaryInfoVisibility = View.VISIBLE;
    }
    long secondaryDirty = dirtyFlags & 0x6L;
    if (secondaryDirty != 0L) {
        boolean secondaryInfoLengthGreaterThan0 = ViewDataBinding.safeUnbox(
            Boolean.valueOf((secondaryInfo != null ? secondaryInfo.length() : 0) > 0));
        if (secondaryDirty != 0L) {
            dirtyFlags |= secondaryInfoLengthGreaterThan0 ? 0x40L : 0x20L;
        }
        secondaryInfoVisibility = secondaryInfoLengthGreaterThan0 ? View.VISIBLE : View.INVISIBLE;
    }
    if ((dirtyFlags & 0x6L) != 0L) {
        // The secondary string is written to firstInfoView.
        TextViewBindingAdapter.setText(this.firstInfoView, secondaryInfo);
        this.firstInfoView.setVisibility(secondaryInfoVisibility);
    }
    // With only bit 0x2 set, this block is skipped and middleInfoView keeps its text.
    if ((dirtyFlags & 0x5L) != 0L) {
        TextViewBindingAdapter.setText(this.middleInfoView, primaryInfo);
        this.middleInfoView.setVisibility(primaryInfoVisibility);
    }
  }
}
