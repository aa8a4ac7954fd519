/*
 * Binds one point-history row from a PointContentData to its text views and decides which optional
 * views and blocks are shown. setVariable stores the data and sets dirty bit 1, and invalidateAll
 * sets bit 2. executeBindings takes and clears those bits under the object's lock, reads every
 * field of the data's item, and turns each string or list into a present-or-absent flag. It then
 * writes all texts and VISIBLE or GONE values in one pass. The higher dirty bits are set only on
 * the local copy inside executeBindings, and later steps there read them back to combine
 * conditions.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.common.PointListItem;
import com.syralor.soldout.ui.screen.point.data.PointContentData;

import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ItemPointListBindingImpl extends ItemPointListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits, read and written only inside synchronized(this): 1 after setVariable
     * and 2 after invalidateAll. Both fall inside the 3L mask that gates every view update.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363494, 10);
        sViewsWithIds.put(2131363493, 11);
        sViewsWithIds.put(2131362922, 12);
        sViewsWithIds.put(2131364850, 13);
        sViewsWithIds.put(2131363368, 14);
        sViewsWithIds.put(2131364625, 15);
    }

    /**
     * Snapshots and clears the pending bits before reading mData, so a change that arrives
     * mid-bind sets fresh bits and leads to another pass instead of being lost. When neither bit 1
     * nor bit 2 is set, no view is touched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PointContentData data = mData;
        long dataDirty = dirtyFlags & 3L;
        String logDate = null;
        String pointAmt = null;
        String descriptionValue = null;
        String displayType = null;
        String expireDate = null;
        String descriptionType = null;
        String detailLogText = null;
        boolean hasDescriptionValue = false;
        boolean hasExpireDate = false;
        boolean hasDetailLogs = false;
        boolean hasDetailLogText = false;
        int descriptionValueVisibility = 0;
        int displayTypeVisibility = 0;
        int expireDateVisibility = 0;
        int detailLogsVisibility = 0;
        int detailLogTextVisibility = 0;

        if (dataDirty != 0L) {
            PointListItem dataItem = null;
            // A null data object or a null item leaves every string and the list null, so each
            // length below is 0, each flag is false and each optional view becomes GONE.
            if (data != null) {
                dataItem = data.getItem();
            }
            ArrayList detailLogs = null;
            if (dataItem != null) {
                logDate = dataItem.getLogDate();
                pointAmt = dataItem.getPointAmt();
                descriptionValue = dataItem.getDescriptionValue();
                displayType = dataItem.getDisplayType();
                expireDate = dataItem.getExpireDate();
                descriptionType = dataItem.getDescriptionType();
                detailLogs = dataItem.getDetailLogs();
                detailLogText = dataItem.getDetailLogText();
            }
            // Null and empty both give length 0, so an empty string hides its view exactly as a
            // missing one does.
            int descriptionValueLength = descriptionValue != null ? descriptionValue.length() : 0;
            int displayTypeLength = displayType != null ? displayType.length() : 0;
            int expireDateLength = expireDate != null ? expireDate.length() : 0;
            int detailLogsSize = detailLogs != null ? detailLogs.size() : 0;
            int detailLogTextLength = detailLogText != null ? detailLogText.length() : 0;
            hasDescriptionValue = descriptionValueLength > 0;
            boolean hasDisplayType = displayTypeLength > 0;
            hasExpireDate = expireDateLength > 0;
            hasDetailLogs = detailLogsSize > 0;
            hasDetailLogText = detailLogTextLength > 0;
            // the upper dirty-flag bits record which branch each condition took
            if (dataDirty != 0L) {
                dirtyFlags |= hasExpireDate ? 524288L : 262144L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // Exactly one of 0x800 or 0x400 is set on each rebind; 0x400 means the detail log
                // text is empty, and the hasDetailContent step reads it back.
                dirtyFlags |= hasDetailLogText ? 0x800L : 0x400L;
            }
            boolean showDescriptionValue = ViewDataBinding.safeUnbox(Boolean.valueOf(hasDescriptionValue));
            boolean showDisplayType = ViewDataBinding.safeUnbox(Boolean.valueOf(hasDisplayType));
            boolean showExpireDate = ViewDataBinding.safeUnbox(Boolean.valueOf(hasExpireDate));
            boolean showDetailLogs = ViewDataBinding.safeUnbox(Boolean.valueOf(hasDetailLogs));
            boolean showDetailLogText = ViewDataBinding.safeUnbox(Boolean.valueOf(hasDetailLogText));
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showDescriptionValue ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showDisplayType ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showExpireDate ? 32768L : 16384L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showDetailLogs ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showDetailLogText ? 128L : 64L;
            }
            // A non-empty value maps to View.VISIBLE and anything else to View.GONE, so an absent
            // field takes no space in the row.
            descriptionValueVisibility = showDescriptionValue ? View.VISIBLE : View.GONE;
            displayTypeVisibility = showDisplayType ? View.VISIBLE : View.GONE;
            expireDateVisibility = showExpireDate ? View.VISIBLE : View.GONE;
            detailLogsVisibility = showDetailLogs ? View.VISIBLE : View.GONE;
            detailLogTextVisibility = showDetailLogText ? View.VISIBLE : View.GONE;
        }

        // Counts the date as detail content only when the detail log text was empty (bit 0x400)
        // and the date is non-empty. If neither dirty bit is set, 0x400 is never set and this is
        // false. Example: an empty detailLogText with logDate "x" gives true.
        boolean hasDetailContent = (dirtyFlags & 0x400L) != 0L && (logDate != null ? logDate.length() : 0) > 0;

        long descriptionLayoutDirty = dirtyFlags & 3L;
        int descriptionLayoutVisibility;
        if (descriptionLayoutDirty != 0L) {
            // The description block shows if either the expiry date or the description value is
            // non-empty. An empty expireDate with descriptionValue "a" gives VISIBLE; both null
            // gives GONE.
            boolean showDescriptionLayout = ViewDataBinding.safeUnbox(Boolean.valueOf(hasExpireDate ? true : hasDescriptionValue));
            if (descriptionLayoutDirty != 0L) {
                dirtyFlags |= showDescriptionLayout ? 131072L : 65536L;
            }
            descriptionLayoutVisibility = showDescriptionLayout ? View.VISIBLE : View.GONE;
        } else {
            descriptionLayoutVisibility = View.VISIBLE;
        }

        long detailContentDirty = dirtyFlags & 3L;
        if (detailContentDirty != 0L) {
            // Together with the step above, hasDetailContent is true when the detail log text is
            // non-empty, or otherwise when the date is non-empty.
            if (hasDetailLogText) {
                hasDetailContent = true;
            }
            if (detailContentDirty != 0L) {
                dirtyFlags |= hasDetailContent ? 8192L : 4096L;
            }
        } else {
            // Nothing is dirty, so no view is updated below and the value is only reset.
            hasDetailContent = false;
        }

        long detailLayoutDirty = dirtyFlags & 3L;
        int detailLayoutVisibility;
        if (detailLayoutDirty != 0L) {
            // The detail block shows when there is detail content or at least one detail log. An
            // item with empty text and date but a one-entry detail log list still gets VISIBLE.
            boolean showDetailLayout = ViewDataBinding.safeUnbox(Boolean.valueOf(hasDetailContent ? true : hasDetailLogs));
            if (detailLayoutDirty != 0L) {
                dirtyFlags |= showDetailLayout ? 32L : 16L;
            }
            detailLayoutVisibility = showDetailLayout ? View.VISIBLE : View.GONE;
        } else {
            detailLayoutVisibility = View.VISIBLE;
        }

        // Every value computed above is applied here in one pass, so texts and visibilities always
        // come from the same snapshot of the item.
        if ((dirtyFlags & 3L) != 0L) {
            layoutDetail.setVisibility(detailLayoutVisibility);
            this.layoutDescription.setVisibility(descriptionLayoutVisibility);
            TextViewBindingAdapter.setText(tvPoint, pointAmt);
            TextViewBindingAdapter.setText(tvExpireDate, expireDate);
            tvExpireDate.setVisibility(expireDateVisibility);
            TextViewBindingAdapter.setText(tvDescriptionValue, descriptionValue);
            tvDescriptionValue.setVisibility(descriptionValueVisibility);
            TextViewBindingAdapter.setText(tvDescriptionType, descriptionType);
            tvDescriptionType.setVisibility(detailLogsVisibility);
            TextViewBindingAdapter.setText(this.tvDateTime, logDate);
            TextViewBindingAdapter.setText(tvDetailLogText, detailLogText);
            tvDetailLogText.setVisibility(detailLogTextVisibility);
            TextViewBindingAdapter.setText(tvDisplayType, displayType);
            tvDisplayType.setVisibility(displayTypeVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending while any bit is set; this lock matches the one executeBindings holds when it
        // clears the bits.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 alone passes the 3L test and rebinds
            // everything. requestRebind then schedules executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 78 is taken. The cast throws ClassCastException for a value that is not
        // a PointContentData, though null passes. Any other id returns false and leaves state
        // unchanged.
        if (78 == variableId) {
            mData = (PointContentData) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Hands every view to ItemPointListBinding unchanged; the constructor itself binds nothing.
     */
    public ItemPointListBindingImpl(Object bindingComponent, View root, ConstraintLayout layoutDetail,
            ConstraintLayout layoutDescription, ExpandableLayout expandableLayout, RecyclerView rvDetailLogs,
            AppCompatTextView tvPoint, AppCompatTextView tvExpireDate, AppCompatTextView tvDescriptionValue,
            AppCompatTextView tvDescriptionType, AppCompatTextView tvDateTime, AppCompatTextView tvDetailLogText,
            AppCompatTextView tvDisplayType) {
        super(bindingComponent, root, layoutDetail, layoutDescription, expandableLayout, rvDetailLogs, tvPoint,
                tvExpireDate, tvDescriptionValue, tvDescriptionType, tvDateTime, tvDetailLogText, tvDisplayType);
    }
}
