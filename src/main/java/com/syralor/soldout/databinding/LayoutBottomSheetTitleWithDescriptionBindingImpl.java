/*
 * Binds a title string and a description string to two text views and hides each one when it is
 * empty: the title is removed from the layout (GONE), while the description keeps its space
 * (INVISIBLE). The setters record which value changed in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those flags, then updates only the views whose bits are
 * set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutBottomSheetTitleWithDescriptionBindingImpl extends LayoutBottomSheetTitleWithDescriptionBinding {

    /**
     * A static table from view ids to slot indexes 3 and 4, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a title change, 0x2 a description change and 0x4 a full refresh; every read
     * and write of this field holds the instance lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364090, 3);
        sViewsWithIds.put(2131366078, 4);
    }

    public LayoutBottomSheetTitleWithDescriptionBindingImpl(Object bindingComponent, View root, AppCompatImageView imageView,
            AppCompatTextView tvTitle, AppCompatTextView tvDescription, View divider) {
        super(bindingComponent, root, imageView, tvTitle, tvDescription, divider);
    }

    /**
     * Replaces any pending bits with 0x4, so the next pass rewrites both views, then schedules
     * that pass.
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
     * Routes variable id 129 to setTitle and 130 to setDescription, and returns false for any
     * other id; a value that is not a String fails the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (129 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (130 == variableId) {
                setDescription((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The value is stored before bit 0x1 is set, so the pass that the rebind request triggers
     * reads the new title.
     */
    @Override
    public final void setTitle(java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public final void setDescription(java.lang.String description) {
        this.description = description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the flags under the lock; a setter that runs after this point sets
        // its bit again and gets its own later pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String description = this.description;
        // This is nonzero when the title changed (0x1) or everything is invalid (0x4). Example:
        // after only setDescription the flags are 0x2, and 0x2 & 0x5 is 0, so the title view is
        // left alone.
        long titleDirty = dirtyFlags & 0x5L;
        int descriptionVisibility = 0;
        int titleVisibility;

        if (titleDirty != 0) {
                    // A null title counts as length 0, so null and "" both give GONE.
                    boolean titleNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(((title) != (null) ? title.length() : 0) > 0));
                if(titleDirty != 0) {
                    if(titleNotEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    titleVisibility = titleNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            titleVisibility = 0;
        }
        long descriptionDirty = dirtyFlags & 0x6L;
        if (descriptionDirty != 0) {
                    boolean descriptionNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(((description) != (null) ? description.length() : 0) > 0));
                if(descriptionDirty != 0) {
                    if(descriptionNotEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // For a non-empty description, descriptionVisibility stays 0, which equals
                    // View.VISIBLE; an empty or null description becomes INVISIBLE and keeps its
                    // space.
                    if (!descriptionNotEmpty) {
                        descriptionVisibility = View.INVISIBLE;
                    }
        }

        // Text and visibility are written together, so every title change also re-evaluates
        // whether the view shows.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
            this.descriptionView.setVisibility(descriptionVisibility);
        }
    }
}
