/*
 * Declares the binding for the footer button layout: one text view and a slot for a footer item.
 * inflate returns the binding for the inflated item_mypage_footer_button_unit layout. A concrete
 * subclass decides how the item reaches the text view.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.BaseFooterItem;

public abstract class ItemMypageFooterButtonUnitBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public BaseFooterItem mItem;
    public final AppCompatTextView buttonText;

    public ItemMypageFooterButtonUnitBinding(Object _bindingComponent, View _root,
                                             AppCompatTextView appCompatTextView) {
        // The zero passed up is the count of observed local fields, so a subclass's onFieldChange
        // never gets an index to handle.
        super(_bindingComponent, _root, 0);
        this.buttonText = appCompatTextView;
    }

    public static ItemMypageFooterButtonUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_mypage_footer_button_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
