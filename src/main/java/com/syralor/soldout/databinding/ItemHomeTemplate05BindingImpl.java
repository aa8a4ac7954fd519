/*
 * Shows or hides a section header from HomeTemplate05Data. setVariable stores the data and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2 to force a full pass. executeBindings reads the
 * title and more link, then sets the title text and the visibility of the title, the image and the
 * header row. The row's visibility depends on both tests, so it is computed in a second step after
 * them.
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

import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate05Data;

import me.relex.circleindicator.CircleIndicator2;

public class ItemHomeTemplate05BindingImpl extends ItemHomeTemplate05Binding {

    /**
     * Maps ids of views without binding expressions to their slots; slots 5, 7 and 8 become the
     * tab layout, recycler view and indicator.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364347, 4);
        sViewsWithIds.put(2131364906, 5);
        sViewsWithIds.put(2131364348, 6);
        sViewsWithIds.put(2131364492, 7);
        sViewsWithIds.put(2131362672, 8);
    }

    public ItemHomeTemplate05BindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine slots: 0 is the root, 1 to 3 are the header layout, title and image whose tags are
        // cleared below, and 4 to 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemHomeTemplate05BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CircleIndicator2) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[7]
            , (TabLayout) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        this.layout.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues the first bind; with no data yet, both tests fail and the header row ends up
        // GONE.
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
        // Only this variable id is accepted; any other returns false and leaves state as it was.
        if (77 == variableId) {
            this.mData = (HomeTemplate05Data) variable;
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
        // Flags are copied and cleared under the lock, so data set mid-bind schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        String dataMoreLink = null;
        int dataTitleLength = 0;
        int dataMoreLinkLength = 0;
        int titleTextVisibility = 0;
        HomeTemplate05Data data = mData;
        boolean dataTitleLengthGt0 = false;
        int layoutVisibility = 0;
        boolean dataMoreLinkLengthGt0 = false;
        boolean layoutShown = false;
        int imageViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Null data leaves both strings null, so both lengths read as 0.
                if (data != null) {
                    dataTitle = data.getTitle();
                    dataMoreLink = data.getMoreLink();
                }

                dataTitleLength = ((dataTitle) != (null)) ? (dataTitle.length()) : (0);
                dataMoreLinkLength = ((dataMoreLink) != (null)) ? (dataMoreLink.length()) : (0);

                dataTitleLengthGt0 = (dataTitleLength) > (0);
                dataMoreLinkLengthGt0 = (dataMoreLinkLength) > (0);
            // Bits above 0x3 only note which branch each test took; the title test sets two pairs
            // because both the title visibility and the header expression depend on it.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTitleLengthGt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTitleLengthGt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataMoreLinkLengthGt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // An empty title keeps its space as INVISIBLE, while an empty more link removes
                // the image with GONE.
                titleTextVisibility = ((dataTitleLengthGt0) ? (View.VISIBLE) : (View.INVISIBLE));
                imageViewVisibility = ((dataMoreLinkLengthGt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the header row is shown when either a title or a more link is present
                layoutShown = ((!dataTitleLengthGt0) ? (dataMoreLinkLengthGt0) : (true));
            if((dirtyFlags & 0x3L) != 0) {
                if(layoutShown) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: empty title with a non-empty link gives a VISIBLE row holding an
                // INVISIBLE title and a VISIBLE image; both empty gives GONE for the whole row.
                layoutVisibility = ((layoutShown) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The row's visibility is set alongside its children's own, so a hidden row hides the
            // title and image whatever their settings.
            this.layout.setVisibility(layoutVisibility);
            this.imageView.setVisibility(imageViewVisibility);
            TextViewBindingAdapter.setText(this.titleText, dataTitle);
            this.titleText.setVisibility(titleTextVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
