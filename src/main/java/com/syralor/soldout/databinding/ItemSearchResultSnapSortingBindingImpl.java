/*
 * Colors the two sort labels of a snap list from a SnapListSortingData: the primary text view
 * follows isNewest and the secondary follows isMostPopular. setVariable with id 78 forwards to
 * setSortingData, which stores the data, sets bit 0x1, notifies id 78 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock. When
 * either bit is set, it resolves both colors from resources and applies them together.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListSortingData;

public class ItemSearchResultSnapSortingBindingImpl extends ItemSearchResultSnapSortingBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.secondary_text_view, 3);
  }

  // dirty flag
  public long mDirtyFlags;

  public ItemSearchResultSnapSortingBindingImpl(Object bindingComponent, View root,
      AppCompatTextView primaryTextView, AppCompatTextView secondaryTextView) {
    super(bindingComponent, root, primaryTextView, secondaryTextView);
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
    // Any id other than 78 returns false and leaves the stored data unchanged.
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
          // Setting the bit under the lock pairs with the locked read-and-clear in
          // executeBindings, so a change made during a bind is not dropped.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(78);
      super.requestRebind();
    }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SnapListSortingData sortingData = mSortingData;
    int primaryTextViewColor = 0;
    int secondaryTextViewColor;

    if ((dirtyFlags & 0x3L) != 0) {
        int sortingDataIsMostPopular;
        int sortingDataIsNewest;

        // A null sortingData reads as 0 for both flags, so both labels take the second color
        // resource.
        if (sortingData != null) {
          // read sortingData.isMostPopular
          sortingDataIsMostPopular = sortingData.isMostPopular();
          // read sortingData.isNewest
          sortingDataIsNewest = sortingData.isNewest();
        }
        else {
          sortingDataIsNewest = 0;
          sortingDataIsMostPopular = 0;
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(sortingData.isMostPopular == 1)
        boolean androidxDatabindingViewDataBindingSafeUnboxSortingDataIsMostPopularOne = ViewDataBinding.safeUnbox(sortingDataIsMostPopular == 1);
        // read androidx.databinding.ViewDataBinding.safeUnbox(sortingData.isNewest == 1)
        boolean androidxDatabindingViewDataBindingSafeUnboxSortingDataIsNewestOne = ViewDataBinding.safeUnbox(sortingDataIsNewest == 1);
    if((dirtyFlags & 0x3L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxSortingDataIsMostPopularOne) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxSortingDataIsNewestOne) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
    }

        // a flag equal to 1 selects the highlighted text color
        secondaryTextViewColor = androidxDatabindingViewDataBindingSafeUnboxSortingDataIsMostPopularOne
            ? ViewDataBinding.getColorFromResource(secondaryTextView, 2131100081)
            : ViewDataBinding.getColorFromResource(secondaryTextView, 2131100069);
        // Example: isNewest 1 and isMostPopular 0 give primaryTextView the first resource and
        // secondaryTextView the second. Any value other than 1, such as 2, counts as not set.
        primaryTextViewColor = androidxDatabindingViewDataBindingSafeUnboxSortingDataIsNewestOne
            ? ViewDataBinding.getColorFromResource(primaryTextView, 2131100081)
            : ViewDataBinding.getColorFromResource(primaryTextView, 2131100069);
    }
    else {
        // This branch runs only when neither bit is set, and the setters below are skipped in that
        // case too.
        secondaryTextViewColor = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both setters always run together, so a change to one flag still rewrites the colors of
      // both labels.
      this.primaryTextView.setTextColor(primaryTextViewColor);
      this.secondaryTextView.setTextColor(secondaryTextViewColor);
    }
  }
  // flag mapping
  //   flag 0 (0x1L): sortingData
  //   flag 1 (0x2L): null
  //   flag 2 (0x4L): sortingData.isNewest != 1
  //   flag 3 (0x8L): sortingData.isNewest == 1
  //   flag 4 (0x10L): sortingData.isMostPopular != 1
  //   flag 5 (0x20L): sortingData.isMostPopular == 1
  // flag mapping end
}
