/*
 * Binds the confirm-price layout to a Boolean confirmed flag and a ConfirmPriceViewModel. Setters
 * record which input changed as bits in mDirtyFlags and then request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. The flag drives the button label and the tertiary text colours, and the view model's
 * error-message LiveData supplies the title, message and price texts, each shown only when
 * non-empty. The included title layout is a child binding: invalidation, pending state, lifecycle
 * owner and execution are all forwarded to it.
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
import androidx.lifecycle.LiveData;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedCheckSellBidPriceResponse;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.changeprice.confirm.ConfirmPriceViewModel;

public class ActivityConfirmPriceBindingImpl extends ActivityConfirmPriceBinding  {

    /**
     * sIncludes places the title layout, included under view index 2, at slot 7; sViewsWithIds
     * sends six view ids to slots 8 to 13 of the 14-entry bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"layout_bottom_sheet_title"},
            new int[] {7},
            new int[] {R.layout.layout_bottom_sheet_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366009, 8);
        sViewsWithIds.put(2131362858, 9);
        sViewsWithIds.put(2131362855, 10);
        sViewsWithIds.put(2131366008, 11);
        sViewsWithIds.put(2131362856, 12);
        sViewsWithIds.put(2131365467, 13);
    }

    /**
     * Walks the root view once with mapBindings to fill the 14-slot array, then hands the array to
     * the private constructor.
     */
    public ActivityConfirmPriceBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base class expects for the matching field; slots 8 and 9 are
     * only held by the base class, and the views with no binding expression get no tag clearing.
     */
    private ActivityConfirmPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[9]
            , (LayoutBottomSheetTitleBinding) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[8]
            );
        // Clears the tags mapBindings used to find these views, once they are held in fields.
        this.confirmButton.setTag(null);
        this.contentLayout.setTag(null);
        // Makes this binding the parent of the included title binding, so that binding's changes
        // reach onFieldChange here.
        setContainedBinding(this.titleBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind state so the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and both masks in executeBindings (0x14 and 0x1a)
                // include it, so each group of views is rewritten; the title binding keeps its own
                // flags and is invalidated separately.
                mDirtyFlags = 0x10L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or the title binding still has work, so anyone waiting
            // on pending bindings also waits for the title.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 53 routes to setConfirmed and id 146 to the view model field; any other id returns
        // false, so the caller knows this layout has no such variable.
        if (53 == variableId) {
            setConfirmed((Boolean) variable);
        }
        else if (146 == variableId) {
            // Only the field and bit 0x8 change here; the LiveData observer moves to the new view
            // model on the next executeBindings.
            this.mViewModel = (ConfirmPriceViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
    public final void setConfirmed(Boolean Confirmed) {
        // A null Boolean is accepted; safeUnbox in executeBindings reads it as false.
        this.mConfirmed = Confirmed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the title binding's LiveData observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding and 1 the error-message LiveData registered by
        // updateLiveDataRegistration(1, ...); returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((LayoutBottomSheetTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessage((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(LayoutBottomSheetTitleBinding TitleBinding, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks bit 0x1; other field ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(LiveData ViewModelErrorMessage, int fieldId) {
        // Bit 0x2 makes the next pass re-read the LiveData value and refresh the title, message
        // and price views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change that lands during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean confirmed = mConfirmed;
        ConfirmPriceViewModel viewModel = mViewModel;
        int tertiaryTextTintAttr;
        int tertiaryTextColor;
        String confirmButtonText;

        // 0x14 is 0x4 (setConfirmed) plus 0x10 (full rebind). A true flag picks the first resource
        // of each pair and false or null the second, for the tint, the text colour and the button
        // label alike.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean confirmedSafeUnbox = ViewDataBinding.safeUnbox(confirmed);
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= confirmedSafeUnbox ? 70656L : 35328L;
            }
            tertiaryTextTintAttr = ViewDataBinding.getColorFromResource(tertiaryText, confirmedSafeUnbox ? 2131099681 : 2131099683);
            tertiaryTextColor = ViewDataBinding.getColorFromResource(tertiaryText, confirmedSafeUnbox ? 2131100791 : 2131100792);
            confirmButtonText = confirmButton.getResources().getString(confirmedSafeUnbox ? 2131952076 : 2131952077);
        } else {
            // These defaults are never written, because the write block below tests the same 0x14
            // mask.
            tertiaryTextTintAttr = 0;
            tertiaryTextColor = 0;
            confirmButtonText = null;
        }

        String titleText;
        String messageText;
        String priceText;
        int titleVisibility;
        int messageVisibility;
        int priceVisibility;
        // 0x1a is 0x2 (LiveData value), 0x8 (new view model) and 0x10 (full rebind). Registering
        // slot 1 on each pass moves the observer to the current view model's LiveData, or drops it
        // when the view model is null.
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<InventoryDetailedCheckSellBidPriceResponse> viewModelErrorMessage = (viewModel != null) ? viewModel.getErrorMessage() : null;
            updateLiveDataRegistration(1, viewModelErrorMessage);
            InventoryDetailedCheckSellBidPriceResponse response = (viewModelErrorMessage != null) ? viewModelErrorMessage.getValue() : null;
            // With no view model, no LiveData or no value yet, all three texts stay null.
            if (response != null) {
                messageText = response.getMessage();
                priceText = response.getPrice();
                titleText = response.getTitle();
            } else {
                titleText = null;
                messageText = null;
                priceText = null;
            }
            // A null text counts as length 0, so an empty string and a missing value both hide
            // their view; for example, a null title gives GONE while a non-empty price gives
            // VISIBLE.
            int messageLength = (messageText != null) ? messageText.length() : 0;
            int priceLength = (priceText != null) ? priceText.length() : 0;
            int titleLength = (titleText != null) ? titleText.length() : 0;
            boolean hasMessage = ViewDataBinding.safeUnbox(Boolean.valueOf(messageLength > 0));
            boolean hasPrice = ViewDataBinding.safeUnbox(Boolean.valueOf(priceLength > 0));
            boolean hasTitle = ViewDataBinding.safeUnbox(Boolean.valueOf(titleLength > 0));
            if((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= hasMessage ? 256L : 128L;
            }
            if((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= hasPrice ? 16384L : 8192L;
            }
            if((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= hasTitle ? 64L : 32L;
            }
            // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
            titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
            messageVisibility = hasMessage ? View.VISIBLE : View.GONE;
            priceVisibility = hasPrice ? View.VISIBLE : View.GONE;
        } else {
            messageVisibility = 0;
            priceVisibility = 0;
            titleVisibility = 0;
            messageText = null;
            titleText = null;
            priceText = null;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
            this.tertiaryText.setTextColor(tertiaryTextColor);
            // setBackgroundTintList exists only from API 21, so older devices get the text colour
            // but no tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.tertiaryText.setBackgroundTintList(Converters.convertColorToColorStateList(tertiaryTextTintAttr));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The content layout's visibility follows only the price text, not the message or the
            // title.
            this.contentLayout.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.primaryText, priceText);
            // The message goes through the app's HTML text adapter, unlike the plain setText calls
            // around it.
            BindingAdaptersKt.setHtmlText(this.secondaryText, messageText);
            this.secondaryText.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(this.tertiaryText, titleText);
            this.tertiaryText.setVisibility(titleVisibility);
        }
        // Runs the title binding's own pending work in the same pass, after this binding's views
        // are written.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
