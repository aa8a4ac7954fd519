/*
 * Base holder for the expiry-detail row: it keeps the root layout, five text views and the
 * PointListExpireTarget to show, and inflates its layout through the default binding component.
 * ItemPointListExpireDetailBindingImpl fills these views from mExpireTarget.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.PointListExpireTarget;

public abstract class ItemPointListExpireDetailBinding extends ViewDataBinding {
    public static final int STABILITY;
    /**
     * Written by the Impl's setVariable and read on each executeBindings. Null is accepted and
     * leaves every optional view hidden.
     */
    public PointListExpireTarget mExpireTarget;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView tvFirst;
    public final AppCompatTextView tvSecond;
    public final AppCompatTextView tvThird;
    public final AppCompatTextView tvFourth;
    public final AppCompatTextView tvFifth;

    static {
        STABILITY = 0;
    }

    public ItemPointListExpireDetailBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatTextView tvFirst, AppCompatTextView tvSecond, AppCompatTextView tvThird,
            AppCompatTextView tvFourth, AppCompatTextView tvFifth) {
        // Registers no observed local fields, which matches the Impl's onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
    }

    /**
     * Builds the view tree from item_point_list_expire_detail and returns its binding;
     * attachToRoot decides whether the new view is added to root.
     */
    public static ItemPointListExpireDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_point_list_expire_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
