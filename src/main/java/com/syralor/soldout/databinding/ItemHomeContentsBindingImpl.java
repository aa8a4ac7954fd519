/*
 * Binds a HomeContentsData to the contents row. setVariable stores the data and marks it dirty,
 * and executeBindings then reads the title and more link, shows or hides the container and
 * forwards title state to the included layout. Bit 0x1 of dirtyFlags means titleLayout reported a
 * change, 0x2 means new data and 0x4 means a full invalidation. Higher bits only record which
 * branch ran. Invalidation, pending checks, the lifecycle owner and execution are each passed on
 * to the nested titleLayout.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeContentsData;

public class ItemHomeContentsBindingImpl extends ItemHomeContentsBinding {

  public static final IncludedLayouts sIncludes = new IncludedLayouts(4);

  public static final SparseIntArray sViewsWithIds;

  static {
    // Places the included title layout under the root view at index 0, in binding slot 2 of the
    // four slots.
    sIncludes.setIncludes(0,
        new String[] {"layout_home_item_title_align_start"},
        new int[] {2},
        new int[] {R.layout.layout_home_item_title_align_start});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364559, 3);
  }

  public long dirtyFlags;

  public ItemHomeContentsBindingImpl(Object bindingComponent, View root,
      LayoutHomeItemTitleAlignStartBinding titleLayout, RecyclerView contentsList, View contentsContainer) {
    super(bindingComponent, root, titleLayout, contentsList, contentsContainer);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 replaces any pending bits, and because 0x4 falls inside the 0x6 mask the
        // next pass rebinds every view.
        dirtyFlags = 0x4L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Nested pending work counts here too, because executeBindings flushes titleLayout.
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 78 is accepted; any other id returns false.
    if (78 == variableId) {
      mHomeContentsData = (HomeContentsData) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(78);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleLayout((LayoutHomeItemTitleAlignStartBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleLayout(LayoutHomeItemTitleAlignStartBinding TitleLayout, int fieldId) {
    // Field id 0 sets bit 0x1, which lies outside the 0x6 mask, so it only leads to
    // executeBindingsOn(titleLayout) and the data is not read again.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are read and cleared under the lock, so a change that arrives during binding
      // sets new bits and schedules another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    HomeContentsData homeContentsData = mHomeContentsData;
    long dataDirty = dirtyFlags & 0x6L;
    String homeContentsDataTitle = null;
    int contentsContainerVisibility = View.VISIBLE;
    boolean homeContentsDataTitleIsNotEmpty;
    boolean homeContentsDataMoreLinkIsNotEmpty;
    boolean moreLinkVisible;

    if (dataDirty != 0L) {
      String homeContentsDataMoreLink;
      if (homeContentsData != null) {
        homeContentsDataTitle = homeContentsData.getTitle();
        homeContentsDataMoreLink = homeContentsData.getMoreLink();
      } else {
        homeContentsDataMoreLink = null;
      }
      // Null and "" both give length 0. For example, a null title with more link "sale" gives
      // titleNotEmpty false and moreLinkNotEmpty true.
      int titleLength = homeContentsDataTitle != null ? homeContentsDataTitle.length() : 0;
      int moreLinkLength = homeContentsDataMoreLink != null ? homeContentsDataMoreLink.length() : 0;
      homeContentsDataTitleIsNotEmpty = titleLength > 0;
      homeContentsDataMoreLinkIsNotEmpty = moreLinkLength > 0;
      if (dataDirty != 0L) {
        dirtyFlags |= homeContentsDataTitleIsNotEmpty ? 0x40L : 0x20L;
      }
      moreLinkVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(homeContentsDataMoreLinkIsNotEmpty));
    } else {
      homeContentsDataTitleIsNotEmpty = false;
      homeContentsDataMoreLinkIsNotEmpty = false;
      moreLinkVisible = false;
    }

    long containerDirty = dirtyFlags & 0x6L;
    if (containerDirty != 0L) {
      // the container is shown when there is a title or a more link
      boolean hasHeader = ViewDataBinding.safeUnbox(Boolean.valueOf(
          homeContentsDataTitleIsNotEmpty ? true : homeContentsDataMoreLinkIsNotEmpty));
      if (containerDirty != 0L) {
        dirtyFlags |= hasHeader ? 0x10L : 0x8L;
      }
      if (!hasHeader) {
        // In that example the container stays VISIBLE; it becomes GONE only when both strings are
        // null or empty.
        contentsContainerVisibility = View.GONE;
      }
    }
    if ((dirtyFlags & 0x6L) != 0L) {
        this.titleLayout.setTitle(homeContentsDataTitle);
        this.titleLayout.setTitleVisible(moreLinkVisible);
        this.contentsContainer.setVisibility(contentsContainerVisibility);
    }
    // This runs on every pass, even when no bit here is set, so changes pending in the nested
    // layout are applied.
    executeBindingsOn(titleLayout);
  }
}
