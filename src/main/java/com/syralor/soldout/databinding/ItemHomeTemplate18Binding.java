/*
 * Declares the view references and the data field for the item_home_template_18 binding, whose
 * wiring is in ItemHomeTemplate18BindingImpl; the constructor stores the views, and inflate builds
 * the binding with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate18Data;

public abstract class ItemHomeTemplate18Binding extends ViewDataBinding {
    public static final int INITIAL_VALUE;

    /**
     * Holds the bound data; the implementation's setVariable writes it for variable id 77, and its
     * executeBindings reads it.
     */
    public HomeTemplate18Data mData;

    public final ConstraintLayout container;

    public final AppCompatImageView image;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleText;

    static {
        INITIAL_VALUE = 0;
    }

    public ItemHomeTemplate18Binding(Object obj, View root, ConstraintLayout constraintLayout, AppCompatImageView image, RecyclerView recyclerView, AppCompatTextView titleText) {
        // Zero observable fields, which matches the implementation's onFieldChange returning
        // false.
        super(obj, root, 0);
        this.container = constraintLayout;
        this.image = image;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public static ItemHomeTemplate18Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_18, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
