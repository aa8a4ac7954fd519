package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.syralor.soldout.ui.screen.coupon.items.data.CouponListItemData;

/**
 * Views and variables of layout ? that ItemCouponListBindingImpl binds.
 */
public abstract class ItemCouponListBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final ConstraintLayout layout1;
    public final AppCompatTextView view1;
    public final AppCompatTextView view2;
    public final AppCompatTextView view3;
    public final AppCompatTextView view4;
    public final AppCompatTextView view5;
    public final AppCompatTextView view6;
    public final AppCompatTextView view7;

    public CouponListItemData mData;

    public ItemCouponListBinding(Object _bindingComponent, View _root, ConstraintLayout layout, ConstraintLayout layout1, AppCompatTextView view1, AppCompatTextView view2, AppCompatTextView view3, AppCompatTextView view4, AppCompatTextView view5, AppCompatTextView view6, AppCompatTextView view7) {
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.layout1 = layout1;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }

    public static ItemCouponListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_coupon_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
