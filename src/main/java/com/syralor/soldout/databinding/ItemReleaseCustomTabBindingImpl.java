/*
 * Binds a title, a subtitle and a LiveData holding a Boolean visibility flag to a tab item. Each
 * setter stores its value, sets its own dirty bit (0x1 visibility, 0x2 title, 0x4 subtitle) and
 * requests a rebind. The visibility setter also registers the LiveData in observed slot 0, so
 * later value changes come back through onFieldChange as bit 0x1. executeBindings writes only the
 * views whose bit, or the all-invalid bit 0x8, is set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public class ItemReleaseCustomTabBindingImpl extends ItemReleaseCustomTabBinding {

    /**
     * No invalidateAll is called here, so mDirtyFlags starts at 0 until a setter or invalidateAll
     * runs.
     */
    public ItemReleaseCustomTabBindingImpl(Object bindingComponent, View root, AppCompatTextView subtitleView, AppCompatTextView titleView) {
        super(bindingComponent, root, subtitleView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 marks everything. Each mask in executeBindings (0x9, 0xa, 0xc) includes it,
                // so every view is rewritten.
                mDirtyFlags = 0x8L;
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
        // Ids 64, 22 and 94 go to the matching setters; any other id returns false without
        // changing state.
        if (64 == variableId) {
            setVisibleData((LiveData) variable);
        }
        else if (22 == variableId) {
            setTitle((String) variable);
        }
        else {
            if (94 != variableId) {
                return false;
            }
            setSubtitle((String) variable);
        }
        return true;
    }

    @Override
    public final void setVisibleData(LiveData VisibleData) {
        // Registering before the assignment moves observed slot 0 from the previous LiveData to
        // the new one, so only the current source can mark the binding dirty.
        updateLiveDataRegistration(0, VisibleData);
        this.mVisibleData = VisibleData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // field id 0 stands for a change of the whole observed value
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveData visibleData = mVisibleData;
        String title = mTitle;
        String subtitle = mSubtitle;
        long visibleDataDirtyFlags = dirtyFlags & 0x9L;
        int titleViewVisibility = 0;

        if (visibleDataDirtyFlags != 0) {
                // A null LiveData or a null value unboxes to false, which sets titleView to GONE.
                // A value of true leaves titleViewVisibility at 0, which is View.VISIBLE.
                boolean visibleDataGetValue = ViewDataBinding.safeUnbox(visibleData != null ? (Boolean) visibleData.getValue() : null);
                if (visibleDataDirtyFlags != 0) {
                    dirtyFlags |= visibleDataGetValue ? 32L : 16L;
                }
                if (!visibleDataGetValue) {
                    titleViewVisibility = View.GONE;
                }
        }
        long subtitleDirtyFlags = dirtyFlags & 0xcL;
        // The title is written only when 0x2 or 0x8 is set, so a visibility change alone does not
        // rewrite the text.
        if ((dirtyFlags & 0xaL) != 0) {
            // mTitle is written into titleView, and mSubtitle into subtitleView.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (subtitleDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Only titleView's visibility follows the LiveData; subtitleView keeps whatever
            // visibility the layout gave it.
            this.titleView.setVisibility(titleViewVisibility);
        }
    }
    public long mDirtyFlags;
}
