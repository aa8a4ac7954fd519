/*
 * Keeps the sign-in views in step with a SignInViewModel in both directions. Edits in the email
 * and password fields go through two inverse listeners into loginIdData and pendingData. Changes
 * to those, to linkedTextData and benefitTextData, and to the included header come back through
 * onFieldChange as bits in mDirtyFlags. setVariable, onFieldChange and invalidateAll only set bits
 * and request a rebind. executeBindings writes the bound values: it turns whatever bits it finds
 * into view updates and runs the header binding last.
 */
package com.syralor.soldout.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.login.signin.SignInViewModel;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Table of 23 slots: slot 0, the root, hosts the included close-toolbar layout, which is
        // stored at index 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar_close"},
            new int[] {9},
            new int[] {R.layout.layout_common_toolbar_close});
        // Views with ids but no bound value get indexes 10 to 22; indexes 1 to 8 hold the views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 10);
        sViewsWithIds.put(R.id.inputLayout, 11);
        sViewsWithIds.put(R.id.loginError, 12);
        sViewsWithIds.put(R.id.loginErrorMessage, 13);
        sViewsWithIds.put(R.id.loginErrorMessageDetail, 14);
        sViewsWithIds.put(R.id.passwordLayout, 15);
        sViewsWithIds.put(R.id.removeIdBtn, 16);
        sViewsWithIds.put(R.id.removeIdBtn2, 17);
        sViewsWithIds.put(R.id.removePwBtn, 18);
        sViewsWithIds.put(R.id.removePwBtn2, 19);
        sViewsWithIds.put(R.id.removePwBtn3, 20);
        sViewsWithIds.put(R.id.removePwBtn4, 21);
        sViewsWithIds.put(R.id.benefitText, 22);
    }
    /**
     * Email half of the two-way binding: copies the field's current text into loginIdData. The
     * change comes back as bit 0x10, and the rebind writes the text to the field with
     * TextViewBindingAdapter.setText, which leaves the view alone when the text is unchanged, so
     * typing does not loop.
     */
    public final InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewmodel.loginIdData.value
            //         is viewmodel.loginIdData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            SignInViewModel viewmodel = mViewmodel;
            // With no viewmodel set, or a null LiveData, the typed text is dropped rather than
            // stored.
            if (viewmodel != null) {
                MutableLiveData<String> viewmodelLoginIdData = viewmodel.getLoginIdData();
                if (viewmodelLoginIdData != null) {
                    viewmodelLoginIdData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for the password field; it writes into pendingData, and the change comes
     * back as bit 0x2.
     */
    public final InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewmodel.pendingData.value
            //         is viewmodel.pendingData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            SignInViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<String> viewmodelPendingData = viewmodel.getPendingData();
                if (viewmodelPendingData != null) {
                    viewmodelPendingData.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so a pending pass is reported from the start; the constructor's
     * invalidateAll then replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;
    public ActivitySignInBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated view tree once and returns the 23-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor, and each index must match the slot
        // tables above. For example, bindings[15] is the view registered for passwordLayout and
        // bindings[9] is the included layoutHeader.
        super(bindingComponent, root
            , (AppCompatButton) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[15]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[6]
            , (LayoutCommonToolbarCloseBinding) bindings[9]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[18]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[12]
            );
        // Clears the tag of each view that was mapped by index.
        this.btnId.setTag(null);
        this.linkedTextLayout.setTag(null);
        this.email.setTag(null);
        this.password.setTag(null);
        // The header include becomes a child binding; its changes arrive in onFieldChange slot 0
        // and set bit 0x1.
        setContainedBinding(this.layoutHeader);
        this.ivClearId.setTag(null);
        this.ivClearPassword.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.linkedTextView.setTag(null);
        this.benefitTextView.setTag(null);
        // Tags the root view with this binding so it can be found again from the view.
        setRootTag(root);
        // The first full pass is requested before any viewmodel is set, so every value starts
        // null: texts are empty, the sign-in button is disabled and every visibility flag is
        // passed as false.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags rather than ORing them in: 0x40 is part of every mask that
        // executeBindings tests against the stored flags, so this one bit stands for a full
        // rebind.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads its own flags under the same lock that the change handlers and executeBindings
        // take, then asks the header.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 146 is the only id accepted. It stores the viewmodel, sets bit 0x20, which is in every
        // viewmodel mask, notifies listeners and asks for a rebind. Any other id changes nothing
        // and returns false.
        if (146 == variableId) {
            this.mViewmodel = (SignInViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the header include so both bindings use the same one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 1 pendingData, 2
        // linkedTextData, 3 benefitTextData, 4 loginIdData, and 0 for the layoutHeader. Both numberings
        // must change together.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutCommonToolbarCloseBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelPendingData((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelLinkedTextData((MutableLiveData<SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeViewmodelBenefitTextData((MutableLiveData<SpannableStringBuilder>) object, fieldId);
            case 4 :
                return onChangeViewmodelLoginIdData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutCommonToolbarCloseBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other field id returns false and sets
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the password text, its clear icon and the sign-in button.
     */
    private boolean onChangeViewmodelPendingData(MutableLiveData<String> ViewmodelPendingData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the linked text and its layout, and also the benefit visibility, which
     * depends on the linked text.
     */
    private boolean onChangeViewmodelLinkedTextData(MutableLiveData<SpannableStringBuilder> ViewmodelLinkedTextData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the benefit text and, through the 0x6c mask, its visibility.
     */
    private boolean onChangeViewmodelBenefitTextData(MutableLiveData<SpannableStringBuilder> ViewmodelBenefitTextData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the email text, its clear icon and the sign-in button.
     */
    private boolean onChangeViewmodelLoginIdData(MutableLiveData<String> ViewmodelLoginIdData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. A change that arrives while views
        // are being written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The viewmodel is read once into a local; when it is null, every value below stays null
        // or false.
        SignInViewModel viewmodel = mViewmodel;
        MutableLiveData<String> viewmodelPendingData = null;
        String viewmodelPendingDataValue = null;
        boolean viewmodelPendingDataValueNotEmpty = false;
        LiveData<SpannableStringBuilder> viewmodelLinkedTextData = null;
        SpannableStringBuilder viewmodelLinkedTextDataValue = null;
        boolean viewmodelLinkedTextDataValueLengthGreaterThanZero = false;
        LiveData<SpannableStringBuilder> viewmodelBenefitTextData = null;
        SpannableStringBuilder viewmodelBenefitTextDataValue = null;
        boolean viewmodelBenefitTextDataValueLengthGreaterThanZero = false;
        MutableLiveData<String> viewmodelLoginIdData = null;
        String viewmodelLoginIdDataValue = null;
        boolean viewmodelLoginIdDataValueNotEmpty = false;
        boolean benefitTextVisible = false;
        boolean signInEnabled = false;

        // 0x7e is every bit except the header's 0x1, so a change only in the header skips straight
        // to executeBindingsOn.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x62 means pendingData changed, the viewmodel changed or a full pass was requested.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.pendingData
                        viewmodelPendingData = viewmodel.getPendingData();
                    }
                    // Observes the LiveData just read in slot 1, so after a viewmodel change the
                    // new viewmodel's pendingData is the one watched.
                    updateLiveDataRegistration(1, viewmodelPendingData);


                    if (viewmodelPendingData != null) {
                        // read viewmodel.pendingData.value
                        viewmodelPendingDataValue = viewmodelPendingData.getValue();
                    }


                    // read !TextUtils.isEmpty(viewmodel.pendingData.value)
                    viewmodelPendingDataValueNotEmpty = !TextUtils.isEmpty(viewmodelPendingDataValue);
            }
            // 0x6c covers both linkedTextData and benefitTextData, because the benefit visibility
            // depends on both.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.linkedTextData
                        viewmodelLinkedTextData = viewmodel.getLinkedTextData();
                    }
                    updateLiveDataRegistration(2, viewmodelLinkedTextData);


                    if (viewmodelLinkedTextData != null) {
                        // read viewmodel.linkedTextData.value
                        viewmodelLinkedTextDataValue = viewmodelLinkedTextData.getValue();
                    }


                    // read viewmodel.linkedTextData.value.length > 0
                    viewmodelLinkedTextDataValueLengthGreaterThanZero = (viewmodelLinkedTextDataValue != null ? viewmodelLinkedTextDataValue.length() : 0) > 0;
                    // Records the result as a bit: 0x100 when the linked text has characters, 0x80
                    // when it is empty or null. Only 0x100 is tested later.
                    if ((dirtyFlags & 0x6cL) != 0) {
                        if (viewmodelLinkedTextDataValueLengthGreaterThanZero) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }
            }
            // 0x68 reads benefitTextData for its text only; its length is computed later under
            // 0x100.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.benefitTextData
                        viewmodelBenefitTextData = viewmodel.getBenefitTextData();
                    }
                    updateLiveDataRegistration(3, viewmodelBenefitTextData);


                    if (viewmodelBenefitTextData != null) {
                        // read viewmodel.benefitTextData.value
                        viewmodelBenefitTextDataValue = viewmodelBenefitTextData.getValue();
                    }
            }
            // 0x72 also covers pendingData, because the sign-in button needs both fields even when
            // only the password changed.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loginIdData
                        viewmodelLoginIdData = viewmodel.getLoginIdData();
                    }
                    updateLiveDataRegistration(4, viewmodelLoginIdData);


                    if (viewmodelLoginIdData != null) {
                        // read viewmodel.loginIdData.value
                        viewmodelLoginIdDataValue = viewmodelLoginIdData.getValue();
                    }


                    // read !TextUtils.isEmpty(viewmodel.loginIdData.value)
                    viewmodelLoginIdDataValueNotEmpty = !TextUtils.isEmpty(viewmodelLoginIdDataValue);
                    // Example: loginIdData becomes "abc" and nothing else is dirty (0x10). This
                    // branch sets 0x400, the password is then read under 0x400, and signInEnabled
                    // comes out true only if pendingData is non-empty.
                    if ((dirtyFlags & 0x72L) != 0) {
                        if (viewmodelLoginIdDataValueNotEmpty) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                    }
            }
        }
        // the sign-in button also needs the password, read only when the login id is not empty
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.pendingData
                    viewmodelPendingData = viewmodel.getPendingData();
                }
                updateLiveDataRegistration(1, viewmodelPendingData);


                if (viewmodelPendingData != null) {
                    // read viewmodel.pendingData.value
                    viewmodelPendingDataValue = viewmodelPendingData.getValue();
                }


                viewmodelPendingDataValueNotEmpty = !TextUtils.isEmpty(viewmodelPendingDataValue);
        }
        // the benefit text length is read only when the linked text is not empty
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.benefitTextData
                    viewmodelBenefitTextData = viewmodel.getBenefitTextData();
                }
                updateLiveDataRegistration(3, viewmodelBenefitTextData);


                if (viewmodelBenefitTextData != null) {
                    // read viewmodel.benefitTextData.value
                    viewmodelBenefitTextDataValue = viewmodelBenefitTextData.getValue();
                }


                // read viewmodel.benefitTextData.value.length > 0
                viewmodelBenefitTextDataValueLengthGreaterThanZero = (viewmodelBenefitTextDataValue != null ? viewmodelBenefitTextDataValue.length() : 0) > 0;
        }
        // True only when both the linked and the benefit texts are non-empty. With linked "a" and
        // benefit "" the result is false; an empty linked text gives false without the benefit
        // length ever being read.
        if ((dirtyFlags & 0x6cL) != 0) {
            benefitTextVisible = viewmodelLinkedTextDataValueLengthGreaterThanZero ? viewmodelBenefitTextDataValueLengthGreaterThanZero : false;
        }
        // Needs a non-empty login id and a non-empty password; TextUtils.isEmpty counts null as
        // empty.
        if ((dirtyFlags & 0x72L) != 0) {
            signInEnabled = viewmodelLoginIdDataValueNotEmpty ? viewmodelPendingDataValueNotEmpty : false;
        }
        if ((dirtyFlags & 0x72L) != 0) {

            this.btnId.setEnabled(signInEnabled);
        }
        // 0x64 updates the linked layout's visibility and sets the linked text from the
        // SpannableStringBuilder.
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdaptersKt.setVisible(this.linkedTextLayout, viewmodelLinkedTextDataValueLengthGreaterThanZero);
            TextViewBindingAdapter.setText(this.linkedTextView, viewmodelLinkedTextDataValue);
        }
        // Pushes loginIdData into the email field, the viewmodel-to-view half of the email round
        // trip.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.email, viewmodelLoginIdDataValue);
            BindingAdaptersKt.setVisible(this.ivClearId, viewmodelLoginIdDataValueNotEmpty);
        }
        // Text watchers are attached only on a full pass (0x40): once from the constructor and
        // again on each invalidateAll. They feed the two inverse listeners.
        if ((dirtyFlags & 0x40L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        // Password text and its clear icon follow pendingData under 0x62.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.password, viewmodelPendingDataValue);
            BindingAdaptersKt.setVisible(this.ivClearPassword, viewmodelPendingDataValueNotEmpty);
        }
        // Sets the benefit text on its own; its visibility is applied by the 0x6c step below.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.benefitTextView, viewmodelBenefitTextDataValue);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            BindingAdaptersKt.setVisible(this.benefitTextView, benefitTextVisible);
        }
        // The header's pending bindings run last, after this layout's own views.
        executeBindingsOn(layoutHeader);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewmodel.pendingData
        flag 2 (0x4L): viewmodel.linkedTextData
        flag 3 (0x8L): viewmodel.benefitTextData
        flag 4 (0x10L): viewmodel.loginIdData
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
