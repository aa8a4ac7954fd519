/*
 * Fills the history header from four strings and hides parts that would be empty. Each setter sets
 * its own bit in mDirtyFlags (title 1, subtitle 2, description 4, badge 8), and invalidateAll uses
 * 16. executeBindings takes and clears the bits, then refreshes each view group only when a bit it
 * depends on is set. Title and subtitle drive their own text and visibility, while badge and
 * description together decide the card.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

public class LayoutMypageHistoryHeaderTitleBindingImpl
  extends LayoutMypageHistoryHeaderTitleBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * The initial -1 keeps the binding pending until the constructor's invalidateAll sets only bit
   * 16.
   */
  public long mDirtyFlags = -1L;
  
  public final AppCompatTextView mboundView4;
  
  static {
    sViewsWithIds.put(2131362897, 5);
  }
  
  public LayoutMypageHistoryHeaderTitleBindingImpl(View root, DataBindingComponent bindingComponent) {
    // There are six slots: 0 the root layout, 1 title, 2 subtitle, 3 card, 4 the badge text view
    // and 5 the view registered in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  
  // Delegating constructor so the mapped views are available before calling super.
  private LayoutMypageHistoryHeaderTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout)bindings[0], (MaterialCardView)bindings[3], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2]);
    ConstraintLayout titleLayout = (ConstraintLayout)bindings[5];
    // The tags read by mapBindings are cleared on each bound view. setRootTag then links the root
    // to this binding, and invalidateAll schedules the first pass.
    this.headerLayout.setTag(null);
    this.cardView.setTag(null);
    this.mboundView4 = (AppCompatTextView)bindings[4];
    this.mboundView4.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final void setBadgeText(String badgeText) {
    this.badgeText = badgeText;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  
  @Override
  public final void setDescriptionText(String descriptionText) {
    this.descriptionText = descriptionText;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  
  @Override
  public final void setTitleText(String titleText) {
    this.titleText = titleText;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  
  @Override
  public final void setSubtitleText(String subtitleText) {
    this.subtitleText = subtitleText;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(138);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String titleText = this.titleText;
    String subtitleText = this.subtitleText;
    String descriptionText = this.descriptionText;
    String badgeText = this.badgeText;
    // The mask 0x11 is title bit 1 plus the full-refresh bit 16.
    long titleDirty = dirtyFlags & 0x11L;
    boolean hasDescription = true;
    int cardVisibility = 0;
    int titleVisibility;
    if (titleDirty != 0L) {
      boolean hasTitle = ViewDataBinding.safeUnbox(Boolean.valueOf((titleText != null ? titleText.length() : 0) > 0));
      if (titleDirty != 0L) {
        dirtyFlags |= hasTitle ? 4096L : 2048L;
      }
      if (!hasTitle) {
        // A null or empty title, for example "" with length 0, hides the title view with GONE.
        titleVisibility = View.GONE;
      } else {
        titleVisibility = View.VISIBLE;
      }
    } else {
      titleVisibility = 0;
    }
    // The mask 0x12 pairs subtitle bit 2 with bit 16, and the same length rule hides an empty
    // subtitle.
    long subtitleDirty = dirtyFlags & 0x12L;
    int subtitleVisibility;
    if (subtitleDirty != 0L) {
      boolean hasSubtitle = ViewDataBinding.safeUnbox(Boolean.valueOf((subtitleText != null ? subtitleText.length() : 0) > 0));
      if (subtitleDirty != 0L) {
        dirtyFlags |= hasSubtitle ? 64L : 32L;
      }
      subtitleVisibility = hasSubtitle ? View.VISIBLE : View.GONE;
    } else {
      subtitleVisibility = 0;
    }
    // The mask 0x1C covers description 4, badge 8 and bit 16, so a description change alone still
    // re-evaluates the card.
    long badgeDirty = dirtyFlags & 0x1CL;
    int hasBadge;
    if (badgeDirty != 0L) {
      if ((badgeText != null ? badgeText.length() : 0) > 0) {
        hasBadge = 1;
      } else {
        hasBadge = 0;
      }
      if (badgeDirty != 0L) {
        if (hasBadge != 0) {
          // Bit 0x400 records that a non-empty badge was seen in this pass, and the description
          // check below reads it.
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
    } else {
      hasBadge = 0;
    }
    // The description is only checked when a badge is present.
    if ((dirtyFlags & 0x400L) == 0L || (descriptionText != null ? descriptionText.length() : 0) <= 0) {
      hasDescription = false;
    }
    long cardDirty = dirtyFlags & 0x1CL;
    if (cardDirty != 0L) {
      // The card is shown only when both badge and description are present.
      boolean showCard = ViewDataBinding.safeUnbox(Boolean.valueOf(hasBadge == 0 ? false : hasDescription));
      if (cardDirty != 0L) {
        dirtyFlags |= showCard ? 256L : 128L;
      }
      // For example, badge "NEW" with description "" gives hasDescription false, so the card is
      // GONE; with description "Ends soon" the card is VISIBLE.
      cardVisibility = showCard ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x1CL) != 0L) {
      this.cardView.setVisibility(cardVisibility);
    }
    // The mask 0x18 leaves out description bit 4, so the badge text is rewritten only when the
    // badge itself or everything changed.
    if ((0x18L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView4, badgeText);
    }
    if ((dirtyFlags & 0x11L) != 0L) {
      TextViewBindingAdapter.setText(this.titleView, titleText);
      this.titleView.setVisibility(titleVisibility);
    }
    if ((dirtyFlags & 0x12L) != 0L) {
      TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
      this.subtitleView.setVisibility(subtitleVisibility);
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
      this.mDirtyFlags = 16L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Each id matches the one its setter passes to notifyPropertyChanged, and an unknown id
    // returns false.
    if (38 == variableId) {
      setTitleText((String)variable);
    } else if (138 == variableId) {
      setSubtitleText((String)variable);
    } else if (23 == variableId) {
      setDescriptionText((String)variable);
    } else {
      if (13 != variableId)
        return false; 
      setBadgeText((String)variable);
    } 
    return true;
  }
}
