/*
 * Declares the typed handles for the SNS join screen: three include bindings, two text views and
 * the view model reference that the generated subclass fills and observes.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.login.join.sns.JoinBySnsViewModel;

public abstract class ActivityJoinBySnsBinding extends ViewDataBinding {

    /**
     * Assigned only through setVariable in ActivityJoinBySnsBindingImpl, and may be null until
     * then.
     */
    public JoinBySnsViewModel mViewModel;
    public final LayoutJoinAgreementBinding joinAgreement;
    public final LayoutCommonBottomButtonBinding bottomButton;
    public final LayoutCommonToolbarCloseBinding toolbarClose;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public ActivityJoinBySnsBinding(Object _bindingComponent, View _root, LayoutJoinAgreementBinding joinAgreement,
        LayoutCommonBottomButtonBinding bottomButton, LayoutCommonToolbarCloseBinding toolbarClose,
        AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // 6 sizes the base class's table of observed fields. The subclass uses slots 0 to 5 for
        // its three includes and three LiveData fields.
        super(_bindingComponent, _root, 6);
        this.joinAgreement = joinAgreement;
        this.bottomButton = bottomButton;
        this.toolbarClose = toolbarClose;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
