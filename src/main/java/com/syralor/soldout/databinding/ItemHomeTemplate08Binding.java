/*
 * Holds the view references and the bound data for the template 08 item: a container, an icon
 * image, a list, header text, a divider view, and mData for a HomeTemplate08Data. The constructor
 * stores the views that its subclass passes in and registers no observable fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate08Data;

public abstract class ItemHomeTemplate08Binding extends ViewDataBinding {

	public static final int LOCAL_FIELD_COUNT;

	public final ConstraintLayout container;
	public final AppCompatImageView iconView;
	public final RecyclerView listView;
	public final AppCompatTextView headerText;
	/**
	 * Typed as a plain View, so only View methods such as setVisibility are available through this
	 * field.
	 */
	public final View divider;
	public HomeTemplate08Data mData;

	static {
		LOCAL_FIELD_COUNT = 0;
	}

	public ItemHomeTemplate08Binding(Object _bindingComponent, View _root
		, ConstraintLayout container
		, AppCompatImageView iconView
		, RecyclerView listView
		, AppCompatTextView headerText
		, View divider
		) {
		// 0 matches LOCAL_FIELD_COUNT: no observable fields are tracked.
		super(_bindingComponent, _root, 0);
		this.container = container;
		this.iconView = iconView;
		this.listView = listView;
		this.headerText = headerText;
		this.divider = divider;
	}
}
