/*
 * Declares the fields through which the email change screen reaches its views: the included bottom
 * button, email input and toolbar bindings, a description text view, and the EmailChangeViewModel
 * the binding is given.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.setting.list.account.email.EmailChangeViewModel;

public abstract class ActivityEmailChangeBinding extends ViewDataBinding {
    public final LayoutCommonBottomButtonBinding bottomButtonLayout;
    public final AppCompatTextView descriptionText;
    public final LayoutCustomEditTextBinding emailInputLayout;
    public final LayoutCommonToolbarBinding toolbarLayout;
    public EmailChangeViewModel mViewModel;

    public ActivityEmailChangeBinding(Object _bindingComponent, View _root,
            LayoutCommonBottomButtonBinding bottomButtonLayout, LayoutCustomEditTextBinding emailInputLayout,
            LayoutCommonToolbarBinding toolbarLayout, AppCompatTextView descriptionText) {
        // 8 is the number of observable field slots the parent sets aside for this binding. The
        // constructor takes descriptionText last, although the field is declared second.
        super(_bindingComponent, _root, 8);
        this.bottomButtonLayout = bottomButtonLayout;
        this.emailInputLayout = emailInputLayout;
        this.toolbarLayout = toolbarLayout;
        this.descriptionText = descriptionText;
    }
}
