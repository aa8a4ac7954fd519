/*
 * Binds a BannerListItem to the banner row. setItem or setVariable records the change in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those flags, pushes
 * the item's title, subtitle and image path into the views, and decides which views are visible.
 * The setters and executeBindings change the flags only inside synchronized blocks, so a change
 * made during a rebind leaves fresh bits for the next pass.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.common.BannerListItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class LayoutSearchResultBannerBindingImpl extends LayoutSearchResultBannerBinding  {

    /**
     * Maps one view id to slot 6 of the seven-slot bindings array filled by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362993, 6);
    }

    public LayoutSearchResultBannerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots cover indexes 0 to 6; indexes 0 to 5 are cast to views in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutSearchResultBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[2]
            , (MaterialCardView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // The tags mapBindings read to locate these views are cleared before setRootTag attaches
        // this binding to the root.
        this.bannerLayout.setTag(null);
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views are filled even if setItem is never called;
        // with mItem still null, both text views, the card and the banner row end up hidden.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-rebind bit;
                // both bits fall under the 0x3 mask in executeBindings, so nothing is lost.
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
        // Only variable id 7 is accepted; any other id returns false and leaves the binding
        // untouched, and a value of another type with id 7 throws ClassCastException.
        if (7 == variableId) {
            setItem((BannerListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(BannerListItem Item) {
        // The item is stored before the flag is set, so the rebind requested below reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set by another setItem while
            // binding runs survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerListItem item = mItem;
        boolean showBannerLayout = false;
        java.lang.String itemSubTitle;
        java.lang.String itemBannerImage;
        java.lang.String itemTitle;
        boolean showSubTitle;
        boolean showCard;
        boolean showTitle;

        // Either bit re-reads every item field; a null item yields null strings, which
        // TextUtils.isEmpty treats as empty.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemLabel;
            if (item != null) {
                itemSubTitle = item.getSubTitle();
                itemBannerImage = item.getImagePath();
                itemTitle = item.getTitle();
                itemLabel = item.getLabel();
            }
            else {
                itemLabel = null;
                itemSubTitle = null;
                itemBannerImage = null;
                itemTitle = null;
            }

            showSubTitle = !TextUtils.isEmpty(itemSubTitle);
            showTitle = !TextUtils.isEmpty(itemTitle);
            // The label only decides whether the card view is shown; its text is not set on any
            // view here.
            showCard = !TextUtils.isEmpty(itemLabel);
            if((dirtyFlags & 0x3L) != 0) {
                if(showTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        else {
            showCard = false;
            showTitle = false;
            showSubTitle = false;
            itemSubTitle = null;
            itemBannerImage = null;
            itemTitle = null;
        }
        // Example: title "" and subtitle "Sale" give showTitle false, so showBannerLayout takes
        // showSubTitle, which is true; if both are empty the row is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            // the banner row stays visible while either text is present
            showBannerLayout = !showTitle ? showSubTitle : true;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setVisible(this.bannerLayout, showBannerLayout);
            BindingAdaptersKt.setVisible(this.cardView, showCard);
            // loadImage is called even with a null path, which happens when the item is null.
            BindingAdaptersKt.loadImage(this.imageView, itemBannerImage, null, null, null);
            TextViewBindingAdapter.setText(this.subtitleView, itemSubTitle);
            BindingAdaptersKt.setVisible(this.subtitleView, showSubTitle);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            BindingAdaptersKt.setVisible(this.titleView, showTitle);
        }
    }
    // bit 0: item changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
