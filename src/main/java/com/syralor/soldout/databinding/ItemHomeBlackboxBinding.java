/*
 * Declares the abstract binding for a home "blackbox" section. It holds the root layout, an image,
 * a RecyclerView and a text view, plus the HomeBlackboxData variable rendered by the Impl class.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeBlackboxData;

public abstract class ItemHomeBlackboxBinding extends ViewDataBinding {
    public static final int ZERO;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView textView;

    /**
     * Assigned through setVariable in ItemHomeBlackboxBindingImpl. A null value hides the whole
     * section there.
     */
    public HomeBlackboxData item;

    static {
        ZERO = 0;
    }

    public ItemHomeBlackboxBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout, AppCompatImageView imageView, RecyclerView recyclerView, AppCompatTextView textView
    ) {
        // The 0 passed to super means there are no observed local fields, so the Impl's
        // onFieldChange always returns false.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * Inflates with DataBindingUtil's default binding component.
     */
    public static ItemHomeBlackboxBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_blackbox, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
