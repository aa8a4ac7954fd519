/*
 * Declares the view references and the data field for the product item binding, whose concrete
 * wiring is in ItemHomeTemplate17ProductBindingImpl. The constructor only stores the views it
 * receives. inflate creates the binding from item_home_template_17_product through the data
 * binding library's default component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate17ProductData;

public abstract class ItemHomeTemplate17ProductBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;

    /**
     * Holds the bound item data. The implementation's setVariable writes it for variable id 77,
     * and its executeBindings reads it; a null value yields empty texts and hidden views.
     */
    public HomeTemplate17ProductData mData;

    public final ConstraintLayout itemLayout;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView thumbnail;

    public final AppCompatImageView badge1;

    public final AppCompatImageView badge2;

    public final AppCompatImageView badge3;

    public final AppCompatImageView badge4;

    public final AppCompatImageView discountIcon;

    public final AppCompatImageView expandArrow;

    /**
     * Holds the view passed in as rvOptionsParam; in the implementation its visibility follows the
     * item's isShowOptions flag.
     */
    public final RecyclerView optionsList;

    public final AppCompatTextView nameText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView brandText;

    public final AppCompatTextView discountText;

    public final AppCompatTextView subtitleText;

    static {
        INITIAL_VALUE = 0;
    }

    public ItemHomeTemplate17ProductBinding(Object obj, View root, ConstraintLayout itemLayoutParam, ConstraintLayout contentLayoutParam, AppCompatImageView thumbnailParam, AppCompatImageView badge1Param, AppCompatImageView badge2Param, AppCompatImageView badge3Param, AppCompatImageView badge4Param, AppCompatImageView discountIconParam, AppCompatImageView expandArrowParam, RecyclerView rvOptionsParam, AppCompatTextView nameTextParam, AppCompatTextView titleTextParam, AppCompatTextView brandTextParam, AppCompatTextView discountTextParam, AppCompatTextView subtitleTextParam) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, which matches the
        // implementation's onFieldChange returning false.
        super(obj, root, 0);
        this.itemLayout = itemLayoutParam;
        this.contentLayout = contentLayoutParam;
        this.thumbnail = thumbnailParam;
        this.badge1 = badge1Param;
        this.badge2 = badge2Param;
        this.badge3 = badge3Param;
        this.badge4 = badge4Param;
        this.discountIcon = discountIconParam;
        this.expandArrow = expandArrowParam;
        this.optionsList = rvOptionsParam;
        this.nameText = nameTextParam;
        this.titleText = titleTextParam;
        this.brandText = brandTextParam;
        this.discountText = discountTextParam;
        this.subtitleText = subtitleTextParam;
    }

    /**
     * With attachToRoot false, the inflated view is not added to root, and root only supplies
     * layout parameters.
     */
    public static ItemHomeTemplate17ProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_17_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
