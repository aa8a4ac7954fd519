/*
 * Binds the confirmation layout to one Boolean, mImmediateDeal, which chooses between two resource
 * ids each for the description, button text, button tint and title text. The included title layout
 * is a child binding: invalidation, pending checks and the lifecycle owner are forwarded to it,
 * and executeBindings hands it the title text before running its pass. setImmediateDeal marks bit
 * 0x2 and invalidateAll marks bit 0x8; either one makes executeBindings recompute all four values.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.changeprice.immediate.ConfirmImmediateDealViewModel;

public class ActivityConfirmImmediateDealBindingImpl extends ActivityConfirmImmediateDealBinding {

    /**
     * sIncludes is sized to the 10-slot bindings array; its entry says the view at slot 2 contains
     * the layout_bottom_sheet_title include, whose binding lands in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2
            , new String[] {"layout_bottom_sheet_title"}
            , new int[] {4}
            , new int[] {R.layout.layout_bottom_sheet_title});
        // These view ids fill slots 5 to 9 by lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365935, 5);
        sViewsWithIds.put(2131362708, 6);
        sViewsWithIds.put(2131362706, 7);
        sViewsWithIds.put(2131365934, 8);
        sViewsWithIds.put(2131362707, 9);
    }

    public ActivityConfirmImmediateDealBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 and 2 are layouts that are only untagged, while slot 4 holds a binding object rather
     * than a view.
     */
    private ActivityConfirmImmediateDealBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (LayoutBottomSheetTitleBinding) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[5]
            );
        this.confirmButton.setTag(null);
        // Registers titleBinding as a child of this binding.
        setContainedBinding(this.titleBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setImmediateDeal((Boolean) variable);
        }
        else if (146 == variableId) {
            ConfirmImmediateDealViewModel viewModel = (ConfirmImmediateDealViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setImmediateDeal(Boolean ImmediateDeal) {
        this.mImmediateDeal = ImmediateDeal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((LayoutBottomSheetTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(LayoutBottomSheetTitleBinding TitleBinding, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String descriptionTextValue = null;
        int confirmButtonTint = 0;
        String confirmButtonText = null;
        String titleText = null;

        Boolean immediateDeal = mImmediateDeal;

        if ((dirtyFlags & 0xaL) != 0) {
                boolean immediateDealBoolean = ViewDataBinding.safeUnbox(immediateDeal);
                if ((dirtyFlags & 0xaL) != 0) {
                    if(immediateDealBoolean) {
                            dirtyFlags |= 2720L;
                    }
                    else {
                            dirtyFlags |= 1360L;
                    }
                }

                // The strings are read through the views' Resources, and the tint is resolved to a
                // color value before it reaches the button.
                descriptionTextValue = descriptionText.getResources().getString(immediateDealBoolean ? 2131952074 : 2131952075);
                confirmButtonTint = ViewDataBinding.getColorFromResource(confirmButton, immediateDealBoolean ? 2131100810 : 2131100813);
                confirmButtonText = confirmButton.getResources().getString(immediateDealBoolean ? 2131952072 : 2131952073);
                titleText = getRoot().getResources().getString(immediateDealBoolean ? 2131952081 : 2131952082);
        }
        // All four values come from the same flag, so they are applied together; below API 21 only
        // the tint is skipped and the texts are still set.
        if ((dirtyFlags & 0xaL) != 0) {
            // background tint lists need API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.confirmButton.setBackgroundTintList(Converters.convertColorToColorStateList(confirmButtonTint));
            }
            TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
            // Must come before executeBindingsOn below so the child pass that follows sees the new
            // description.
            this.titleBinding.setDescription(titleText);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionTextValue);
        }
        // Runs the child's bindings on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(titleBinding);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x8; 0x1
     * marks the title binding, 0x2 the immediateDeal flag and 0x8 invalidate-all.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
