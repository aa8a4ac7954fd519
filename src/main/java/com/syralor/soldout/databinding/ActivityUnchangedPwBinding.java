/*
 * Abstract base for the password change screen's binding. It holds final references to two
 * buttons, three password input includes, a message text and the toolbar include, plus a view
 * model slot that a subclass fills.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.login.unchangedpw.UnchangedPwViewModel;

public abstract class ActivityUnchangedPwBinding extends ViewDataBinding {

    public final AppCompatButton confirmButton;
    public final AppCompatButton submitButton;
    public final LayoutCustomPwEditTextBinding currentPasswordInput;
    public final LayoutCustomPwEditTextBinding newPasswordInput;
    public final LayoutCustomPwEditTextBinding confirmPasswordInput;
    public final AppCompatTextView messageText;
    public final LayoutCommonToolbarBinding toolbar;
    /**
     * This field is not final because it is assigned after construction, when the view model
     * variable is set.
     */
    public UnchangedPwViewModel viewModel;

    public ActivityUnchangedPwBinding(Object bindingComponent, View root
                , AppCompatButton confirmButton
                , AppCompatButton submitButton
                , LayoutCustomPwEditTextBinding currentPasswordInput
                , LayoutCustomPwEditTextBinding newPasswordInput
                , LayoutCustomPwEditTextBinding confirmPasswordInput
                , AppCompatTextView messageText
                , LayoutCommonToolbarBinding toolbar
                 ) {
        // 11 is the number of local observable slots, matching localFieldId 0 to 10 in the
        // subclass's onFieldChange.
        super(bindingComponent, root, 11);
        this.confirmButton = confirmButton;
        this.submitButton = submitButton;
        this.currentPasswordInput = currentPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.messageText = messageText;
        this.toolbar = toolbar;
    }

}
