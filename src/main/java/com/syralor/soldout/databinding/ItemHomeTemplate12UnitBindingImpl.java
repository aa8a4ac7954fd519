/*
 * Binds a HomeSectionDataItem to a card with an artwork, a headline and a description inside
 * itemLayout. setVariable stores the item and sets dirty bit 0x1, invalidateAll sets 0x2, and
 * executeBindings does its work only when either bit is in its snapshot. Text lengths become
 * VISIBLE or GONE: the artwork and the headline each follow their own text, while itemLayout is
 * shown when there is an image or, failing that, a description.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public class ItemHomeTemplate12UnitBindingImpl extends ItemHomeTemplate12UnitBinding {

    public ItemHomeTemplate12UnitBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No id table is passed, and mapBindings fills five slots: 0 root, 1 headline, 2
        // itemLayout, 3 artwork, 4 description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemHomeTemplate12UnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes root first and bindingComponent last, so the views are passed
        // between those two arguments.
        super(root
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , bindingComponent
            );
        this.itemLayout.setTag(null);
        this.artwork.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.description.setTag(null);
        this.headline.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes every view even before an item is set, leaving
        // itemLayout, artwork and headline GONE.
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
            // A null item is accepted; all three strings then count as length 0.
            this.mItem = (HomeSectionDataItem) variable;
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
            // The flags are copied and cleared under the lock, so a setVariable that arrives
            // during this pass triggers another pass.
            mDirtyFlags = 0;
        }
        String itemImage = null;
        String itemHeadline = null;
        String itemDescription = null;
        boolean imageLength = false;
        int artworkViewVISIBLEViewGONE = 0;
        int headlineViewVISIBLEViewGONE = 0;
        int itemLayoutViewVISIBLEViewGONE = 0;
        HomeSectionDataItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // The headline text comes from getTitle and the artwork's flag from getImgPath,
                // while the image path itself is never loaded here.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImgPath();
                    // read item.headline
                    itemHeadline = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                }

                // read (image.length()) > (0)
                imageLength = (itemImage != null ? itemImage.length() : 0) > 0;
                // read (headline.length()) > (0)
                boolean headlineLength = (itemHeadline != null ? itemHeadline.length() : 0) > 0;
            // 0x200 marks an image and 0x100 marks no image; these bits go only into the local
            // snapshot, where the description check below reads 0x100.
            if((dirtyFlags & 0x3L) != 0) {
                if(imageLength) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // GONE rather than INVISIBLE, so an empty image or headline gives up its space.
                artworkViewVISIBLEViewGONE = ((imageLength) ? (View.VISIBLE) : (View.GONE));
                headlineViewVISIBLEViewGONE = ((headlineLength) ? (View.VISIBLE) : (View.GONE));
        }
        // the description only counts when there is no image
        boolean descriptionLength = (dirtyFlags & 0x100L) != 0
                && (itemDescription != null ? itemDescription.length() : 0) > 0;

        // Example: image "" with description "d" sets 0x100, makes descriptionLength true and
        // itemLayout VISIBLE; image "u" makes it VISIBLE whatever the description holds; all three
        // empty leaves itemLayout, artwork and headline GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (image.length() > 0 || description.length() > 0) ? View.VISIBLE : View.GONE
                boolean itemLayoutVisible = (imageLength) ? true : descriptionLength;
                itemLayoutViewVISIBLEViewGONE = ((itemLayoutVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemLayout.setVisibility(itemLayoutViewVISIBLEViewGONE);
            this.artwork.setVisibility(artworkViewVISIBLEViewGONE);
            // The description text is set on every pass, but this method never changes the
            // description view's own visibility.
            TextViewBindingAdapter.setText(this.description, itemDescription);
            TextViewBindingAdapter.setText(this.headline, itemHeadline);
            this.headline.setVisibility(headlineViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
