/*
 * Binds a HomeTemplate04Data to a section header. The title text is set, the more icon shows only
 * when a more link exists, and the container and divider show when either the title or the link is
 * non-empty. setVariable stores the data, sets dirty bit 0 and requests a rebind, while
 * invalidateAll sets bit 1. executeBindings snapshots and clears the flags under the lock, then
 * derives the visibilities and writes the views only when bit 0 or 1 was set. The list view
 * receives nothing here.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate04Data;

public class ItemHomeTemplate04BindingImpl extends ItemHomeTemplate04Binding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by view id, in slot 5 of six; slots 0 to 4 are the root and the
        // tagged header views.
        sViewsWithIds.put(2131364490, 5);
    }

    public ItemHomeTemplate04BindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemHomeTemplate04BindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[4]
            );
        this.container.setTag(null);
        this.more.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            // A value of another type throws ClassCastException; null is stored as is.
            this.mData = (HomeTemplate04Data) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before mData is read lets a setVariable during this pass set bit 0 again
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        HomeTemplate04Data data = mData;
        long dataDirtyFlags = dirtyFlags & 0x3L;
        String dataTitle = null;
        // Starts at 0, the value of View.VISIBLE, but reaches a view only after being recomputed
        // under the same dirty test that guards the writes.
        int headerVisibility = 0;
        boolean titleNotEmpty;
        boolean moreLinkNotEmpty;
        int titleVisibility;
        int moreVisibility;

        if (dataDirtyFlags != 0) {
            String dataMoreLink;
            if (data != null) {
                dataTitle = data.getTitle();
                dataMoreLink = data.getMoreLink();
            } else {
                dataMoreLink = null;
            }
            // Null strings count as length 0, so a missing title or link behaves like an empty
            // one.
            int titleLength = dataTitle != null ? dataTitle.length() : 0;
            int moreLinkLength = dataMoreLink != null ? dataMoreLink.length() : 0;
            titleNotEmpty = titleLength > 0;
            moreLinkNotEmpty = moreLinkLength > 0;
            if (dataDirtyFlags != 0) {
                // Inside this block bit 0 or bit 1 is set, so each such guard holds and one bit of
                // each pair is recorded.
                dirtyFlags |= titleNotEmpty ? 0x200L : 0x100L;
            }
            boolean titleShown = ViewDataBinding.safeUnbox(Boolean.valueOf(titleNotEmpty));
            boolean moreShown = ViewDataBinding.safeUnbox(Boolean.valueOf(moreLinkNotEmpty));
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= titleShown ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= moreShown ? 0x20L : 0x10L;
            }
            // An empty title is INVISIBLE and keeps its space in the header, while an empty link
            // makes the more icon GONE.
            titleVisibility = titleShown ? View.VISIBLE : View.INVISIBLE;
            moreVisibility = moreShown ? View.VISIBLE : View.GONE;
        } else {
            moreLinkNotEmpty = false;
            // Defaults for the case with neither bit 0 nor bit 1 set, in which no view is written.
            titleVisibility = 0;
            titleNotEmpty = false;
            moreVisibility = 0;
        }
        long headerDirtyFlags = dirtyFlags & 0x3L;
        // Example: title "" and link "x" give titleNotEmpty false, so moreLinkNotEmpty true
        // decides and the container is VISIBLE; with both empty it is GONE.
        if (headerDirtyFlags != 0) {
            // the header is shown when there is a title or a more link
            boolean headerShown = ViewDataBinding.safeUnbox(Boolean.valueOf(!titleNotEmpty ? moreLinkNotEmpty : true));
            if (headerDirtyFlags != 0) {
                dirtyFlags |= headerShown ? 0x8L : 0x4L;
            }
            headerVisibility = headerShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The divider takes the same visibility as the container, so both appear and disappear
            // together.
            this.container.setVisibility(headerVisibility);
            this.more.setVisibility(moreVisibility);
            TextViewBindingAdapter.setText(this.title, dataTitle);
            this.title.setVisibility(titleVisibility);
            this.viewDivider.setVisibility(headerVisibility);
        }
    }
    // bit 0 (0x1L): data changed, bit 1 (0x2L): rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
