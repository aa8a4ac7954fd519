/*
 * Declares the root layout, the included more-button binding, the list and the title text, plus
 * the HomeTemplate22Data variable. inflate builds it from item_home_template_22 with the default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate22Data;

public abstract class ItemHomeTemplate22Binding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public final ConstraintLayout rootLayout;
	/**
	 * The implementation registers this included binding as contained, and passes invalidation,
	 * pending checks and the lifecycle owner on to it.
	 */
	public final LayoutHomeTemplate16TypeMoreButtonBinding moreButtonBinding;
	public final RecyclerView recyclerView;
	public final AppCompatTextView titleText;
	public HomeTemplate22Data mData;

	public ItemHomeTemplate22Binding(Object _bindingComponent, View _root
		, ConstraintLayout rootLayout
		, LayoutHomeTemplate16TypeMoreButtonBinding moreButtonBinding
		, RecyclerView recyclerView
		, AppCompatTextView titleText
	) {
		// The 1 reserves one observed local field. The implementation handles it as field id 0,
		// the included more-button binding.
		super(_bindingComponent, _root, 1);
		this.rootLayout = rootLayout;
		this.moreButtonBinding = moreButtonBinding;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
	}

    public static ItemHomeTemplate22Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_22, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
