/*
 * Models the sign-up screen entirely through nested bindings: an agreement section, a bottom
 * button, two plain text inputs, two password inputs and a toolbar. No raw views are exposed. The
 * view model reference starts out null.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.syralor.soldout.ui.screen.login.join.JoinViewModel;

/**
 * Views and variables of layout activity_join that ActivityJoinBindingImpl binds.
 */
public abstract class ActivityJoinBinding extends ViewDataBinding {
    public final LayoutJoinAgreementBinding joinAgreement;
    public final LayoutCommonBottomButtonBinding bottomButton;
    /**
     * userIdInput and nameInput share a type, and so do the two password inputs. Calls with either
     * pair swapped compile but bind the wrong field.
     */
    public final LayoutCustomEditTextBinding userIdInput;
    public final LayoutCustomEditTextBinding nameInput;
    public final LayoutCustomPwEditTextBinding passwordInput;
    public final LayoutCustomPwEditTextBinding passwordConfirmInput;
    public final LayoutCommonToolbarBinding toolbar;

    /**
     * The constructor leaves this null.
     */
    public JoinViewModel mViewModel;

    public ActivityJoinBinding(Object _bindingComponent, View _root, LayoutJoinAgreementBinding joinAgreement, LayoutCommonBottomButtonBinding bottomButton, LayoutCustomEditTextBinding userIdInput, LayoutCustomEditTextBinding nameInput, LayoutCustomPwEditTextBinding passwordInput, LayoutCustomPwEditTextBinding passwordConfirmInput, LayoutCommonToolbarBinding toolbar) {
        // Sixteen observable slots are allocated, so valid ids run from 0 to 15.
        super(_bindingComponent, _root, 16);
        this.joinAgreement = joinAgreement;
        this.bottomButton = bottomButton;
        this.userIdInput = userIdInput;
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
        this.passwordConfirmInput = passwordConfirmInput;
        this.toolbar = toolbar;
    }
}
