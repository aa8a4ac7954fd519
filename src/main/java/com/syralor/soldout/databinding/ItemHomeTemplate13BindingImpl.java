package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate13Data;

/**
 * Binds HomeTemplate13Data to the header: the title, the description text, the more icon,
 * and the header's own visibility.
 */
public class ItemHomeTemplate13BindingImpl extends ItemHomeTemplate13Binding {

    /**
     * Slots 5 to 7 are filled from these keys. Slot 7 becomes recyclerView, and the array size is
     * 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362814, 5);
        sViewsWithIds.put(2131364354, 6);
        sViewsWithIds.put(2131364500, 7);
    }
    // views
    @NonNull
    public final AppCompatTextView mboundView4;

    public ItemHomeTemplate13BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemHomeTemplate13BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // headerLayout is slot 1, imgMore slot 3, recyclerView slot 7 and title slot 2. Slot 4 is
        // kept below as mboundView4.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[7]
            , (AppCompatTextView) bindings[2]
            );
        this.headerLayout.setTag(null);
        this.imgMore.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mboundView4 shows the description. The base class has no named field for it.
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            // A null item is accepted. title, moreLink and description then count as length 0.
            this.mItem = (HomeTemplate13Data) variable;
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
            // The flags are cleared under the lock before the views are read, so a change that
            // arrives mid-pass schedules another pass.
            mDirtyFlags = 0;
        }
        boolean nameLength = false;
        boolean moreLinkLength = false;
        int titleViewVISIBLEViewINVISIBLE = 0;
        int imgMoreViewVISIBLEViewGONE = 0;
        int countViewVISIBLEViewGONE = 0;
        int headerLayoutViewVISIBLEViewGONE = 0;
        String itemName = null;
        String itemCount = null;
        HomeTemplate13Data item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                String itemMoreLink = null;
                // With a null item, the title and description text are set to null.
                if (item != null) {
                    // read item.title
                    itemName = item.getTitle();
                    // read item.moreLink
                    itemMoreLink = item.getMoreLink();
                    // read item.description
                    itemCount = item.getDescription();
                }

                // read (itemName.length()) > (0)
                nameLength = (itemName != null ? itemName.length() : 0) > 0;
                // read (itemMoreLink.length()) > (0)
                moreLinkLength = (itemMoreLink != null ? itemMoreLink.length() : 0) > 0;
                // read (itemCount.length()) > (0)
                boolean countLength = (itemCount != null ? itemCount.length() : 0) > 0;

                // read ((itemName.length()) > (0)) ? View.VISIBLE : View.INVISIBLE
                titleViewVISIBLEViewINVISIBLE = ((nameLength) ? (View.VISIBLE) : (View.INVISIBLE));
                // read ((itemCount.length()) > (0)) ? View.VISIBLE : View.GONE
                countViewVISIBLEViewGONE = ((countLength) ? (View.VISIBLE) : (View.GONE));
                // read ((itemMoreLink.length()) > (0)) ? View.VISIBLE : View.GONE
                imgMoreViewVISIBLEViewGONE = ((moreLinkLength) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // the header is shown when there is a title or a more link
                boolean headerVisible = (nameLength) ? true : moreLinkLength;
                // Example: name "" with moreLink "x" gives a VISIBLE header, an INVISIBLE title
                // and a VISIBLE imgMore. If both are empty the header is GONE, whatever description
                // holds.
                headerLayoutViewVISIBLEViewGONE = ((headerVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerLayout.setVisibility(headerLayoutViewVISIBLEViewGONE);
            this.imgMore.setVisibility(imgMoreViewVISIBLEViewGONE);
            // The description is hidden with GONE when it is empty, and is set even while the header is
            // GONE.
            TextViewBindingAdapter.setText(this.mboundView4, itemCount);
            this.mboundView4.setVisibility(countViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.title, itemName);
            // INVISIBLE keeps the title's space when the name is empty but the header is still
            // shown for the more link.
            this.title.setVisibility(titleViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
