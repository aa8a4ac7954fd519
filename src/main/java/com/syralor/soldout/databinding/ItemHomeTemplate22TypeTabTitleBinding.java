/*
 * Declares the title text and the HomeTemplate22TypeTabTitleData variable for a tab title item.
 * inflate builds it from item_home_template_22_type_tab_title with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate22TypeTabTitleData;

public abstract class ItemHomeTemplate22TypeTabTitleBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public final AppCompatTextView titleText;
	/**
	 * Assigned through setVariable in the implementation, which raises the dirty bit for a rebind.
	 */
	public HomeTemplate22TypeTabTitleData mTitleData;

	public ItemHomeTemplate22TypeTabTitleBinding(Object _bindingComponent, View _root
		, AppCompatTextView titleText
	) {
		// The 0 means no observable fields are watched.
		super(_bindingComponent, _root, 0);
		this.titleText = titleText;
	}

    public static ItemHomeTemplate22TypeTabTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_22_type_tab_title, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
