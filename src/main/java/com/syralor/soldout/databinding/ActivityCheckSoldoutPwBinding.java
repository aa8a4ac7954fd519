/*
 * Abstract data-binding class for a password-check screen, holding typed references to its button,
 * containers and divider, nested bindings for a bottom-sheet title and a custom password input,
 * and a slot for its view model.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.setting.list.account.checksoldoutpw.CheckSoldoutPwViewModel;

/**
 * The six view references are final and set in the constructor, but viewModel is neither final nor
 * assigned here, so it stays null until something else sets it; 4 goes to ViewDataBinding
 * unchanged.
 */
public abstract class ActivityCheckSoldoutPwBinding extends ViewDataBinding{public final AppCompatButton submitButton;public final ConstraintLayout contentLayout;public final LayoutBottomSheetTitleBinding bottomSheetTitle;public final LayoutCustomPwEditTextBinding customPwEditText;public final LinearLayout passwordLayout;public final View dividerView;public CheckSoldoutPwViewModel viewModel;public ActivityCheckSoldoutPwBinding(Object bindingComponent,View root,AppCompatButton submitButton,ConstraintLayout contentLayout,LayoutBottomSheetTitleBinding bottomSheetTitle,LayoutCustomPwEditTextBinding customPwEditText,LinearLayout passwordLayout,View dividerView){super(bindingComponent,root,4);this.submitButton=submitButton;this.contentLayout=contentLayout;this.bottomSheetTitle=bottomSheetTitle;this.customPwEditText=customPwEditText;this.passwordLayout=passwordLayout;this.dividerView=dividerView;}}
