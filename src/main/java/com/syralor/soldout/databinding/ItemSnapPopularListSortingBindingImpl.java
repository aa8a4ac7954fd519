/*
 * Colors the popular list's sort labels: the left one from the newest flag and the right one from
 * the most-popular flag, each highlighted only when its flag equals 1. setSortingData stores the
 * data, sets bit 0x1, notifies listeners of property 78 and requests a rebind, and invalidateAll
 * sets 0x2. executeBindings snapshots and clears the dirty word under the lock, then recomputes
 * and applies both colors when either low bit is set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListSortingData;

public class ItemSnapPopularListSortingBindingImpl extends ItemSnapPopularListSortingBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131366064, 3);
  }

  public ItemSnapPopularListSortingBindingImpl(Object bindingComponent, View root,
      AppCompatTextView leftLabel, AppCompatTextView rightLabel) {
    super(bindingComponent, root, leftLabel, rightLabel);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Going through the setter applies the dirty bit and the rebind request; any other id returns
    // false.
    if (78 == variableId) {
      setSortingData((SnapListSortingData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSortingData(SnapListSortingData SortingData) {
    this.mSortingData = SortingData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told of property 78 before the rebind is requested.
    notifyPropertyChanged(78);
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
      // Because the flags are cleared in the same locked block, a setter called mid-bind marks the
      // binding dirty again instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SnapListSortingData sortingData = mSortingData;
    int sortingDataIsMostPopular = 0;
    int sortingDataIsNewest = 0;
    boolean isNewest = false;
    int sortingDataIsMostPopularRightLabelAndroidColorColor01 = 0;
    int sortingDataIsNewestLeftLabelAndroidColorColor01 = 0;
    boolean isMostPopular = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // Null sorting data leaves both ints at 0, so both labels get color_0.
        if (sortingData != null) {
            sortingDataIsMostPopular = sortingData.isMostPopular();
            sortingDataIsNewest = sortingData.isNewest();
        }

        // Example: isMostPopular()=1 and isNewest()=0 make the right label color_01 and the left
        // label color_0.
        isMostPopular = (sortingDataIsMostPopular) == (1);
        isNewest = (sortingDataIsNewest) == (1);
    if((dirtyFlags & 0x3L) != 0) {
        if(isMostPopular) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(isNewest) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
        // The selected sort option gets the highlight color
        sortingDataIsMostPopularRightLabelAndroidColorColor01 = ViewDataBinding.safeUnbox(isMostPopular) ? getColorFromResource(rightLabel, R.color.color_01) : getColorFromResource(rightLabel, R.color.color_0);
        sortingDataIsNewestLeftLabelAndroidColorColor01 = ViewDataBinding.safeUnbox(isNewest) ? getColorFromResource(leftLabel, R.color.color_01) : getColorFromResource(leftLabel, R.color.color_0);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Both colors are applied on every pass that reaches here, whichever flag changed.
        this.leftLabel.setTextColor(sortingDataIsNewestLeftLabelAndroidColorColor01);
        this.rightLabel.setTextColor(sortingDataIsMostPopularRightLabelAndroidColorColor01);
    }
  }

  public long mDirtyFlags;
}
