/*
 * Declares the single image view and the HomeSectionDataItem variable that the implementation
 * binds into it. inflate builds it from item_home_template_21_unit with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public abstract class ItemHomeTemplate21UnitBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public final AppCompatImageView imageView;
	/**
	 * Assigned through setVariable, which also raises the dirty bit that schedules a rebind.
	 */
	public HomeSectionDataItem mSectionItem;

	public ItemHomeTemplate21UnitBinding(Object _bindingComponent, View _root
		, AppCompatImageView imageView
	) {
		// The 0 means no observable fields are watched.
		super(_bindingComponent, _root, 0);
		this.imageView = imageView;
	}

    public static ItemHomeTemplate21UnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_21_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
