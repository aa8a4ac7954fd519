/*
 * Declares the view fields and the bound HomeTemplate21Data that the generated implementation
 * fills in. inflate builds the binding from the item_home_template_21 layout with the default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate21Data;

public abstract class ItemHomeTemplate21Binding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * rootLayout is a nested ConstraintLayout, separate from the inflated root. The implementation
	 * switches its visibility.
	 */
	public final ConstraintLayout rootLayout;
	public final AppCompatImageView imageView;
	public final RecyclerView recyclerView;
	public final AppCompatTextView titleText;
	/**
	 * Set through setVariable in the implementation. A direct assignment skips the dirty bits and
	 * schedules no rebind.
	 */
	public HomeTemplate21Data mData;

	public ItemHomeTemplate21Binding(Object _bindingComponent, View _root
		, ConstraintLayout rootLayout
		, AppCompatImageView imageView
		, RecyclerView recyclerView
		, AppCompatTextView titleText
	) {
		// The 0 declares that this binding watches no observable fields.
		super(_bindingComponent, _root, 0);
		this.rootLayout = rootLayout;
		this.imageView = imageView;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
	}

    public static ItemHomeTemplate21Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_21, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
