/*
 * Declares the abstract binding for one unit in the blackbox list. It holds the root layout, an
 * image and a text view, plus the HomeSectionDataItem variable rendered by the Impl class.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public abstract class ItemHomeBlackboxUnitBinding extends ViewDataBinding {
    public static final int ZERO;
    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView textView;

    /**
     * Assigned through setVariable in ItemHomeBlackboxUnitBindingImpl. A null value hides the unit
     * there.
     */
    public HomeSectionDataItem item;

    static {
        ZERO = 0;
    }

    public ItemHomeBlackboxUnitBinding(Object _bindingComponent, View _root
        , ConstraintLayout cardLayout, AppCompatImageView imageView, AppCompatTextView textView
    ) {
        // The cardLayout argument is stored as rootLayout. The 0 passed to super means there are
        // no observed local fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = cardLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Inflates with DataBindingUtil's default binding component.
     */
    public static ItemHomeBlackboxUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_blackbox_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
