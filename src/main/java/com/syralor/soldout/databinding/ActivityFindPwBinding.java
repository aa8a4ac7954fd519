/*
 * Declares the find-password screen binding. It holds the included toolbar, the bottom button and
 * three custom edit text bindings, plus the FindPWViewModel variable that a subclass binds.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.login.findpw.FindPWViewModel;

public abstract class ActivityFindPwBinding extends ViewDataBinding {

    public final LayoutCommonBottomButtonBinding bottomButtonBinding;
    public final LayoutCustomEditTextBinding firstEditTextBinding;
    public final LayoutCustomEditTextBinding secondEditTextBinding;
    public final LayoutCustomEditTextBinding thirdEditTextBinding;
    public final LayoutCommonToolbarBinding toolbarBinding;

    public FindPWViewModel viewModel;

    public ActivityFindPwBinding( Object bindingComponent, View root, LayoutCommonToolbarBinding toolbarBinding,
            LayoutCommonBottomButtonBinding bottomButtonBinding,
            LayoutCustomEditTextBinding firstEditTextBinding,
            LayoutCustomEditTextBinding secondEditTextBinding,
            LayoutCustomEditTextBinding thirdEditTextBinding){
        // 12 is ViewDataBinding's local field count, the number of observer slots a subclass may
        // register (ids 0 to 11).
        super( bindingComponent, root, 12);
        this.toolbarBinding = toolbarBinding;
        this.bottomButtonBinding = bottomButtonBinding;
        this.firstEditTextBinding = firstEditTextBinding;
        this.secondEditTextBinding = secondEditTextBinding;
        this.thirdEditTextBinding = thirdEditTextBinding;
    }
}
