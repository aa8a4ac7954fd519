/*
 * Declares the views and the bound item for the template 07 product unit cell: three badge images,
 * a thumbnail, three text views, and mItem for the subclass to read. The constructor only stores
 * the views it receives. inflate creates the concrete binding from item_home_template_07_unit with
 * the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public abstract class ItemHomeTemplate07UnitBinding extends ViewDataBinding {

	public static final int LOCAL_FIELD_COUNT;

	public final AppCompatImageView newBadge;
	public final AppCompatImageView soldOutBadge;
	public final AppCompatImageView saleBadge;
	public final AppCompatImageView thumbnail;
	public final AppCompatTextView brandText;
	public final AppCompatTextView subtitleText;
	public final AppCompatTextView titleText;
	/**
	 * Set by the subclass's setVariable and read in executeBindings. It is null until a value is
	 * bound.
	 */
	public HomeSectionDataItem mItem;

	static {
		// Zero observable fields, matching the 0 passed to the superclass constructor.
		LOCAL_FIELD_COUNT = 0;
	}

	public ItemHomeTemplate07UnitBinding(Object _bindingComponent, View _root
		, AppCompatImageView newBadge
		, AppCompatImageView soldOutBadge
		, AppCompatImageView saleBadge
		, AppCompatImageView thumbnail
		, AppCompatTextView brandText
		, AppCompatTextView subtitleText
		, AppCompatTextView titleText
		) {
		super(_bindingComponent, _root, 0);
		this.newBadge = newBadge;
		this.soldOutBadge = soldOutBadge;
		this.saleBadge = saleBadge;
		this.thumbnail = thumbnail;
		this.brandText = brandText;
		this.subtitleText = subtitleText;
		this.titleText = titleText;
	}

    public static ItemHomeTemplate07UnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding registered for it, typed as
        // this class. With attachToRoot false, the caller adds the view.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_07_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
