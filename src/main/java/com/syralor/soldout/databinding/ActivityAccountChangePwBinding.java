/*
 * Holds the views of the password-change screen for a subclass to bind: three password inputs, a
 * submit button, three texts, the included toolbar and a view model reference. The constructor
 * only stores the views it is given, so the fields are set once and then fixed.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.syralor.soldout.ui.screen.setting.list.account.chnagepw.AccountChangePwViewModel;

/**
 * Views and variables of layout activity_account_change_pw that ActivityAccountChangePwBindingImpl binds.
 */
public abstract class ActivityAccountChangePwBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final AppCompatEditText currentPwInput;
    public final AppCompatEditText newPwInput;
    public final AppCompatEditText confirmPwInput;
    public final LayoutCommonToolbarBinding toolbar;
    public final AppCompatTextView pwDescView;
    public final AppCompatTextView errorText;
    public final AppCompatTextView pwTitleView;

    /**
     * Starts null because the constructor never assigns it, and stays null until code outside this
     * class writes it.
     */
    public AccountChangePwViewModel mViewModel;

    public ActivityAccountChangePwBinding(Object _bindingComponent, View _root, AppCompatButton submitButton, AppCompatEditText currentPwInput, AppCompatEditText newPwInput, AppCompatEditText confirmPwInput, LayoutCommonToolbarBinding toolbar, AppCompatTextView pwDescView, AppCompatTextView errorText, AppCompatTextView pwTitleView) {
        // The 7 is the local field count passed to ViewDataBinding, which sizes its slots for
        // observed fields.
        super(_bindingComponent, _root, 7);
        this.submitButton = submitButton;
        this.currentPwInput = currentPwInput;
        this.newPwInput = newPwInput;
        this.confirmPwInput = confirmPwInput;
        this.toolbar = toolbar;
        this.pwDescView = pwDescView;
        this.errorText = errorText;
        this.pwTitleView = pwTitleView;
    }
}
