/*
 * Abstract binding for a home products unit row. It keeps a thumbnail, a product list, a title and
 * a rolling text view, plus mItem, the HomeSectionDataItem that the subclass reads when binding.
 * inflate builds the layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;
import com.yy.mobile.rollingtextview.RollingTextView;

public abstract class ItemHomeProductsUnitBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Written by the subclass's setVariable and read during its binding pass; null until set.
     */
    public HomeSectionDataItem mItem;
    public final AppCompatImageView thumbnail;
    public final RecyclerView productList;
    public final AppCompatTextView titleText;
    public final RollingTextView rollingText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemHomeProductsUnitBinding(Object component, View view, AppCompatImageView thumbnail, RecyclerView productList,
            AppCompatTextView titleText, RollingTextView rollingText) {
        // Zero observable fields: changes inside the item are not watched, only replacement of the
        // variable.
        super(component, view, 0);
        this.thumbnail = thumbnail;
        this.productList = productList;
        this.titleText = titleText;
        this.rollingText = rollingText;
    }

    public static ItemHomeProductsUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_products_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
