/*
 * Binds one InventoryDetailedConfirmImage to its layout by filling a title text and showing or
 * hiding the text view and the image list. setConfirmImage stores the object and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and both call requestRebind, which runs executeBindings later
 * rather than at once. executeBindings takes and clears the bits, reads the title and images once,
 * and writes text and visibility in a single block. mDirtyFlags is shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings, and is read and written only under a lock
 * on this.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmImage;

import java.util.ArrayList;

public class LayoutInventoryDetailedConfirmResultOutsideBindingImpl extends LayoutInventoryDetailedConfirmResultOutsideBinding  {

    public LayoutInventoryDetailedConfirmResultOutsideBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks root and fills a three-slot array: slot 0 holds the ConstraintLayout,
        // slot 1 the text view and slot 2 the RecyclerView, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutInventoryDetailedConfirmResultOutsideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags mapBindings used to locate each view; setRootTag then stores this
        // binding on root so it can be found again from the view.
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones, and this call replaces
        // that with 0x2, so the first executeBindings fills the views even if setConfirmImage is
        // never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; both lie under the
                // 0x3 mask that executeBindings tests, so the pass still runs.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind and this
        // always reports false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the only variable id accepted; other ids return false and leave the binding
        // unchanged, and a non-null object of another type fails the cast with a
        // ClassCastException.
        if (78 == variableId) {
            setConfirmImage((InventoryDetailedConfirmImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setConfirmImage(InventoryDetailedConfirmImage ConfirmImage) {
        // The field is written before the dirty bit is set, so the pass scheduled by this call
        // reads the new value.
        this.mConfirmImage = ConfirmImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the binding itself with the same id before the rebind is
        // requested.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter call during the rest of
            // this method sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryDetailedConfirmImage confirmImage = mConfirmImage;
        ArrayList<?> confirmImageImages = null;
        String confirmImageTitle = null;
        int confirmImageImagesSize = 0;
        boolean confirmImageImagesEmpty = false;
        int confirmImageTitleLength = 0;
        boolean confirmImageTitleEmpty = false;

        // Either bit triggers the reads; with a null confirmImage the title and list stay null,
        // their sizes count as 0 and both booleans end false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (confirmImage != null) {
                    // read confirmImage.images
                    confirmImageImages = confirmImage.getImages();
                    // read confirmImage.title
                    confirmImageTitle = confirmImage.getTitle();
                }

                // read confirmImage.images.size()
                confirmImageImagesSize = confirmImageImages != null ? confirmImageImages.size() : 0;
                // read confirmImage.title.length()
                confirmImageTitleLength = confirmImageTitle != null ? confirmImageTitle.length() : 0;

                // read confirmImage.images.size() > 0
                confirmImageImagesEmpty = (confirmImageImagesSize) > (0);
                // read confirmImage.title.length() > 0
                confirmImageTitleEmpty = (confirmImageTitleLength) > (0);
            // From here confirmImageImagesEmpty is true for a list with at least one element and
            // confirmImageTitleEmpty for a title of at least one character.
            if((dirtyFlags & 0x3L) != 0) {
                if(confirmImageTitleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(confirmImageImagesEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        int recyclerViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxConfirmImageImagesEmptyTrue0Long64Long128 = 0;
        int textViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxConfirmImageTitleEmptyConfirmImageImagesEmptyTrue0Long16Long32 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // 0 is View.VISIBLE and 8 is View.GONE: a list of two images gives size 2, true
                // and 0, so it is shown; a null or empty list gives 8, so it takes no space.
                recyclerViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxConfirmImageImagesEmptyTrue0Long64Long128 = ((ViewDataBinding.safeUnbox(confirmImageImagesEmpty))?(0):(8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // the title is shown only when both the title and the images are present
                boolean textViewVisible = (ViewDataBinding.safeUnbox(confirmImageTitleEmpty))? (ViewDataBinding.safeUnbox(confirmImageImagesEmpty)) : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(textViewVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: a title of three characters with zero images gives textViewVisible
                // false and visibility 8, so the text view is gone even though its text is still
                // set below.
                textViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxConfirmImageTitleEmptyConfirmImageImagesEmptyTrue0Long16Long32 = (textViewVisible?(0):(8));
        }
        // All writes sit behind the same 0x3 guard, so a pass without those bits touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerView.setVisibility(recyclerViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxConfirmImageImagesEmptyTrue0Long64Long128);
            TextViewBindingAdapter.setText(this.textView, confirmImageTitle);
            this.textView.setVisibility(textViewVisibilityAndroidxDatabindingViewDataBindingSafeUnboxConfirmImageTitleEmptyConfirmImageImagesEmptyTrue0Long16Long32);
        }
    }
    // dirty flags: 0x1 marks the variable as changed, 0x2 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
