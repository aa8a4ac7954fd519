/*
 * Binds a promotion response to a countdown, an image, a title and a description inside a
 * constraint layout. Setting the data or calling invalidateAll sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits under the lock, reads the
 * promotion's fields once, and writes text, image, color and visibility to the views. A null
 * promotion binds null text and passes false to every visibility adapter.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.home.NewMemberPromotionResponse;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class LayoutNewMemberPromotionBindingImpl extends LayoutNewMemberPromotionBinding {
    /**
     * Three views found by id get slots 5, 6 and 7 of the array that mapBindings fills, and the
     * constructor reads none of those slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks new promotion data, 0x2 a full invalidation, and 0x4 or 0x8 the branch the
     * description check took. The value starts at -1, with all bits set, until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363491, 5);
        sViewsWithIds.put(2131361949, 6);
        sViewsWithIds.put(2131363490, 7);
    }

    public LayoutNewMemberPromotionBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Walks the view tree once into an 8-slot array: slot 0 is the root layout, 1 to 4 are the
        // bound views, and 5 to 7 are the views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutNewMemberPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Chronometer) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                );
        // Clears the tag each view carried so that mapBindings could find it.
        this.countdownTimer.setTag(null);
        this.promotionImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind, and until it runs hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public final void setPromotionData(NewMemberPromotionResponse promotionData) {
        // The value is stored before bit 0x1 is set, so the executeBindings pass that
        // requestRebind schedules reads the new object.
        this.promotionData = promotionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setter called during binding sets
            // fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NewMemberPromotionResponse promotionData = this.promotionData;
        String promotionDataImageUrl;
        boolean promotionDataShowCountdown;
        String promotionDataDescription;
        String promotionDataTitle;
        String promotionDataCountdownTime;
        boolean promotionDataImageUrlIsNotEmpty;
        boolean promotionDataDescriptionIsNotEmpty;
        boolean promotionDataTitleIsNotEmpty;

        // The 0x3 mask covers both new promotion data and a full invalidation, and either one
        // re-reads every field.
        if ((dirtyFlags & 0x3L) != 0) {
            if (promotionData != null) {
                promotionDataImageUrl = promotionData.getImagePath();
                promotionDataShowCountdown = promotionData.isActive();
                promotionDataDescription = promotionData.getSubTitle();
                promotionDataCountdownTime = promotionData.getCloseDate();
                promotionDataTitle = promotionData.getTitle();
            } else {
                promotionDataTitle = null;
                promotionDataImageUrl = null;
                promotionDataDescription = null;
                promotionDataCountdownTime = null;
                promotionDataShowCountdown = false;
            }

            // A null string counts as length 0, so a null title and an empty title both give
            // titleIsNotEmpty false.
            int promotionDataImageUrlLength = (promotionDataImageUrl != null) ? promotionDataImageUrl.length() : 0;
            int promotionDataDescriptionLength = (promotionDataDescription != null) ? promotionDataDescription.length() : 0;
            int promotionDataTitleLength = (promotionDataTitle != null) ? promotionDataTitle.length() : 0;
            promotionDataImageUrlIsNotEmpty = promotionDataImageUrlLength > 0;
            promotionDataDescriptionIsNotEmpty = promotionDataDescriptionLength > 0;
            promotionDataTitleIsNotEmpty = promotionDataTitleLength > 0;

            // Records the branch in bit 0x8 when the description has text or 0x4 when it is empty,
            // and the visibility test below reads that bit back.
            if ((dirtyFlags & 0x3L) != 0) {
                if (promotionDataDescriptionIsNotEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            promotionDataTitle = null;
            promotionDataCountdownTime = null;
            promotionDataImageUrl = null;
            promotionDataDescription = null;
            promotionDataImageUrlIsNotEmpty = false;
            promotionDataShowCountdown = false;
            promotionDataDescriptionIsNotEmpty = false;
            promotionDataTitleIsNotEmpty = false;
        }

        // the description is shown only when it has text and the countdown is hidden
        boolean descriptionVisible = false;
        // Example: a description of "Only today" (length 10) sets 0x8, so descriptionVisible
        // becomes the negation of isActive(). It stays false when isActive() is true and becomes
        // true when it is false. An empty description leaves it false whatever the countdown does.
        if ((dirtyFlags & 0x3L) != 0 && promotionDataDescriptionIsNotEmpty && (dirtyFlags & 0x8L) != 0) {
            descriptionVisible = !promotionDataShowCountdown;
        }

        // All views are written together because every value comes from the one promotion object,
        // so there is no finer per-field check.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setVisible(this.countdownTimer, promotionDataShowCountdown);
            Chronometer countdownTimer = this.countdownTimer;
            // The countdown gets the close date as text, colored with a fixed color resource.
            BindingAdaptersKt.setColoredText(countdownTimer, promotionDataCountdownTime, ViewDataBinding.getColorFromResource(countdownTimer, 2131100043));
            // Visibility follows whether the image path has text, but the path is still handed to
            // loadImage when it is null or empty.
            BindingAdaptersKt.setVisible(this.promotionImage, promotionDataImageUrlIsNotEmpty);
            BindingAdaptersKt.loadImage(this.promotionImage, promotionDataImageUrl, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, promotionDataTitle);
            BindingAdaptersKt.setVisible(this.titleText, promotionDataTitleIsNotEmpty);
            TextViewBindingAdapter.setText(this.descriptionText, promotionDataDescription);
            BindingAdaptersKt.setVisible(this.descriptionText, descriptionVisible);
            AppCompatTextView descriptionText = this.descriptionText;
            // The description goes through two calls: first as plain text, then through
            // setColoredText with the same color resource the countdown uses.
            BindingAdaptersKt.setColoredText(descriptionText, promotionDataDescription, ViewDataBinding.getColorFromResource(descriptionText, 2131100043));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits collapse into the single bit 0x2, which the
            // 0x3 mask still catches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 102 is accepted, the same id setPromotionData notifies. A value that is not a
        // NewMemberPromotionResponse throws ClassCastException at the cast.
        if (102 == variableId) {
            setPromotionData((NewMemberPromotionResponse) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
