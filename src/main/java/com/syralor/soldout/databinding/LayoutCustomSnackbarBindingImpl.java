/*
 * Shows a title and a subtitle in the snackbar views, hiding each one when its string is empty.
 * Each setter stores its string, sets its own dirty bit (0x1 title, 0x2 subtitle) and requests a
 * rebind; executeBindings then updates only the view whose bit, or the full-invalidation bit 0x4,
 * is set.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class LayoutCustomSnackbarBindingImpl extends LayoutCustomSnackbarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title view is listed by id here, at slot 3.
        sViewsWithIds.put(R.id.titleView, 3);
    }

    public LayoutCustomSnackbarBindingImpl(View root, AppCompatImageView iconView, AppCompatTextView subtitleView,
            AppCompatTextView titleView, Object bindingComponent) {
        super(root, iconView, subtitleView, titleView, bindingComponent);
    }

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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 132 routes to setTitle and id 10 to setSubtitle; anything else returns
        // false, and a non-String value fails the cast.
        if (132 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Title and subtitle are plain fields, not observables, so no field change ever calls for
        // a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        boolean androidTextTrueAndroidTextFalse = false;
        boolean androidTextTrueAndroidTextFalse1 = false;

        // Mask 0x5 is the title bit or full invalidation, mask 0x6 the subtitle bit or full
        // invalidation. Example: after only setTitle("Done") the flags are 0x1, so the title view
        // gets "Done" and is shown while the subtitle view is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
                androidTextTrueAndroidTextFalse = !TextUtils.isEmpty(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                androidTextTrueAndroidTextFalse1 = !TextUtils.isEmpty(subtitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The subtitle goes through BindingAdaptersKt.setHtmlText and the title through the
            // plain text adapter; in both cases a null or empty string passes false to
            // setVisibleOrGone.
            BindingAdaptersKt.setHtmlText(this.subtitleView, subtitle);
            BindingAdaptersKt.setVisibleOrGone(this.subtitleView, androidTextTrueAndroidTextFalse1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            BindingAdaptersKt.setVisibleOrGone(this.titleView, androidTextTrueAndroidTextFalse);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
