/*
 * Holds the views of the sign-in screen: email and password fields with a clear image for each, a
 * sign-in button, images for the third-party sign-in options, and a history image with its close
 * button. It also holds links for account recovery, sign-up and the privacy policy, plus benefit
 * text. Twenty views arrive through the constructor, and two more are looked up from the root
 * afterwards. Nothing in this class reads the view model.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.syralor.soldout.ui.screen.login.signin.SignInViewModel;

/**
 * Views and variables of layout activity_sign_in that ActivitySignInBindingImpl binds.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
    public final AppCompatButton btnId;
    public final ConstraintLayout linkedTextLayout;
    public final ConstraintLayout clSignInRoot;
    /**
     * The email and password inputs. Their clear images are separate views, held in ivClearId and
     * ivClearPassword.
     */
    public final AppCompatEditText email;
    public final AppCompatEditText password;
    /**
     * The included close toolbar, held as its binding, so its views are reached through it.
     */
    public final LayoutCommonToolbarCloseBinding layoutHeader;
    public final AppCompatImageView ivSignInSyralor;
    public final AppCompatImageView ivClearId;
    public final AppCompatImageView ivClearPassword;
    public final AppCompatImageView ivSignInKakao;
    public final AppCompatImageView ivSignInToss;
    public final AppCompatImageView ivSignInApple;
    public final AppCompatImageView ivSignInHistory;
    public final AppCompatImageView ivSignInHistoryClose;
    public final AppCompatTextView linkedTextView;
    public final AppCompatTextView benefitTextView;
    public final AppCompatTextView btnFindAccount;
    public final AppCompatTextView btnSignUp;
    public final AppCompatTextView tvPrivacyPolicy;
    public final AppCompatTextView textView;

    // The quick sign-in hint and its close button, which the impl does not bind (found by id).
    public final AppCompatImageView ivSignInQuickly;
    public final AppCompatImageView ivQuickSignInButtonClose;

    /**
     * The view model variable, spelled mViewmodel with a lower-case model, and null until
     * assigned.
     */
    public SignInViewModel mViewmodel;

    public ActivitySignInBinding(Object _bindingComponent, View _root, AppCompatButton btnId, ConstraintLayout linkedTextLayout, ConstraintLayout clSignInRoot, AppCompatEditText email, AppCompatEditText password, LayoutCommonToolbarCloseBinding layoutHeader, AppCompatImageView ivSignInSyralor, AppCompatImageView ivClearId, AppCompatImageView ivClearPassword, AppCompatImageView ivSignInKakao, AppCompatImageView ivSignInToss, AppCompatImageView ivSignInApple, AppCompatImageView ivSignInHistory, AppCompatImageView ivSignInHistoryClose, AppCompatTextView linkedTextView, AppCompatTextView benefitTextView, AppCompatTextView btnFindAccount, AppCompatTextView btnSignUp, AppCompatTextView tvPrivacyPolicy, AppCompatTextView textView) {
        // Five observable fields are tracked by the subclass for change notifications.
        super(_bindingComponent, _root, 5);
        this.btnId = btnId;
        this.linkedTextLayout = linkedTextLayout;
        this.clSignInRoot = clSignInRoot;
        this.email = email;
        this.password = password;
        this.layoutHeader = layoutHeader;
        this.ivSignInSyralor = ivSignInSyralor;
        this.ivClearId = ivClearId;
        this.ivClearPassword = ivClearPassword;
        this.ivSignInKakao = ivSignInKakao;
        this.ivSignInToss = ivSignInToss;
        this.ivSignInApple = ivSignInApple;
        this.ivSignInHistory = ivSignInHistory;
        this.ivSignInHistoryClose = ivSignInHistoryClose;
        this.linkedTextView = linkedTextView;
        this.benefitTextView = benefitTextView;
        this.btnFindAccount = btnFindAccount;
        this.btnSignUp = btnSignUp;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.textView = textView;
        // These two are not constructor parameters, so they are resolved with findViewById on the
        // root. If the layout lacks either id, the field is null, and code using it has to check
        // first.
        this.ivSignInQuickly = _root.findViewById(com.syralor.soldout.R.id.ivSignInQuickly);
        this.ivQuickSignInButtonClose = _root.findViewById(com.syralor.soldout.R.id.ivQuickSignInButtonClose);
    }
}
