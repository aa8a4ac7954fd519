/*
 * Binds a PointNotice's title to a sheet item. setVariable stores the notice and sets bit 0x1, and
 * invalidateAll sets bit 0x2. When either bit is pending, executeBindings writes the title and
 * hides the title view if the title is null or empty. The RecyclerView passed to the constructor
 * is held by the base class but is never written here.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.common.PointNotice;

public class ItemPointGuideSheetBindingImpl extends ItemPointGuideSheetBinding  {

    /**
     * Static table with one view-id to int pair, filled at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364623, 2);
    }

    /**
     * Replaces the flags with 0x2, still inside the 0x3 mask, so one pass rebinds the title.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Accepts only id 78 and casts the value to PointNotice. Other ids return false and leave the
     * notice and the flags unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.notice = (PointNotice) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and clears them under the lock, so changes made during the pass cause
     * another pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointNotice notice = this.notice;
        int titleTextVisibility = 0;
        java.lang.String titleTxt = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null notice leaves titleTxt null, which is then treated as empty.
                if (notice != null) {
                    // read notice.title
                    titleTxt = notice.getTitle();
                }

                // read (titleTxt.length()) > (0)
                boolean titleTxtIsVisible = ViewDataBinding.safeUnbox(Boolean.valueOf((titleTxt != null ? titleTxt.length() : 0) > 0));
            if(titleTxtIsVisible) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // titleTextVisibility starts at 0, which is View.VISIBLE. Example: title "" gives
            // length 0, so the view becomes GONE; "Guide" keeps it VISIBLE.
            if (!titleTxtIsVisible) {
                titleTextVisibility = View.GONE;
            }
        }

        // Text is written before visibility, and it is written even when empty so an earlier title
        // does not linger.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTxt);
            this.titleText.setVisibility(titleTextVisibility);
        }
    }

    public ItemPointGuideSheetBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView, AppCompatTextView titleText) {
        super(bindingComponent, root, recyclerView, titleText);
    }
}
