/*
 * Fills a search result tab from a SearchMetaInfoItem: the icon shows when isBadge is 1, the
 * description shows the title text, and the title view shows the count. setVariable with id 78
 * forwards to setMetaInfo, which stores the item, sets bit 0x1, notifies id 78 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock.
 * When either bit is set, it derives every visibility from the title length, the badge flag and
 * the count.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.SearchMetaInfoItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemSearchResultTabBindingImpl extends ItemSearchResultTabBinding {

  // dirty flag
  public long mDirtyFlags;

  public ItemSearchResultTabBindingImpl(View root, AppCompatImageView iconView,
      AppCompatTextView titleView, AppCompatTextView descriptionView, Object bindingComponent) {
    super(root, iconView, titleView, descriptionView, bindingComponent);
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
    // Id 78 is the only accepted variable. A value that is not a SearchMetaInfoItem fails the
    // cast.
    if (78 == variableId) {
      setMetaInfo((SearchMetaInfoItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public final void setMetaInfo(SearchMetaInfoItem MetaInfo) {
      this.mMetaInfo = MetaInfo;
      synchronized(this) {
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
    SearchMetaInfoItem metaInfo = mMetaInfo;
    boolean titleViewShown = true;
    int titleViewVISIBLEGONE = 0;
    String metaInfoTitle = null;
    int metaInfoCnt;
    boolean androidxDatabindingViewDataBindingSafeUnboxMetaInfoTitleLength;
    int descriptionViewVISIBLEGONE;
    boolean metaInfoIsBadge;

    if ((dirtyFlags & 0x3L) != 0) {
        int metaInfoBadge;

        // A null item reads as no title, count 0 and badge 0, which hides the icon, the
        // description and the count.
        if (metaInfo != null) {
          // read metaInfo.isBadge
          metaInfoBadge = metaInfo.isBadge();
          // read metaInfo.title
          metaInfoTitle = metaInfo.getTitle();
          // read metaInfo.cnt
          metaInfoCnt = metaInfo.getCnt();
        }
        else {
          metaInfoCnt = 0;
          metaInfoTitle = null;
          metaInfoBadge = 0;
        }

        // read (metaInfo.isBadge) == (1)
        metaInfoIsBadge = (metaInfoBadge) == (1);

        // read androidx.databinding.ViewDataBinding.safeUnbox(metaInfo.title.length() > 0)
        androidxDatabindingViewDataBindingSafeUnboxMetaInfoTitleLength = ViewDataBinding.safeUnbox((metaInfoTitle != null ? metaInfoTitle.length() : 0) > 0);
    if((dirtyFlags & 0x3L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxMetaInfoTitleLength) {
            // Bit 0x8 is set here only in the local copy, and it is what the count check below
            // tests. setMetaInfo and invalidateAll only ever set 0x1 and 0x2, so 0x8 can only come
            // from this pass.
            dirtyFlags |= 0x88L;
        }
        else {
            dirtyFlags |= 0x44L;
        }
    }

        // read androidx.databinding.ViewDataBinding.safeUnbox(metaInfo.title.length() > 0) ? View.VISIBLE : View.GONE
        descriptionViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxMetaInfoTitleLength) ? (View.VISIBLE) : (View.GONE));
    }
    else {
        // When neither bit is set these defaults are not applied, because every setter below sits
        // behind the same 0x3 mask.
        metaInfoCnt = 0;
        descriptionViewVISIBLEGONE = 0;
        metaInfoIsBadge = false;
        androidxDatabindingViewDataBindingSafeUnboxMetaInfoTitleLength = false;
    }

    // the count is shown only for a non-empty title and a non-negative count
    if ((dirtyFlags & 0x8L) == 0 || metaInfoCnt < 0) {
        // Example: title "Sneakers" with count 12 passes both tests and keeps the count VISIBLE,
        // while a count of -1 or an empty title sets this to false and the count becomes GONE.
        titleViewShown = false;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        if (!androidxDatabindingViewDataBindingSafeUnboxMetaInfoTitleLength) {
            titleViewShown = false;
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(titleViewShown) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        titleViewVISIBLEGONE = ((titleViewShown) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The icon depends only on isBadge being 1, not on the title or the count.
      BindingAdaptersKt.setVisibleOrGone(this.iconView, metaInfoIsBadge);
      this.titleView.setVisibility(titleViewVISIBLEGONE);
      // The titleView receives the numeric count through setCompactNumber, while the title string
      // goes to descriptionView.
      BindingAdaptersKt.setCompactNumber(this.titleView, metaInfoCnt);
      TextViewBindingAdapter.setText(this.descriptionView, metaInfoTitle);
      this.descriptionView.setVisibility(descriptionViewVISIBLEGONE);
    }
  }
  // flag mapping
  //   flag 0 (0x1L): metaInfo
  //   flag 1 (0x2L): null
  //   flag 2 (0x4L): metaInfo.title is empty
  //   flag 3 (0x8L): metaInfo.title is not empty
  //   flag 4 (0x10L): count hidden
  //   flag 5 (0x20L): count shown
  //   flag 6 (0x40L): metaInfo.title is empty
  //   flag 7 (0x80L): metaInfo.title is not empty
  // flag mapping end
}
