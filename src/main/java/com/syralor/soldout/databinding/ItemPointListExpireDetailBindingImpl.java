/*
 * Fills an expiry-detail row from a PointListExpireTarget. The point text is always written; the
 * description type, description value, expiry date and title are each shown only when non-empty.
 * setVariable stores the target and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings clears both under the lock, then reads, measures and writes in one pass. The
 * text views keep a fixed mapping: tvFirst holds the point, tvSecond the type, tvThird the value,
 * tvFourth the date and tvFifth the title.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.PointListExpireTarget;

public class ItemPointListExpireDetailBindingImpl extends ItemPointListExpireDetailBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending bits guarded by synchronized(this); only bits 1 and 2 are ever stored here.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364040, 6);
        sViewsWithIds.put(2131362918, 7);
        sViewsWithIds.put(2131361950, 8);
        sViewsWithIds.put(2131361951, 9);
    }

    /**
     * Takes and resets the pending bits atomically, so a setVariable during binding is queued for
     * another pass rather than dropped.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PointListExpireTarget expireTarget = mExpireTarget;
        long expireTargetDirty = dirtyFlags & 3L;
        String expireTargetPoint = null;
        String expireTargetExpireDate = null;
        String expireTargetTitle = null;
        String expireTargetDescriptionType = null;
        String expireTargetDescriptionValue = null;
        int expireDateVisibility = 0;
        int titleVisibility = 0;
        int descriptionTypeVisibility = 0;
        int descriptionValueVisibility = 0;

        if (expireTargetDirty != 0L) {
            // With a null target all five strings stay null, tvFirst receives null text and every
            // optional view ends up GONE.
            if (expireTarget != null) {
                expireTargetPoint = expireTarget.getPoint();
                expireTargetExpireDate = expireTarget.getExpireDate();
                expireTargetTitle = expireTarget.getTitle();
                expireTargetDescriptionType = expireTarget.getDescriptionType();
                expireTargetDescriptionValue = expireTarget.getDescriptionValue();
            }
            // Null and empty both give 0, so either one counts as absent.
            int expireDateLength = expireTargetExpireDate != null ? expireTargetExpireDate.length() : 0;
            int titleLength = expireTargetTitle != null ? expireTargetTitle.length() : 0;
            int descriptionTypeLength = expireTargetDescriptionType != null ? expireTargetDescriptionType.length() : 0;
            int descriptionValueLength = expireTargetDescriptionValue != null ? expireTargetDescriptionValue.length() : 0;
            boolean hasTitle = titleLength > 0;
            boolean hasDescriptionType = descriptionTypeLength > 0;
            boolean hasDescriptionValue = descriptionValueLength > 0;
            boolean showExpireDate = ViewDataBinding.safeUnbox(Boolean.valueOf(expireDateLength > 0));
            boolean showTitle = ViewDataBinding.safeUnbox(Boolean.valueOf(hasTitle));
            boolean showDescriptionType = ViewDataBinding.safeUnbox(Boolean.valueOf(hasDescriptionType));
            boolean showDescriptionValue = ViewDataBinding.safeUnbox(Boolean.valueOf(hasDescriptionValue));
            // the upper dirty-flag bits record which branch each condition took
            if (expireTargetDirty != 0L) {
                dirtyFlags |= showExpireDate ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showTitle ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showDescriptionType ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showDescriptionValue ? 8L : 4L;
            }
            // Example: a title of "" and an expireDate of "a" give tvFifth GONE and tvFourth
            // VISIBLE.
            expireDateVisibility = showExpireDate ? View.VISIBLE : View.GONE;
            titleVisibility = showTitle ? View.VISIBLE : View.GONE;
            descriptionTypeVisibility = showDescriptionType ? View.VISIBLE : View.GONE;
            // descriptionValueVisibility starts at 0, which equals View.VISIBLE, so only the
            // hidden case needs an assignment.
            if (!showDescriptionValue) {
                descriptionValueVisibility = View.GONE;
            }
        }
        // Views change only when the target was set or everything was invalidated. tvFirst gets
        // text only; its visibility is never changed here.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(tvFirst, expireTargetPoint);
            TextViewBindingAdapter.setText(tvSecond, expireTargetDescriptionType);
            tvSecond.setVisibility(descriptionTypeVisibility);
            TextViewBindingAdapter.setText(tvThird, expireTargetDescriptionValue);
            tvThird.setVisibility(descriptionValueVisibility);
            TextViewBindingAdapter.setText(tvFourth, expireTargetExpireDate);
            tvFourth.setVisibility(expireDateVisibility);
            TextViewBindingAdapter.setText(tvFifth, expireTargetTitle);
            tvFifth.setVisibility(titleVisibility);
        }
    }

    /**
     * Reports pending work while any bit remains; the same lock guards the reset in
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces any pending bits with 2, which the 3L mask treats like a new target, then schedules
     * a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so field changes are ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts only id 78 and casts the value to PointListExpireTarget, so a value of another type
     * throws ClassCastException. Other ids return false and leave state untouched.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (78 == variableId) {
            mExpireTarget = (PointListExpireTarget) variable;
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

    public ItemPointListExpireDetailBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatTextView tvFirst, AppCompatTextView tvSecond, AppCompatTextView tvThird,
            AppCompatTextView tvFourth, AppCompatTextView tvFifth) {
        super(bindingComponent, root, rootLayout, tvFirst, tvSecond, tvThird, tvFourth, tvFifth);
    }
}
