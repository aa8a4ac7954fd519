/*
 * Binds an inventory confirm result to a title and two included layouts. setResult stores the
 * result and sets a dirty bit. executeBindings then reads the title, detail and confirmImage from
 * it and passes the detail and confirmImage to the included bindings. It shows the title view and
 * the outside layout's root only when the title is non-empty and the image list holds items. The
 * included bindings are invalidated, given the lifecycle owner and executed from here, and their
 * own changes reach this binding through onFieldChange.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmImage;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmResult;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmResultDetail;

import java.util.ArrayList;

public class LayoutInventoryDetailedConfirmResultBindingImpl extends LayoutInventoryDetailedConfirmResultBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The inclusions sit inside the inner container at index 1: the outside layout at index 3
        // and the detail layout at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_inventory_detailed_confirm_result_outside", "layout_inventory_detailed_confirm_result_detail"},
            new int[] {3, 4},
            new int[] {R.layout.layout_inventory_detailed_confirm_result_outside, R.layout.layout_inventory_detailed_confirm_result_detail});
    }

    public LayoutInventoryDetailedConfirmResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five entries: the outer root at 0, the inner container at 1, the title at 2, the outside
        // binding at 3 and the detail binding at 4. The parent constructor takes them in a
        // different order: detail, then outside, then title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private LayoutInventoryDetailedConfirmResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutInventoryDetailedConfirmResultDetailBinding) bindings[4]
            , (LayoutInventoryDetailedConfirmResultOutsideBinding) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Marking both children as contained routes their rebind requests through this binding and
        // lets their BR._all changes reach onFieldChange.
        setContainedBinding(this.detailLayout);
        setContainedBinding(this.outsideLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 is part of mask 0xc, so a full rebind recomputes every view. Both children are
     * invalidated first so they redraw too.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        outsideLayout.invalidateAll();
        detailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (outsideLayout.hasPendingBindings()) {
            return true;
        }
        if (detailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 78, the id setResult notifies with, is accepted. Other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setResult((InventoryDetailedConfirmResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is part of mask 0xc, so any new result recomputes all views. A null result hides the
     * title and the outside root and hands null to both children.
     */
    @Override
    public final void setResult(@Nullable InventoryDetailedConfirmResult Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        outsideLayout.setLifecycleOwner(lifecycleOwner);
        detailLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0 and 1 are outsideLayout and detailLayout. Only BR._all marks bit 0x1 or 0x2, and
     * those bits match no mask in executeBindings, so a child change leads only to its own
     * executeBindingsOn.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOutsideLayout((LayoutInventoryDetailedConfirmResultOutsideBinding) object, fieldId);
            case 1 :
                return onChangeDetailLayout((LayoutInventoryDetailedConfirmResultDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOutsideLayout(LayoutInventoryDetailedConfirmResultOutsideBinding OutsideLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailLayout(LayoutInventoryDetailedConfirmResultDetailBinding DetailLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets changes made during this pass set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryDetailedConfirmResult result = mResult;
        InventoryDetailedConfirmImage resultConfirmImage = null;
        InventoryDetailedConfirmResultDetail resultDetail = null;
        int outsideLayoutRootVISIBLEViewGONE = 0;
        String resultTitle = null;
        int titleTextVISIBLEViewGONE = 0;

        // 0xc is full rebind or a new result.
        if ((dirtyFlags & 0xcL) != 0) {

                if (result != null) {
                    // read result.detail
                    resultDetail = result.getDetail();
                    // read result.title
                    resultTitle = result.getTitle();
                    // read result.confirmImage
                    resultConfirmImage = result.getConfirmImage();
                }

                // read (result.title).length()
                int resultTitleJavaLangStringLength = 0;
                // A null title counts as length 0, so the title view is hidden instead of the
                // length call failing.
                if (resultTitle != null) {
                    resultTitleJavaLangStringLength = resultTitle.length();
                }
                // read (result.confirmImage.images).size()
                int resultConfirmImageImagesJavaUtilListSize = 0;
                ArrayList<?> resultConfirmImageImages = null;

                // read ((result.title).length()) > (0)
                boolean resultTitleJavaLangStringLengthGt0 = false;

                // read ((result.confirmImage.images).size()) > (0)
                boolean resultConfirmImageImagesJavaUtilListSizeGt0 = false;

                // A null confirmImage or a null image list both count as size 0, which hides the
                // outside layout.
                if (resultConfirmImage != null) {
                    // read result.confirmImage.images
                    resultConfirmImageImages = resultConfirmImage.getImages();
                }

                resultTitleJavaLangStringLengthGt0 = (resultTitleJavaLangStringLength) > (0);
                if (resultConfirmImageImages != null) {
                    resultConfirmImageImagesJavaUtilListSize = resultConfirmImageImages.size();
                }

                resultConfirmImageImagesJavaUtilListSizeGt0 = (resultConfirmImageImagesJavaUtilListSize) > (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(resultTitleJavaLangStringLengthGt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(resultConfirmImageImagesJavaUtilListSizeGt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Example: a title "Done" (length 4) and a list of 2 images make both the title and
            // the outside root VISIBLE. An empty title with an empty list makes both GONE.
            titleTextVISIBLEViewGONE = ((resultTitleJavaLangStringLengthGt0) ? (View.VISIBLE) : (View.GONE));
            outsideLayoutRootVISIBLEViewGONE = ((resultConfirmImageImagesJavaUtilListSizeGt0) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // The detail and confirmImage are passed on even when null. The outside root's
            // visibility is set from here, through its root view, rather than inside the child.
            this.detailLayout.setDetail(resultDetail);
            this.outsideLayout.setConfirmImage(resultConfirmImage);
            this.outsideLayout.getRoot().setVisibility(outsideLayoutRootVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, resultTitle);
            this.titleText.setVisibility(titleTextVISIBLEViewGONE);
        }
        // The children run after their variables are set, so they bind the values just pushed.
        executeBindingsOn(outsideLayout);
        executeBindingsOn(detailLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: outsideLayout
        0x2L: detailLayout
        0x4L: result
        0x8L: full rebind
        0x10L / 0x20L: result.confirmImage.images empty / not empty
        0x40L / 0x80L: result.title empty / not empty
    flag mapping end*/
}
