/*
 * Connects a form screen to its base binding: the form has eight included bindings, namely a
 * toolbar, a bottom button and six form sections under a scroll view. A view model stored through
 * setVariable is passed on the next pass to four of the sections. Its submit-enabled LiveData is
 * registered and observed to drive the bottom button's enabled state. A full rebind also sets the
 * button text and toolbar title from string resources. Invalidation, pending checks, lifecycle
 * owner and execution are forwarded to all eight children.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.inquiry.register.InquiryRegisterViewModel;

public class ActivityInquiryRegisterBindingImpl extends ActivityInquiryRegisterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the toolbar and bottom button includes sit under the view at slot 0 in
        // slots 4 and 11, and the six form sections sit under the view at slot 2 in slots 5 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar", "layout_common_bottom_button"},
            new int[] {4, 11},
            new int[] {com.syralor.soldout.R.layout.layout_common_toolbar, com.syralor.soldout.R.layout.layout_common_bottom_button});
        sIncludes.setIncludes(2, 
            new String[] {"layout_inquiry_register_type", "layout_inquiry_register_order_number", "layout_inquiry_register_order_product", "layout_inquiry_register_question", "layout_inquiry_register_image", "layout_inquiry_register_info"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {com.syralor.soldout.R.layout.layout_inquiry_register_type, com.syralor.soldout.R.layout.layout_inquiry_register_order_number, com.syralor.soldout.R.layout.layout_inquiry_register_order_product, com.syralor.soldout.R.layout.layout_inquiry_register_question, com.syralor.soldout.R.layout.layout_inquiry_register_image, com.syralor.soldout.R.layout.layout_inquiry_register_info});
        // Only one plain view id is mapped, to slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364419, 12);
    }

    public ActivityInquiryRegisterBindingImpl(Object bindingComponent, View root, LayoutCommonBottomButtonBinding bottomButtonBinding,
            LayoutInquiryRegisterImageBinding imageBinding, LayoutInquiryRegisterInfoBinding infoBinding,
            LayoutInquiryRegisterOrderNumberBinding orderNumberBinding, LayoutInquiryRegisterOrderProductBinding orderProductBinding,
            LayoutInquiryRegisterQuestionBinding questionBinding, LayoutCommonToolbarBinding toolbarBinding,
            LayoutInquiryRegisterTypeBinding typeBinding, ScrollView scrollView, ShimmerFrameLayout shimmerLayout) {
        // Takes child bindings and views that were already resolved and passes them to the
        // superclass in its parameter order.
        super(bindingComponent, root, bottomButtonBinding, imageBinding, infoBinding, orderNumberBinding, orderProductBinding,
                questionBinding, toolbarBinding, typeBinding, scrollView, shimmerLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full rebind is bit 10 (0x400); it replaces all other bits, and each of the eight
                // children is invalidated so its own expressions are recomputed.
                mDirtyFlags = 0x400L;
        }
        toolbarBinding.invalidateAll();
        typeBinding.invalidateAll();
        orderNumberBinding.invalidateAll();
        orderProductBinding.invalidateAll();
        questionBinding.invalidateAll();
        imageBinding.invalidateAll();
        infoBinding.invalidateAll();
        bottomButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true as soon as this binding's own flags or any child reports pending work,
        // checking the children in the same order they are invalidated.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (typeBinding.hasPendingBindings()) {
            return true;
        }
        if (orderNumberBinding.hasPendingBindings()) {
            return true;
        }
        if (orderProductBinding.hasPendingBindings()) {
            return true;
        }
        if (questionBinding.hasPendingBindings()) {
            return true;
        }
        if (imageBinding.hasPendingBindings()) {
            return true;
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Setting the view model sets 0x200; because both 0x640 and 0x600 include it, the next
            // pass re-reads the submit LiveData and reassigns the view model to the four form
            // sections.
            if (146 == variableId) {
                this.mViewModel = (InquiryRegisterViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                notifyPropertyChanged(146);
                super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // All eight children get the same owner, so LiveData observed in them follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        typeBinding.setLifecycleOwner(lifecycleOwner);
        orderNumberBinding.setLifecycleOwner(lifecycleOwner);
        orderProductBinding.setLifecycleOwner(lifecycleOwner);
        questionBinding.setLifecycleOwner(lifecycleOwner);
        imageBinding.setLifecycleOwner(lifecycleOwner);
        infoBinding.setLifecycleOwner(lifecycleOwner);
        bottomButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5, 7 and 8 are child bindings, and 6 is the submit-enabled LiveData
        // registered in executeBindings; unknown ids report false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderNumberBinding((LayoutInquiryRegisterOrderNumberBinding) object, fieldId);
            case 1 :
                return onChangeOrderProductBinding((LayoutInquiryRegisterOrderProductBinding) object, fieldId);
            case 2 :
                return onChangeBottomButtonBinding((LayoutCommonBottomButtonBinding) object, fieldId);
            case 3 :
                return onChangeImageBinding((LayoutInquiryRegisterImageBinding) object, fieldId);
            case 4 :
                return onChangeInfoBinding((LayoutInquiryRegisterInfoBinding) object, fieldId);
            case 5 :
                return onChangeToolbar((LayoutCommonToolbarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelSubmitEnabled((LiveData) object, fieldId);
            case 7 :
                return onChangeTypeBinding((LayoutInquiryRegisterTypeBinding) object, fieldId);
            case 8 :
                return onChangeQuestionBinding((LayoutInquiryRegisterQuestionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderNumberBinding(LayoutInquiryRegisterOrderNumberBinding OrderNumberBinding, int fieldId) {
        // Each child handler sets one distinct bit only for field id 0 and returns false
        // otherwise; executeBindings never tests these child bits, so they only keep
        // hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderProductBinding(LayoutInquiryRegisterOrderProductBinding OrderProductBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomButtonBinding(LayoutCommonBottomButtonBinding BottomButtonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageBinding(LayoutInquiryRegisterImageBinding ImageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBinding(LayoutInquiryRegisterInfoBinding InfoBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutCommonToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(LiveData ViewModelSubmitEnabled, int fieldId) {
        // A change reported with field id 0 sets 0x40, which makes the next pass re-read the value
        // and refresh the button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeBinding(LayoutInquiryRegisterTypeBinding TypeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionBinding(LayoutInquiryRegisterQuestionBinding QuestionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive mid-pass set bits for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InquiryRegisterViewModel viewModel = mViewModel;
        LiveData viewModelSubmitEnabled = null;
        Boolean viewModelSubmitEnabledGetValue = null;

        // 0x640 combines full rebind, view model set and submit state changed; for example, a
        // LiveData emission alone gives 0x40, which passes this check but fails 0x600 and 0x400,
        // so only the enabled state is refreshed.
        if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                // observe the submit state so the bottom button follows it
                updateLiveDataRegistration(6, viewModelSubmitEnabled);

                // With no view model or no LiveData the value stays null, and null is what the
                // button binding receives.
                if (viewModelSubmitEnabled != null) {
                    viewModelSubmitEnabledGetValue = (Boolean) viewModelSubmitEnabled.getValue();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.bottomButtonBinding.setEnabled(viewModelSubmitEnabledGetValue);
        }
        // The button text and toolbar title come from string resources and don't depend on the
        // view model, so they are set only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            this.bottomButtonBinding.setText(this.getRoot().getResources().getString(2131952926));
            this.toolbarBinding.setTitle(this.getRoot().getResources().getString(2131952454));
        }
        // Only the type, order number, order product and question sections get the view model
        // here; the image and info sections and the bottom button do not.
        if ((dirtyFlags & 0x600L) != 0) {
                this.orderNumberBinding.setViewModel(viewModel);
                this.orderProductBinding.setViewModel(viewModel);
                this.questionBinding.setViewModel(viewModel);
                this.typeBinding.setViewModel(viewModel);
        }
        // The children execute last, so the values just assigned to them apply in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(typeBinding);
        executeBindingsOn(orderNumberBinding);
        executeBindingsOn(orderProductBinding);
        executeBindingsOn(questionBinding);
        executeBindingsOn(imageBinding);
        executeBindingsOn(infoBinding);
        executeBindingsOn(bottomButtonBinding);
    }
    // bits 0-5, 7, 8: included bindings changed, bit 6 (0x40L): submit state changed,
    // bit 9 (0x200L): view model set, bit 10 (0x400L): full rebind
    public long mDirtyFlags;
}
