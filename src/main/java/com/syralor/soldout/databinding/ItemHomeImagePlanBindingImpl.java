/*
 * Turns a HomeImagePlanData into view state for the image-plan item. setVariable stores the item
 * under id 78, sets dirty bit 0 and requests a rebind, while invalidateAll sets bit 1 instead.
 * executeBindings copies and clears the dirty mask under the object lock. If either bit is set, it
 * loads the image, sets the header text and shows the text view only when the title is non-empty.
 * Because setVariable raises its bit under the same lock, a change that arrives during a bind
 * stays pending for the next pass.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DimensionHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeImagePlanData;

public class ItemHomeImagePlanBindingImpl extends ItemHomeImagePlanBinding {

  /**
   * Pairs the rightHandler and unfoldHandler view ids with indices 3 and 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rightHandler, 3);
    sViewsWithIds.put(R.id.unfoldHandler, 4);
  }

  // bit 0: planData changed, bit 1: full rebind requested
  public long mDirtyFlags;

  public ItemHomeImagePlanBindingImpl(Object bindingComponent, View root, AppCompatImageView imageView,
      RecyclerView recyclerView, AppCompatTextView textView) {
    super(bindingComponent, root, imageView, recyclerView, textView);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Plain assignment replaces any pending bits with bit 1. No change is lost this way, because
      // executeBindings treats bits 0 and 1 alike through the 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than 78 returns false, so the caller learns that this layout has no such
    // variable.
    boolean variableSet = true;
    // 78 is the binding variable id of the item data
    if (78 == variableId) {
      // A value of another type under id 78 throws ClassCastException. Null is stored and clears
      // the image path and text on the next bind.
      this.planData = (HomeImagePlanData) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(78);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    String imgPath = null;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setVariable call racing with this bind keeps its bit for
      // the following pass.
      mDirtyFlags = 0;
    }
    HomeImagePlanData planData = this.planData;
    java.lang.Boolean textViewVisibility = false;
    int planDataHeaderTitleLength = 0;
    String textViewText = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null planData, imgPath and textViewText stay null, so the title length is 0 and
        // the header is hidden.
        if (planData != null) {
          // read planData.imgPath
          imgPath = planData.getImgPath();
          // read planData.headerTitle
          textViewText = planData.getHeaderTitle();
        }

        // read (planData.headerTitle).length()
        planDataHeaderTitleLength = (textViewText != null) ? (textViewText.length()) : 0;
        // read (planData.headerTitle.length()) > 0
        textViewVisibility = ViewDataBinding.safeUnbox(Boolean.valueOf((planDataHeaderTitleLength) > (0)));
        // Example: headerTitle "Sale" has length 4, so visibility is true and bit 3 is set. A null
        // or empty title gives length 0 and sets bit 2.
        dirtyFlags |= textViewVisibility ? 0x8L : 0x4L;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Width and height both come from the same dimension resource, so the image is requested at
      // a square size. The third argument is null.
      BindingAdaptersKt.loadResizedImage(this.imageView, imgPath, null, DimensionHelper.getDimension(this.imageView, 2131165653), DimensionHelper.getDimension(this.imageView, 2131165653));
      TextViewBindingAdapter.setText(this.textView, textViewText);
      // GONE rather than INVISIBLE, so an empty header takes no space in the layout.
      this.textView.setVisibility(textViewVisibility ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
