/*
 * Binds the inventory header. A header info object supplies the texts of two nested rows, the id
 * row and the sub info row, and a selected flag picks the id row's name text from one of two
 * string resources. Setters raise dirty bits and request a rebind. executeBindings then clears the
 * bits, works out texts and visibilities through fallbacks, hands them to the nested bindings and
 * runs those bindings in the same pass. Each nested row is hidden as a whole when the texts it
 * checks are all empty.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedHeaderInfo;

public class LayoutInventoryDetailedHeaderBindingImpl extends LayoutInventoryDetailedHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are four slots: the root in 0, the header layout in 1, and the sub info and id
        // includes inside it in 2 and 3. No id-only views exist, so mapBindings receives null for
        // that table.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_inventory_detailed_header_sub_info", "layout_inventory_detailed_header_id"},
            new int[] {2, 3},
            new int[] {R.layout.layout_inventory_detailed_header_sub_info,
                R.layout.layout_inventory_detailed_header_id});
    }

    public LayoutInventoryDetailedHeaderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private LayoutInventoryDetailedHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (LayoutInventoryDetailedHeaderIdBinding) bindings[3]
            , (LayoutInventoryDetailedHeaderSubInfoBinding) bindings[2]
            );
        this.headerLayout.setTag(null);
        setContainedBinding(this.idBinding);
        setContainedBinding(this.subInfoBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root and marks everything dirty so the first pass fills both nested rows.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to only the invalidateAll bit 0x10, which every mask in executeBindings
     * includes. Both nested bindings are invalidated before the rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        subInfoBinding.invalidateAll();
        idBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Also returns true while either nested row still has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (idBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        subInfoBinding.setLifecycleOwner(owner);
        idBinding.setLifecycleOwner(owner);
    }

    /**
     * Variable 78 goes to setHeaderInfo and 66 goes to setSelected. Other ids return false, and a
     * value of the wrong type for a matched id fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setHeaderInfo((InventoryDetailedHeaderInfo) variable);
        }
        else if (66 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the header info and raises 0x4; setSelected below does the same with 0x8.
     */
    @Override
    public final void setHeaderInfo(@Nullable InventoryDetailedHeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public final void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Local field 0 is the sub info include and 1 is the id include. Each one records bit 0x1 or
     * 0x2 only on a whole-object change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubInfoBinding((LayoutInventoryDetailedHeaderSubInfoBinding) object, fieldId);
            case 1 :
                return onChangeIdBinding((LayoutInventoryDetailedHeaderIdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubInfoBinding(LayoutInventoryDetailedHeaderSubInfoBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdBinding(LayoutInventoryDetailedHeaderIdBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags, then works in stages: the header texts, the status text, the
     * row fallbacks, and finally the values pushed into the nested bindings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryDetailedHeaderInfo headerInfo = mHeaderInfo;
        Boolean selected = mSelected;
        String idText = null;
        String idSubText = null;
        String subInfoSubtitle = null;
        String subInfoTitle = null;
        String subInfoValue = null;
        boolean hasIdText = false;
        boolean hasSubInfoValue = false;

        // In the header info group, each extracted text stays null when headerInfo is null. The
        // two presence checks set branch bits 0x10000/0x8000 and 0x100/0x80, which the fallback
        // steps read below.
        if ((dirtyFlags & 0x14L) != 0) {
            if (headerInfo != null) {
                idText = headerInfo.getDisplayId();
                idSubText = headerInfo.getDisplayConfirmMessage();
                subInfoSubtitle = headerInfo.getDisplayRemainingDays();
                subInfoTitle = headerInfo.getSubTitle();
                subInfoValue = headerInfo.getSubTitleValue();
            }
            hasIdText = (idText != null ? idText.length() : 0) > 0;
            hasSubInfoValue = (subInfoValue != null ? subInfoValue.length() : 0) > 0;
            dirtyFlags |= hasIdText ? 0x10000L : 0x8000L;
            dirtyFlags |= hasSubInfoValue ? 0x100L : 0x80L;
        }

        String statusText = null;
        if ((dirtyFlags & 0x18L) != 0) {
            // A null selected unboxes to false, so it shows the same text as an explicit false;
            // the resource id is chosen by that boolean.
            boolean isSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(ViewDataBinding.safeUnbox(selected)));
            dirtyFlags |= isSelected ? 0x40L : 0x20L;
            statusText = getRoot().getResources().getString(isSelected ? 2131952853 : 2131952467);
        }

        // without a value the sub info row falls back to its title, without an id the id row to its sub text
        boolean subInfoShown = (dirtyFlags & 0x80L) != 0 && (subInfoTitle != null ? subInfoTitle.length() : 0) > 0;
        boolean idShown = (dirtyFlags & 0x8000L) != 0 && (idSubText != null ? idSubText.length() : 0) > 0;
        int idVisibility;
        // Either the main text or its fallback makes a row shown. Sub info is shown when its value
        // or title has text, and the id row is shown when the id or the sub text has text. For
        // example, an empty id with sub text "Confirm" still leaves the id row VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            if (hasSubInfoValue) {
                subInfoShown = true;
            }
            if (hasIdText) {
                idShown = true;
            }
            dirtyFlags |= subInfoShown ? 0x1000L : 0x800L;
            boolean idVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(idShown));
            dirtyFlags |= idVisible ? 0x4000L : 0x2000L;
            idVisibility = idVisible ? View.VISIBLE : View.GONE;
        } else {
            // When header info is not dirty, these defaults are never applied, because the block
            // that sets the nested views tests the same 0x14 mask.
            subInfoShown = false;
            idVisibility = 0;
        }

        // last fallback for the sub info row is its description
        boolean hasSubInfoDescription = false;
        // Bit 0x800 is set only when neither the value nor the title has text, so the remaining
        // days text is read only in that case.
        if ((dirtyFlags & 0x800L) != 0) {
            String subInfoDescription = null;
            if (headerInfo != null) {
                subInfoDescription = headerInfo.getDisplayRemainingDays();
            }
            hasSubInfoDescription = (subInfoDescription != null ? subInfoDescription.length() : 0) > 0;
        }

        // Starts at 0, which equals View.VISIBLE, and becomes GONE only when the value, the title
        // and the remaining days text are all empty. For example, an empty value and title with
        // remaining days "3" keeps the row visible.
        int subInfoVisibility = 0;
        if ((dirtyFlags & 0x14L) != 0) {
            boolean subInfoVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(subInfoShown ? true : hasSubInfoDescription));
            dirtyFlags |= subInfoVisible ? 0x400L : 0x200L;
            if (!subInfoVisible) {
                subInfoVisibility = View.GONE;
            }
        }

        // The status text goes to the name view of the id row and changes on selected (0x8) or
        // invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {
            this.idBinding.setNameText(statusText);
        }
        // The subtitle passed here is the same remaining days text used as the last fallback
        // above.
        if ((dirtyFlags & 0x14L) != 0) {
            this.idBinding.setIdText(idText);
            this.idBinding.setSubText(idSubText);
            this.idBinding.getRoot().setVisibility(idVisibility);
            this.subInfoBinding.setValue(subInfoValue);
            this.subInfoBinding.setTitle(subInfoTitle);
            this.subInfoBinding.setSubtitle(subInfoSubtitle);
            this.subInfoBinding.getRoot().setVisibility(subInfoVisibility);
        }
        // The nested bindings run last, so the inputs just set are applied in this pass.
        executeBindingsOn(subInfoBinding);
        executeBindingsOn(idBinding);
    }
    /**
     * All bits are set initially; the constructor's invalidateAll replaces them with 0x10 before
     * the first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subInfoBinding
        flag 1 (0x2L): idBinding
        flag 2 (0x4L): headerInfo
        flag 3 (0x8L): selected
        flag 4 (0x10L): invalidateAll
        higher flags mark the branches taken while binding
    flag mapping end*/
}
