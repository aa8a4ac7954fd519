/*
 * Binds two optional strings, a title and a subtitle, onto the positive and negative buttons of a
 * popup, replacing null or empty values with string resources. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the button whose input changed. invalidateAll sets a third bit
 * that both update checks count as a change, so a full refresh rewrites both buttons.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

public class PopupMainJoinBannerBindingImpl extends PopupMainJoinBannerBinding  {

    /**
     * Maps five view ids to slots 3 to 7 of the array of views found during inflation.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363271, 3);
        sViewsWithIds.put(2131362886, 4);
        sViewsWithIds.put(2131364380, 5);
        sViewsWithIds.put(2131364021, 6);
        sViewsWithIds.put(2131362887, 7);
    }

    /**
     * Bit 0x1 is the title, 0x2 the subtitle and 0x4 a full invalidation; each method here touches
     * it only inside synchronized(this).
     */
    public long mDirtyFlags;

    public PopupMainJoinBannerBindingImpl(Object bindingComponent, View root, AppCompatButton positiveButton,
            AppCompatButton negativeButton, ConstraintLayout contentLayout, ConstraintLayout textContainer,
            FrameLayout imageFrame, ShapeableImageView mainImage) {
        super(bindingComponent, root, positiveButton, negativeButton, contentLayout, textContainer, imageFrame,
                mainImage);
    }

    /**
     * Assigning 0x4 overwrites any pending title or subtitle bit without losing work, because both
     * the 0x5 and 0x6 masks in executeBindings include 0x4.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any other id so the caller knows the variable is not used here; a
     * non-String value makes the cast throw ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 84 and 123 are the variable ids of the title and the subtitle
        if (84 == variableId) {
            setTitle((String) variable);
        }
        else if (123 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the dirty bit is set, so the rebind that requestRebind schedules
     * reads the new title.
     */
    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Always reports no change; this binding reacts only to its setters and to invalidateAll.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags in one synchronized block means a setter that runs during
     * the update marks the binding dirty again instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;

        boolean androidxDatabindingViewDataBindingSafeUnboxTitleLengthGreaterThan0 = false;
        String androidStringTitleNull = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSubtitleLengthGreaterThan0 = false;
        String androidStringSubtitleNull = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // Length counts as 0 for null, so null and "" both pick the fallback: title "" gives
            // false, while title "abc" gives length 3 and so true.
            androidxDatabindingViewDataBindingSafeUnboxTitleLengthGreaterThan0 = (ViewDataBinding.safeUnbox(Integer.valueOf(title != null ? title.length() : 0))) > (0);
            if(androidxDatabindingViewDataBindingSafeUnboxTitleLengthGreaterThan0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxSubtitleLengthGreaterThan0 = (ViewDataBinding.safeUnbox(Integer.valueOf(subtitle != null ? subtitle.length() : 0))) > (0);
            if(androidxDatabindingViewDataBindingSafeUnboxSubtitleLengthGreaterThan0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // empty texts fall back to the default strings
        if ((dirtyFlags & 0x5L) != 0) {
            androidStringTitleNull = ((androidxDatabindingViewDataBindingSafeUnboxTitleLengthGreaterThan0) ? (title) : (positiveButton.getResources().getString(2131952221)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidStringSubtitleNull = ((androidxDatabindingViewDataBindingSafeUnboxSubtitleLengthGreaterThan0) ? (subtitle) : (negativeButton.getResources().getString(2131952222)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The title always ends up on positiveButton and the subtitle on negativeButton.
            TextViewBindingAdapter.setText(this.positiveButton, androidStringTitleNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.negativeButton, androidStringSubtitleNull);
        }
    }

}
