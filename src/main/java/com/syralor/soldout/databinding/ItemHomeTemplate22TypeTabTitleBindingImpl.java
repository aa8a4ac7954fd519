/*
 * Binds a tab title from HomeTemplate22TypeTabTitleData into one text view, and hides that view
 * when the title is null or empty. setVariable stores the data and sets bit 0x1, and invalidateAll
 * sets 0x2. executeBindings clears mDirtyFlags under the lock, then writes the text and the
 * visibility.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate22TypeTabTitleData;

public class ItemHomeTemplate22TypeTabTitleBindingImpl extends ItemHomeTemplate22TypeTabTitleBinding {

    /**
     * The chevron has an id but no binding expression, so mapBindings finds it by id at slot 2 of
     * the 3-slot array. It is not kept as a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chevron, 2);
    }

    public ItemHomeTemplate22TypeTabTitleBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemHomeTemplate22TypeTabTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With no data, the title gets null and is hidden.
        invalidateAll();
    }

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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 77 returns false and keeps mTitleData unchanged.
        if (77 == variableId) {
            mTitleData = (HomeTemplate22TypeTabTitleData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(77);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a changed title appears only after setVariable or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change made during the pass schedule the next one.
            mDirtyFlags = 0;
        }
        String titleDataTitle = null;
        boolean titleDataTitleLengthTitleTextVisible = false;
        int titleDataTitleLength = 0;
        HomeTemplate22TypeTabTitleData titleData = mTitleData;
        if ((dirtyFlags & 0x3L) != 0) {

                if (titleData != null) {
                    // read titleData.title
                    titleDataTitle = titleData.getTitle();
                }

                // read titleData.title.length()
                titleDataTitleLength = (titleDataTitle != null) ? (titleDataTitle.length()) : 0;
                // read (titleData.title.length()) > (0)
                titleDataTitleLengthTitleTextVisible = (titleDataTitleLength) > (0);
        }
        // The text is set even when the view ends up hidden. Title "" is set and then hidden,
        // while "Tops" is set and shown.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleDataTitle);
            BindingAdaptersKt.setVisible(this.titleText, titleDataTitleLengthTitleTextVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
