/*
 * Binds a layout made of a root LinearLayoutCompat and two AppCompatTextViews, and writes fixed
 * text literals into both text views. The constructor resolves the three views by binding index,
 * clears their tags and calls invalidateAll, so the first executeBindings pass writes the text.
 * After that, the text is written again only after another invalidateAll, because no variable or
 * observed field sets the dirty bit.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteSortData;

public class ShimmerFavoriteSortBindingImpl extends ShimmerFavoriteSortBinding {

  // views
  @NonNull
  public final AppCompatTextView mboundView1;

  @NonNull
  public final AppCompatTextView mboundView2;

  public ShimmerFavoriteSortBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings walks the root's view tree and returns three slots: index 0 is the root layout,
    // and indexes 1 and 2 are the two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ShimmerFavoriteSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and zeroed under the lock, so an invalidation made during this pass
    // sets a new bit and triggers another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        if ((dirtyFlags & 0x1L) != 0) {
          // read constant
          FavoriteSortData.FavoriteSortItem latestItem = FavoriteSortData.FavoriteSortItem.Latest;
          // read constant
          FavoriteSortData.FavoriteSortItem latestItem2 = FavoriteSortData.FavoriteSortItem.Latest;

            // read "최신찜순"
            TextViewBindingAdapter.setText(this.mboundView1, "\ucd5c\uc2e0\ucc1c\uc21c");
            // read "낮은 가격순"
            TextViewBindingAdapter.setText(this.mboundView2, "\ub0ae\uc740 \uac00\uaca9\uc21c");
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
