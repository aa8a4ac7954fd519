/*
 * Labels the banner's two buttons from title and subtitle, each falling back to a string resource
 * when its value is null or empty. setTitle and setSubtitle each set their own dirty bit, so
 * changing one string rebinds only its own button. The full-refresh bit set by invalidateAll
 * rebinds both. executeBindings snapshots the bits, computes each label under its own mask, and
 * writes the labels in a second step.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syralor.soldout.R;

public class LayoutHomeLaunchBannerBindingImpl extends LayoutHomeLaunchBannerBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Lists the views found by id during mapping, with their slots in the eight-slot bindings
    // array; slots 0 to 2 have no id entry and are found by binding tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.containerLayout, 3);
    sViewsWithIds.put(R.id.contentLayout, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.imageView, 6);
    sViewsWithIds.put(R.id.titleTextView, 7);
  }

  public LayoutHomeLaunchBannerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private LayoutHomeLaunchBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[0]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        );
    com.google.android.material.card.MaterialCardView cardView = (com.google.android.material.card.MaterialCardView) bindings[3];
    androidx.core.widget.NestedScrollView scrollView = (androidx.core.widget.NestedScrollView) bindings[5];
    // Clears the binding tags once the buttons and root are held, so those views keep no markers.
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-refresh flag and lies in both the 0x5 and 0x6 masks, so both buttons
        // are written on the first pass.
        mDirtyFlags = 0x4L;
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
    // Ids 82 and 119 match what setTitle and setSubtitle pass to notifyPropertyChanged; a
    // non-String value makes the cast throw.
    if (82 == variableId) {
      setTitle((String) variable);
    }
    else if (119 == variableId) {
      setSubtitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Only the title bit is set, so the subtitle work under mask 0x6 is skipped unless another
      // bit asks for it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  public final void setSubtitle(@Nullable String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(119);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and zeroed together under the lock, so a setter racing this pass queues
    // another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String subtitle = mSubtitle;
    int titleLength = 0;
    boolean titleLengthGreater0 = false;
    boolean subtitleLengthGreater0 = false;
    int subtitleLength = 0;
    java.lang.String titleDialogButtonConfirm = null;
    java.lang.String subtitleStringButtonCancel = null;

    if ((dirtyFlags & 0x5L) != 0) {

        // A null title leaves titleLength at 0, so null is handled exactly like an empty string.
        if (title != null) {
            // read title.length()
            titleLength = title.length();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(title.length()) > 0
        titleLengthGreater0 = (androidx.databinding.ViewDataBinding.safeUnbox(titleLength)) > (0);
      // Bits 0x8 and 0x10 record which label branch was taken, only in the local copy.
      if((dirtyFlags & 0x5L) != 0) {
        if(titleLengthGreater0) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        if (subtitle != null) {
            // read subtitle.length()
            subtitleLength = subtitle.length();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(subtitle.length()) > 0
        subtitleLengthGreater0 = (androidx.databinding.ViewDataBinding.safeUnbox(subtitleLength)) > (0);
      if((dirtyFlags & 0x6L) != 0) {
        if(subtitleLengthGreater0) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
    }

    // Example: title "Shop" has length 4 and becomes the label, while a null or "" title gives
    // string resource 2132017717, read from the primary button's resources.
    if ((dirtyFlags & 0x5L) != 0) {

            // an empty title falls back to the default label of the first button
        titleDialogButtonConfirm = titleLengthGreater0 ? title : this.primaryButton.getResources().getString(2132017717);
    }
    if ((dirtyFlags & 0x6L) != 0) {

            // an empty subtitle falls back to the default label of the second button
        subtitleStringButtonCancel = subtitleLengthGreater0 ? subtitle : this.secondaryButton.getResources().getString(2132017718);
    }
    // Labels are written only after both are computed, and each only under its own mask, so an
    // unchanged button keeps its text.
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, titleDialogButtonConfirm);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, subtitleStringButtonCancel);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): subtitle
      flag 2 (0x4L): null
      flag 3 (0x8L): title.length() > 0 ? title : 2132017717
      flag 4 (0x10L): title.length() > 0 ? title : 2132017717
      flag 5 (0x20L): subtitle.length() > 0 ? subtitle : 2132017718
      flag 6 (0x40L): subtitle.length() > 0 ? subtitle : 2132017718
    flag mapping end*/
}
