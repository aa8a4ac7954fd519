/*
 * Declares the views and the bound data for the template 07 header item: an image, a RecyclerView,
 * a label, and mData holding a HomeTemplate07Data. The constructor stores the views it receives.
 * inflate builds the concrete binding from item_home_template_07 with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate07Data;

public abstract class ItemHomeTemplate07Binding extends ViewDataBinding {

	public static final int LOCAL_FIELD_COUNT;

	public final AppCompatImageView imageView;
	public final RecyclerView recyclerView;
	public final AppCompatTextView label;
	/**
	 * Written by the subclass's setVariable and read in executeBindings. It stays null until a
	 * value is set.
	 */
	public HomeTemplate07Data mData;

	static {
		LOCAL_FIELD_COUNT = 0;
	}

	public ItemHomeTemplate07Binding(Object _bindingComponent, View _root
		, AppCompatImageView imageView
		, RecyclerView recyclerView
		, AppCompatTextView label
		) {
		// 0 matches LOCAL_FIELD_COUNT: no observable fields are tracked.
		super(_bindingComponent, _root, 0);
		this.imageView = imageView;
		this.recyclerView = recyclerView;
		this.label = label;
	}

    public static ItemHomeTemplate07Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_07, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
