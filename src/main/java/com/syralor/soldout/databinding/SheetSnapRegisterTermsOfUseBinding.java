/*
 * Declares the snap registration terms sheet's views: a confirm button, an included title binding
 * and a terms text view. Its inflate method builds the sheet_snap_register_terms_of_use layout
 * through the data binding runtime with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SheetSnapRegisterTermsOfUseBinding extends ViewDataBinding {

    public static final int DEFAULT;
    public final AppCompatButton confirmButton;
    public final LayoutBottomSheetTitleBinding titleBinding;
    public final AppCompatTextView termsTextView;

    static {
        DEFAULT = 0;
    }

    public SheetSnapRegisterTermsOfUseBinding(Object bindingComponent, View root
        , AppCompatButton confirmButton
        , LayoutBottomSheetTitleBinding titleBinding
        , AppCompatTextView termsTextView
        ) {
        // The 1 reserves one observed local field, which the implementation uses for the included
        // title binding.
        super(bindingComponent, root, 1);
        this.confirmButton = confirmButton;
        this.titleBinding = titleBinding;
        this.termsTextView = termsTextView;
    }

    public static SheetSnapRegisterTermsOfUseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.sheet_snap_register_terms_of_use, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
