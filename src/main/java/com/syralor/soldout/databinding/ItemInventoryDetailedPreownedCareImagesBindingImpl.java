/*
 * Shows two optional image groups, care and preowned. Each has a title text plus a container that
 * is visible only when its list is non-empty. setCareImages and setPreownedImages store their
 * value and set bit 0x1 or 0x2, and invalidateAll sets 0x4. executeBindings turns those bits into
 * visibility and text, and adds local bits 0x8 through 0x400 to its copy of the flags to record
 * which way each title test went. A title shows only when it is non-empty and the other group also
 * has images, so each title's visibility reads both variables.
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

import com.syralor.soldout.domain.model.inventory.InventoryPreownedCareImages;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

import java.util.ArrayList;

public class ItemInventoryDetailedPreownedCareImagesBindingImpl extends ItemInventoryDetailedPreownedCareImagesBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions get these slots in the bindings array, so
        // careList lands in slot 8 and preownedList in slot 7.
        sViewsWithIds.put(com.syralor.soldout.R.id.space, 5);
        sViewsWithIds.put(com.syralor.soldout.R.id.preownedSubtitle, 6);
        sViewsWithIds.put(com.syralor.soldout.R.id.preownedList, 7);
        sViewsWithIds.put(com.syralor.soldout.R.id.careList, 8);
    }
    // views
    public final AppCompatTextView mboundView2;
    public final LinearLayoutCompat mboundView3;
    public final AppCompatTextView mboundView4;

    public ItemInventoryDetailedPreownedCareImagesBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine slots: 0 to 4 are the bound views of the layout, and 5 to 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemInventoryDetailedPreownedCareImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayoutCompat) bindings[1]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[7]
            );
        this.careContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 forces every branch of executeBindings, since it falls under the 0x5, 0x6
                // and 0x7 masks alike.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 maps to careImages and id 3 to preownedImages. Both go through the setters, so the
        // matching dirty bit and notification are applied.
        if (8 == variableId) {
            setCareImages((InventoryPreownedCareImages) variable);
        }
        else if (3 == variableId) {
            setPreownedImages((InventoryPreownedCareImages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCareImages(InventoryPreownedCareImages CareImages) {
        this.mCareImages = CareImages;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setPreownedImages(InventoryPreownedCareImages PreownedImages) {
        this.mPreownedImages = PreownedImages;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryPreownedCareImages careImages = mCareImages;
        InventoryPreownedCareImages preownedImages = mPreownedImages;
        ArrayList careImagesList;
        int careImagesSize;
        boolean hasCareImages;
        String careImagesTitle;
        String preownedImagesTitle;
        boolean careImagesTitleNull;
        boolean hasCareImagesTitle;
        boolean hasPreownedImagesTitle;
        boolean preownedImagesTitleNull;
        ArrayList preownedImagesList;
        int preownedImagesSize;
        boolean hasPreownedImages;

        if ((dirtyFlags & 0x7L) != 0) {
            // The care list is read only when careImages changed or a full invalidation is
            // pending. Otherwise its count starts at zero and may be read again further down.
            if ((dirtyFlags & 0x5L) != 0) {
                // read careImages.images.size() > 0
                careImagesList = ((careImages != null) ? careImages.getImages() : null);
                careImagesSize = ((careImagesList != null) ? careImagesList.size() : 0);
                hasCareImages = careImagesSize > 0;
            } else {
                careImagesList = null;
                careImagesSize = 0;
                hasCareImages = false;
            }
            // read careImages.title
            careImagesTitle = ((careImages != null) ? careImages.getTitle() : null);
            // read preownedImages.title
            preownedImagesTitle = ((preownedImages != null) ? preownedImages.getTitle() : null);
            if ((dirtyFlags & 0x5L) != 0) {
                // A null care title is replaced with "" when careImagesText is built below.
                careImagesTitleNull = careImagesTitle == null;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= careImagesTitleNull ? 0x400L : 0x200L;
                }
            } else {
                careImagesTitleNull = false;
            }
            // read !TextUtils.isEmpty(careImages.title)
            hasCareImagesTitle = !TextUtils.isEmpty(careImagesTitle);
            // read !TextUtils.isEmpty(preownedImages.title)
            hasPreownedImagesTitle = !TextUtils.isEmpty(preownedImagesTitle);
            if ((dirtyFlags & 0x7L) != 0) {
                // 0x100 means the care title is non-empty, so its visibility also depends on the
                // preowned count; 0x80 means the care title stays hidden.
                dirtyFlags |= hasCareImagesTitle ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Likewise, 0x10 means the preowned title is non-empty and needs the care count;
                // 0x8 means the preowned title stays hidden.
                dirtyFlags |= hasPreownedImagesTitle ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                preownedImagesTitleNull = preownedImagesTitle == null;
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= preownedImagesTitleNull ? 0x40L : 0x20L;
                }
            } else {
                preownedImagesTitleNull = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // read preownedImages.images.size() > 0
                preownedImagesList = ((preownedImages != null) ? preownedImages.getImages() : null);
                preownedImagesSize = ((preownedImagesList != null) ? preownedImagesList.size() : 0);
                hasPreownedImages = preownedImagesSize > 0;
            } else {
                preownedImagesList = null;
                preownedImagesSize = 0;
                hasPreownedImages = false;
            }
        } else {
            // With no input bits set, every local keeps a neutral value, and since every later
            // step is masked, no view is touched.
            careImagesList = null;
            careImagesTitle = null;
            preownedImagesTitle = null;
            preownedImagesList = null;
            hasCareImagesTitle = false;
            careImagesSize = 0;
            hasCareImages = false;
            careImagesTitleNull = false;
            hasPreownedImagesTitle = false;
            preownedImagesTitleNull = false;
            preownedImagesSize = 0;
            hasPreownedImages = false;
        }

        // the care title needs the preowned image count
        if ((dirtyFlags & 0x100L) != 0) {
            // When only careImages changed (flags 0x1), the 0x6 branch was skipped and
            // hasPreownedImages is still false, so the count is re-read here. Without this step a
            // non-empty care title would be hidden even though preowned images exist.
            if (preownedImages != null) {
                preownedImagesList = preownedImages.getImages();
            }
            hasPreownedImages = ((preownedImagesList != null) ? preownedImagesList.size() : preownedImagesSize) > 0;
        }
        // This value is null only when the preowned bits are clear, and the setText that uses it
        // is skipped in that case. Otherwise a null title becomes "".
        String preownedImagesText = ((dirtyFlags & 0x6L) != 0) ? (preownedImagesTitleNull ? "" : preownedImagesTitle) : null;
        // the preowned title needs the care image count
        if ((dirtyFlags & 0x10L) != 0) {
            // Mirrors the step above for the preowned title: a change to preownedImages alone
            // leaves hasCareImages false until the care list is re-read here.
            if (careImages != null) {
                careImagesList = careImages.getImages();
            }
            hasCareImages = ((careImagesList != null) ? careImagesList.size() : careImagesSize) > 0;
        }
        String careImagesText = ((dirtyFlags & 0x5L) != 0) ? (careImagesTitleNull ? "" : careImagesTitle) : null;
        boolean preownedTitleVisible;
        boolean careTitleVisible;
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: care titled "Care" with two images and preowned titled "" with three images
            // give careTitleVisible true and preownedTitleVisible false.
            preownedTitleVisible = hasPreownedImagesTitle ? hasCareImages : false;
            careTitleVisible = hasCareImagesTitle ? hasPreownedImages : false;
        } else {
            careTitleVisible = false;
            preownedTitleVisible = false;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // careContainer follows the care count alone, and mboundView2 receives the care title
            // text.
            BindingAdaptersKt.setVisibleOrGone(this.careContainer, hasCareImages);
            TextViewBindingAdapter.setText(this.mboundView2, careImagesText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Title visibility combines both groups, so it is refreshed whenever either variable
            // changes.
            BindingAdaptersKt.setVisibleOrGone(this.mboundView2, careTitleVisible);
            BindingAdaptersKt.setVisibleOrGone(this.mboundView4, preownedTitleVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView3 shows only when preowned images exist, and mboundView4 carries the
            // preowned title text.
            BindingAdaptersKt.setVisibleOrGone(this.mboundView3, hasPreownedImages);
            TextViewBindingAdapter.setText(this.mboundView4, preownedImagesText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): careImages
        flag 1 (0x2L): preownedImages
        flag 2 (0x4L): null
    flag mapping end*/
}
