/*
 * Renders a HomeBlackboxData into a section whose parts each appear only when their string is
 * non-empty. The constructor maps the views by binding index, clears their tags and calls
 * invalidateAll, which schedules the first bind. setVariable marks bit 0x1 and invalidateAll marks
 * bit 0x2. executeBindings turns the title, moreLink and description lengths into visibility
 * values and writes them, along with the texts, in one step.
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

import com.syralor.soldout.ui.screen.main.home.base.data.HomeBlackboxData;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

public class ItemHomeBlackboxBindingImpl extends ItemHomeBlackboxBinding  {

    /**
     * Maps three view ids to binding indices 5, 6 and 7. These views have ids but no binding
     * expressions of their own.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362794, 5);
        sViewsWithIds.put(2131364399, 6);
        sViewsWithIds.put(2131364551, 7);
    }
    /**
     * The description text view at binding index 4. It is reachable only through this binding, not
     * the abstract class.
     */
    public final AppCompatTextView mboundView4;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces the value with 0x2
     * before any bind runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeBlackboxBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps 8 views, indices 0 to 7, from the inflated root into the bindings array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemHomeBlackboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is taken by binding index: rootLayout at 1, the image at 3, the RecyclerView
        // at 7 and the text view at 2.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[7]
            , (AppCompatTextView) bindings[2]
            );
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
        NestedScrollableLayout scrollableLayout = (NestedScrollableLayout) bindings[6];
        // Clears the tags on the bound views, including the index-0 layout, after mapping.
        // setRootTag then ties the root view to this binding.
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Marks the first full refresh and requests a rebind, so the views get their first values
        // without an explicit setVariable.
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
        // Only variable id 78 is accepted. Any other id returns false.
        if (78 == variableId) {
            this.item = (HomeBlackboxData) variable;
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
        // There are no observed fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when item is null: all three lengths read as not positive, so the
        // root and image are GONE, the description is GONE and the text view is INVISIBLE.
        int itemMoreLinkLengthGreaterThanInt0ImageViewAndroidViewVISIBLEViewGONE = 0;
        java.lang.String itemDescription = null;
        boolean itemDataLengthGreaterThanInt0 = false;
        int itemDataLengthGreaterThanInt0TextViewAndroidViewVISIBLEViewINVISIBLE = 0;
        boolean itemMoreLinkLengthGreaterThanInt0 = false;
        boolean itemDescriptionLengthGreaterThanInt0 = false;
        java.lang.String itemData = null;
        boolean itemDataOrMoreLinkNotEmpty = false;
        int itemDataOrMoreLinkNotEmptyRootLayoutAndroidViewVISIBLEViewGONE = 0;
        int itemDescriptionLengthGreaterThanInt0DescriptionAndroidViewVISIBLEViewGONE = 0;
        java.lang.String itemMoreLink = null;
        HomeBlackboxData item = this.item;

        // 0x3 covers the item bit and the full-refresh bit, so either one recomputes every
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (item != null) {
                        // read Item.title (the module title the text view shows)
                        itemData = item.getTitle();
                        // read Item.moreLink
                        itemMoreLink = item.getMoreLink();
                        // read Item.description
                        itemDescription = item.getDescription();
                    }

                    // read (Item.data.length()) > (0)
                    itemDataLengthGreaterThanInt0 = (ViewDataBinding.safeUnbox((itemData != null ? java.lang.Integer.valueOf(itemData.length()) : null)) > (0));
                    // read (Item.moreLink.length()) > (0)
                    itemMoreLinkLengthGreaterThanInt0 = (ViewDataBinding.safeUnbox((itemMoreLink != null ? java.lang.Integer.valueOf(itemMoreLink.length()) : null)) > (0));
                    // read (Item.description.length()) > (0)
                    itemDescriptionLengthGreaterThanInt0 = (ViewDataBinding.safeUnbox((itemDescription != null ? java.lang.Integer.valueOf(itemDescription.length()) : null)) > (0));
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDataLengthGreaterThanInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDataLengthGreaterThanInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemMoreLinkLengthGreaterThanInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDescriptionLengthGreaterThanInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read (Item.data.length()) > (0) ? View.VISIBLE : View.INVISIBLE
                    itemDataLengthGreaterThanInt0TextViewAndroidViewVISIBLEViewINVISIBLE = ((itemDataLengthGreaterThanInt0) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read (Item.description.length()) > (0) ? View.VISIBLE : View.GONE
                    itemDescriptionLengthGreaterThanInt0DescriptionAndroidViewVISIBLEViewGONE = ((itemDescriptionLengthGreaterThanInt0) ? (View.VISIBLE) : (View.GONE));
                    // read (Item.moreLink.length()) > (0) ? View.VISIBLE : View.GONE
                    itemMoreLinkLengthGreaterThanInt0ImageViewAndroidViewVISIBLEViewGONE = ((itemMoreLinkLengthGreaterThanInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // The root is shown when the title or moreLink is non-empty. For example, a title of ""
        // with a moreLink of "x" gives VISIBLE, and null for both gives GONE even if the
        // description has text.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read (Item.data.length()) > (0) ? true : (Item.moreLink.length()) > (0)
                    itemDataOrMoreLinkNotEmpty = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf((itemDataLengthGreaterThanInt0) ? true : itemMoreLinkLengthGreaterThanInt0));
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDataOrMoreLinkNotEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    itemDataOrMoreLinkNotEmptyRootLayoutAndroidViewVISIBLEViewGONE = ((itemDataOrMoreLinkNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Hiding rootLayout with GONE removes the whole section even when a description would
            // otherwise be shown.
            this.rootLayout.setVisibility(itemDataOrMoreLinkNotEmptyRootLayoutAndroidViewVISIBLEViewGONE);
            // The image is shown only when moreLink is non-empty.
            this.imageView.setVisibility(itemMoreLinkLengthGreaterThanInt0ImageViewAndroidViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView4, itemDescription);
            this.mboundView4.setVisibility(itemDescriptionLengthGreaterThanInt0DescriptionAndroidViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textView, itemData);
            // An empty title makes the text INVISIBLE rather than GONE, so the view keeps its
            // layout space while the other parts use GONE.
            this.textView.setVisibility(itemDataLengthGreaterThanInt0TextViewAndroidViewVISIBLEViewINVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
