/*
 * Binds an inquiry-registration view model to three nested type-select bindings, one for each
 * category level. Setting the view model, or a change in one of its three category LiveData
 * values, raises a bit in mDirtyFlags and requests a rebind. executeBindings then reads the
 * category values and marks each select as selected when its category holds a value. It copies the
 * category name into that select's label and shows the next select's extra area only when the
 * previous category reports a list. The three child bindings are invalidated, given the same
 * lifecycle owner and executed from this binding, so they always refresh together with it.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.InquiryRegisterCategoryListItem;
import com.syralor.soldout.ui.screen.inquiry.register.InquiryRegisterViewModel;

/**
 * Holds its state in mViewModel and mDirtyFlags. Every public mutator ends by requesting a rebind
 * instead of writing to views, so all view updates happen inside executeBindings.
 */
public class LayoutInquiryRegisterTypeBindingImpl extends LayoutInquiryRegisterTypeBinding  {

    /**
     * Inclusions inside the root view at index 0. Indexes 1, 2 and 3 are three copies of the same
     * select layout, which the private constructor casts to firstTypeSelect, secondTypeSelect and
     * thirdTypeSelect.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_inquiry_register_type_select", "layout_inquiry_register_type_select", "layout_inquiry_register_type_select"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_inquiry_register_type_select, R.layout.layout_inquiry_register_type_select, R.layout.layout_inquiry_register_type_select});
        sViewsWithIds = new SparseIntArray();
        // Stores the view with this id at binding index 4, so mapBindings keeps a reference to it
        // even though no binding expression here writes to it.
        sViewsWithIds.put(2131365433, 4);
    }

    public LayoutInquiryRegisterTypeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and fills a five-entry array: the root at 0, the
        // three included bindings at 1 to 3 and the id-mapped view at 4. The private constructor
        // unpacks this array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutInquiryRegisterTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutInquiryRegisterTypeSelectBinding) bindings[1]
            , (LayoutInquiryRegisterTypeSelectBinding) bindings[2]
            , (LayoutInquiryRegisterTypeSelectBinding) bindings[3]
            );
        // Marking each select as contained routes its rebind requests through this binding, and
        // its BR._all changes come back through onFieldChange cases 2, 3 and 5.
        setContainedBinding(this.firstTypeSelect);
        setContainedBinding(this.secondTypeSelect);
        setContainedBinding(this.thirdTypeSelect);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer runs before this body, so invalidateAll replaces the all-bits
        // start value with only the full-rebind bit 0x80. The first executeBindings therefore
        // computes every expression once.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing them, leaving only 0x80. Every mask in executeBindings
     * (0xd3, 0xc1, 0xc2, 0xd0, 0x80) contains that bit, so the next pass re-reads all categories.
     * Each child is also invalidated so it rewrites all of its own views.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        firstTypeSelect.invalidateAll();
        secondTypeSelect.invalidateAll();
        thirdTypeSelect.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any one child has dirty bits. It checks its own
     * flags under the lock first, then the first, second and third select in that order.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstTypeSelect.hasPendingBindings()) {
            return true;
        }
        if (secondTypeSelect.hasPendingBindings()) {
            return true;
        }
        if (thirdTypeSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 146, which it routes to setViewModel. Any other id leaves the state
     * untouched and returns false to report that the variable was not handled here.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setViewModel((InquiryRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40. That bit is part of masks 0xc1, 0xc2 and 0xd0, so a new view model, null
     * included, makes executeBindings re-read all three category LiveData and re-register
     * observers on them.
     */
    @Override
    public final void setViewModel(@Nullable InquiryRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id that setVariable maps to this setter, so property-change listeners of
        // this binding see the new view model.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Hands the owner down so the three selects and this binding share one lifecycle owner.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstTypeSelect.setLifecycleOwner(lifecycleOwner);
        secondTypeSelect.setLifecycleOwner(lifecycleOwner);
        thirdTypeSelect.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0, 1 and 4 are the LiveData slots registered in executeBindings for the
     * third, second and first category. Ids 2, 3 and 5 are the three child bindings. Each handler
     * reacts only to BR._all: it sets its own bit and returns true so a rebind follows. Any other
     * field id returns false and marks nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThirdCategory((LiveData<InquiryRegisterCategoryListItem>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondCategory((LiveData<InquiryRegisterCategoryListItem>) object, fieldId);
            case 2 :
                return onChangeFirstTypeSelect((LayoutInquiryRegisterTypeSelectBinding) object, fieldId);
            case 3 :
                return onChangeSecondTypeSelect((LayoutInquiryRegisterTypeSelectBinding) object, fieldId);
            case 4 :
                return onChangeViewModelFirstCategory((LiveData<InquiryRegisterCategoryListItem>) object, fieldId);
            case 5 :
                return onChangeThirdTypeSelect((LayoutInquiryRegisterTypeSelectBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 falls only in masks 0xd3 and 0xc1, so a third-category change recomputes only the
     * third select's selected state and label.
     */
    private boolean onChangeViewModelThirdCategory(LiveData<InquiryRegisterCategoryListItem> ViewModelThirdCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls in masks 0xd3 and 0xc2. It refreshes the second select's state and label and
     * the third select's extra area.
     */
    private boolean onChangeViewModelSecondCategory(LiveData<InquiryRegisterCategoryListItem> ViewModelSecondCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches no mask in executeBindings. A change reported by the first select therefore
     * only leads to the executeBindingsOn calls at the end of the pass; the same holds for bits
     * 0x8 and 0x20.
     */
    private boolean onChangeFirstTypeSelect(LayoutInquiryRegisterTypeSelectBinding FirstTypeSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondTypeSelect(LayoutInquiryRegisterTypeSelectBinding SecondTypeSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls in masks 0xd3 and 0xd0. It refreshes the first select's state and label and
     * the second select's extra area.
     */
    private boolean onChangeViewModelFirstCategory(LiveData<InquiryRegisterCategoryListItem> ViewModelFirstCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdTypeSelect(LayoutInquiryRegisterTypeSelectBinding ThirdTypeSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InquiryRegisterViewModel viewModel = mViewModel;
        LiveData<InquiryRegisterCategoryListItem> ViewModelFirstCategory = null;
        InquiryRegisterCategoryListItem firstCategoryInquiryRegisterCategoryListItem = null;
        boolean firstCategoryBoolHasList = false;
        String firstCategoryInquiryRegisterCategoryListItemName = null;
        boolean firstCategoryNotNull = false;
        LiveData<InquiryRegisterCategoryListItem> ViewModelSecondCategory = null;
        InquiryRegisterCategoryListItem secondCategoryInquiryRegisterCategoryListItem = null;
        boolean secondCategoryBoolHasList = false;
        String secondCategoryInquiryRegisterCategoryListItemName = null;
        boolean secondCategoryNotNull = false;
        LiveData<InquiryRegisterCategoryListItem> ViewModelThirdCategory = null;
        InquiryRegisterCategoryListItem thirdCategoryInquiryRegisterCategoryListItem = null;
        String thirdCategoryInquiryRegisterCategoryListItemName = null;
        boolean thirdCategoryNotNull = false;

        // 0xd3 gathers every bit that needs a category read: 0x1, 0x2 and 0x10 (the LiveData
        // values), 0x40 (the view model) and 0x80 (full rebind). The child-only bits 0x4, 0x8 and
        // 0x20 skip all reads.
        if ((dirtyFlags & 0xd3L) != 0) {
            // 0xc1 is full rebind, view model or third category.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.thirdCategory
                    ViewModelThirdCategory = viewModel.getThirdCategory();
                }
                // The registration is refreshed with whatever LiveData is current, null included.
                // Later emissions from it return through onFieldChange case 0.
                updateLiveDataRegistration(0, ViewModelThirdCategory);

                if (ViewModelThirdCategory != null) {
                    // read viewModel.thirdCategory.getValue()
                    thirdCategoryInquiryRegisterCategoryListItem = ViewModelThirdCategory.getValue();
                }
                // A null value leaves the name null and thirdCategoryNotNull false, which clears
                // the third select. hasList is not read here because no select follows the third.
                if (thirdCategoryInquiryRegisterCategoryListItem != null) {
                    // read viewModel.thirdCategory.getValue().name
                    thirdCategoryInquiryRegisterCategoryListItemName = thirdCategoryInquiryRegisterCategoryListItem.getName();
                }

                // read viewModel.thirdCategory.getValue() != null
                thirdCategoryNotNull = (thirdCategoryInquiryRegisterCategoryListItem) != (null);
            }
            // 0xc2 is full rebind, view model or second category.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondCategory
                    ViewModelSecondCategory = viewModel.getSecondCategory();
                }
                updateLiveDataRegistration(1, ViewModelSecondCategory);

                if (ViewModelSecondCategory != null) {
                    // read viewModel.secondCategory.getValue()
                    secondCategoryInquiryRegisterCategoryListItem = ViewModelSecondCategory.getValue();
                }
                // hasList is read only when a value exists. With a null value it stays false,
                // which hides the third select's extra area.
                if (secondCategoryInquiryRegisterCategoryListItem != null) {
                    // read viewModel.secondCategory.getValue().hasList
                    secondCategoryBoolHasList = secondCategoryInquiryRegisterCategoryListItem.getHasList();

                    // read viewModel.secondCategory.getValue().name
                    secondCategoryInquiryRegisterCategoryListItemName = secondCategoryInquiryRegisterCategoryListItem.getName();
                }

                // read viewModel.secondCategory.getValue() != null
                secondCategoryNotNull = (secondCategoryInquiryRegisterCategoryListItem) != (null);
            }
            // 0xd0 is full rebind, view model or first category.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstCategory
                    ViewModelFirstCategory = viewModel.getFirstCategory();
                }
                // Slot 4 matches onFieldChange case 4, which sets bit 0x10.
                updateLiveDataRegistration(4, ViewModelFirstCategory);

                if (ViewModelFirstCategory != null) {
                    // read viewModel.firstCategory.getValue()
                    firstCategoryInquiryRegisterCategoryListItem = ViewModelFirstCategory.getValue();
                }
                if (firstCategoryInquiryRegisterCategoryListItem != null) {
                    // read viewModel.firstCategory.getValue().hasList
                    firstCategoryBoolHasList = firstCategoryInquiryRegisterCategoryListItem.getHasList();

                    // read viewModel.firstCategory.getValue().name
                    firstCategoryInquiryRegisterCategoryListItemName = firstCategoryInquiryRegisterCategoryListItem.getName();
                }

                // read viewModel.firstCategory.getValue() != null
                firstCategoryNotNull = (firstCategoryInquiryRegisterCategoryListItem) != (null);
            }
        }
        // Example: the first category holds an item named "Bag" with hasList true. The first
        // select gets selected true and label "Bag", and the second select's extra area becomes
        // visible. A null value gives selected false, a null label and a hidden second extra area.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.firstTypeSelect.setSelected(firstCategoryNotNull);
            this.firstTypeSelect.setLabel(firstCategoryInquiryRegisterCategoryListItemName);
            this.secondTypeSelect.setExtraVisible(firstCategoryBoolHasList);
        }
        // Only a full rebind touches the first select's extra area, and it is always set visible
        // because no earlier category gates it.
        if ((dirtyFlags & 0x80L) != 0) {

            this.firstTypeSelect.setExtraVisible(true);
        }
        // The second category drives both the second select's state and label and, through its
        // hasList, the third select's extra area.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.secondTypeSelect.setSelected(secondCategoryNotNull);
            this.secondTypeSelect.setLabel(secondCategoryInquiryRegisterCategoryListItemName);
            this.thirdTypeSelect.setExtraVisible(secondCategoryBoolHasList);
        }
        // The third category only sets the third select's state and label.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.thirdTypeSelect.setSelected(thirdCategoryNotNull);
            this.thirdTypeSelect.setLabel(thirdCategoryInquiryRegisterCategoryListItemName);
        }
        // The children run after this pass has pushed their variables, so their views reflect the
        // values just set.
        executeBindingsOn(firstTypeSelect);
        executeBindingsOn(secondTypeSelect);
        executeBindingsOn(thirdTypeSelect);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.thirdCategory
        0x2L: viewModel.secondCategory
        0x4L: firstTypeSelect
        0x8L: secondTypeSelect
        0x10L: viewModel.firstCategory
        0x20L: thirdTypeSelect
        0x40L: viewModel
        0x80L: full rebind
    flag mapping end*/
}
