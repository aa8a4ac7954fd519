/*
 * Binds two HistoryPreownedCareImages values to one row. The care set feeds rootContainer and the
 * title in mboundView1, and the pre-owned set feeds mboundView2 and the title in mboundView3.
 * setCareImages marks 0x1, setPreownedCareImages marks 0x2 and invalidateAll marks 0x4.
 * executeBindings takes and clears those marks, recomputes only what depends on a changed value,
 * and sets each view only under the mask that covers its inputs. Each title's visibility flag
 * needs its own non-empty text and at least one image in the other set, so a change to either
 * value can change both titles.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.trade.HistoryPreownedCareImages;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

import java.util.ArrayList;

public class ItemHistoryBuyDetailedPreownedCareImagesBindingImpl extends ItemHistoryBuyDetailedPreownedCareImagesBinding {

  /**
   * Views found by layout id, with the slots mapBindings puts them in, out of the nine slots the
   * constructor asks for.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.care_image_top_guideline, 5);
    sViewsWithIds.put(R.id.care_image_left_guideline, 6);
    sViewsWithIds.put(R.id.care_images_list, 7);
    sViewsWithIds.put(R.id.preowned_images_list, 8);
  }

  // 0x1: careImages changed, 0x2: preownedCareImages changed, 0x4: full rebind;
  // higher bits record which branches were evaluated
  public long mDirtyFlags = -1L;

  public final AppCompatTextView mboundView1;
  public final LinearLayoutCompat mboundView2;
  public final AppCompatTextView mboundView3;

  public ItemHistoryBuyDetailedPreownedCareImagesBindingImpl(View root,
      DataBindingComponent bindingComponent) {
    // mapBindings walks the inflated root and fills a nine-slot array with the tagged views and
    // those listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ItemHistoryBuyDetailedPreownedCareImagesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayoutCompat) bindings[1]
        , (RecyclerView) bindings[8]
        , (RecyclerView) bindings[7]
        );
    // The tags used to find the views are cleared once the views are mapped.
    this.rootContainer.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[2];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayoutCompat) bindings[3];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[4];
    this.mboundView3.setTag(null);
    // This stores the binding on the root view, so it can be looked up from that view later.
    setRootTag(root);
    // This replaces the initial all-bits-set value of mDirtyFlags with 4 and schedules the first
    // full bind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This sets rather than ORs; 0x4 falls inside masks 0x5, 0x6 and 0x7, so everything is
        // recomputed.
        mDirtyFlags = 4L;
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
    // 8 and 3 are the ids of the careImages and preownedCareImages variables
    if (8 == variableId) {
      // Both variables go through their setters, so the dirty bit and the change notice are
      // handled in one place.
      setCareImages((HistoryPreownedCareImages) variable);
    }
    else if (3 == variableId) {
      setPreownedCareImages((HistoryPreownedCareImages) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setCareImages(HistoryPreownedCareImages CareImages) {
    this.mCareImages = CareImages;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public final void setPreownedCareImages(HistoryPreownedCareImages PreownedCareImages) {
    this.mPreownedCareImages = PreownedCareImages;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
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
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock means marks from setters running meanwhile survive for
      // the next pass.
      mDirtyFlags = 0L;
    }
    HistoryPreownedCareImages careImages = mCareImages;
    HistoryPreownedCareImages preownedCareImages = mPreownedCareImages;
    ArrayList careImagesImages = null;
    int careImagesImagesSize = 0;
    boolean careImagesHasImages = false;
    String careImagesTitle = null;
    String preownedCareImagesTitle = null;
    boolean careImagesTitleIsNull = false;
    boolean careImagesTitleNotEmpty = false;
    boolean preownedCareImagesTitleNotEmpty = false;
    boolean preownedCareImagesTitleIsNull = false;
    ArrayList preownedCareImagesImages = null;
    int preownedCareImagesImagesSize = 0;
    boolean preownedCareImagesHasImages = false;

    if ((dirtyFlags & 0x7L) != 0) {
        // Mask 0x5 is a care change or a full rebind. A null careImages or a null image list
        // counts as zero images, so careImagesHasImages is false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (careImages != null) {
                    // read careImages.images
                    careImagesImages = careImages.getImages();
                }
                if (careImagesImages != null) {
                    careImagesImagesSize = careImagesImages.size();
                }
                careImagesHasImages = careImagesImagesSize > 0;
        }

        if (careImages != null) {
            // read careImages.title
            careImagesTitle = careImages.getTitle();
        }
        if (preownedCareImages != null) {
            // read preownedCareImages.title
            preownedCareImagesTitle = preownedCareImages.getTitle();
        }

        if ((dirtyFlags & 0x5L) != 0) {
                careImagesTitleIsNull = careImagesTitle == null;
                dirtyFlags |= careImagesTitleIsNull ? 0x400L : 0x200L;
        }

        // TextUtils.isEmpty treats null and "" alike, so a title counts as empty in either case.
        careImagesTitleNotEmpty = !TextUtils.isEmpty(careImagesTitle);
        preownedCareImagesTitleNotEmpty = !TextUtils.isEmpty(preownedCareImagesTitle);
        if ((dirtyFlags & 0x7L) != 0) {
            if (careImagesTitleNotEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (preownedCareImagesTitleNotEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                preownedCareImagesTitleIsNull = preownedCareImagesTitle == null;
                dirtyFlags |= preownedCareImagesTitleIsNull ? 0x40L : 0x20L;
        }

        // Pre-owned images are counted here only for a pre-owned change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
                if (preownedCareImages != null) {
                    // read preownedCareImages.images
                    preownedCareImagesImages = preownedCareImages.getImages();
                }
                if (preownedCareImagesImages != null) {
                    preownedCareImagesImagesSize = preownedCareImagesImages.size();
                }
                preownedCareImagesHasImages = preownedCareImagesImagesSize > 0;
        }
    }
    // the preowned image count is needed when the care title is shown
    if ((dirtyFlags & 0x100L) != 0) {
        // Example: only setCareImages ran, with the title "Care". The 0x6 block was skipped, so
        // the pre-owned list is read here to decide whether that title shows.
        if (preownedCareImages != null) {
            preownedCareImagesImages = preownedCareImages.getImages();
        }
        preownedCareImagesHasImages = (preownedCareImagesImages != null ? preownedCareImagesImages.size() : preownedCareImagesImagesSize) > 0;
    }
    // A null pre-owned title becomes ""; without a pre-owned change or a full rebind the value
    // stays null, and the setText below is skipped.
    String preownedTitleText = (dirtyFlags & 0x6L) != 0 ? (preownedCareImagesTitleIsNull ? "" : preownedCareImagesTitle) : null;
    // the care image count is needed when the preowned title is shown
    if ((dirtyFlags & 0x10L) != 0) {
        // If only setPreownedCareImages ran, careImagesHasImages was not computed above, so it is
        // filled here from the current care list; if that list is null, the count from the 0x5
        // block is used.
        if (careImages != null) {
            careImagesImages = careImages.getImages();
        }
        careImagesHasImages = (careImagesImages != null ? careImagesImages.size() : careImagesImagesSize) > 0;
    }
    String careTitleText = (dirtyFlags & 0x5L) != 0 ? (careImagesTitleIsNull ? "" : careImagesTitle) : null;
    boolean preownedTitleVisible = false;
    boolean careTitleVisible = false;
    // The rule crosses over: the care title needs pre-owned images, and the pre-owned title needs
    // care images. A care title "Care" with an empty pre-owned list gets false.
    if ((dirtyFlags & 0x7L) != 0) {
        preownedTitleVisible = preownedCareImagesTitleNotEmpty ? careImagesHasImages : false;
        careTitleVisible = careImagesTitleNotEmpty ? preownedCareImagesHasImages : false;
    }

    if ((dirtyFlags & 0x5L) != 0) {
        // Example on a full rebind: care title "Care", two care images, a null pre-owned title and
        // no pre-owned images. rootContainer gets true, mboundView1 gets text "Care" and false,
        // mboundView3 gets "" and false, and mboundView2 gets false.
        BindingAdaptersKt.setVisibleOrGone(this.rootContainer, careImagesHasImages);
        TextViewBindingAdapter.setText(this.mboundView1, careTitleText);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Both title visibilities are set on any change, since each depends on both values.
        BindingAdaptersKt.setVisibleOrGone(this.mboundView1, careTitleVisible);
        BindingAdaptersKt.setVisibleOrGone(this.mboundView3, preownedTitleVisible);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdaptersKt.setVisibleOrGone(this.mboundView2, preownedCareImagesHasImages);
        TextViewBindingAdapter.setText(this.mboundView3, preownedTitleText);
    }
  }
}
