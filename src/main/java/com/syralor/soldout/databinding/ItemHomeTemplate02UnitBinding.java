/*
 * Holds the card and label views of the item_home_template_02_unit layout plus the
 * HomeSectionDataItem they show. inflate builds that layout with the default binding component,
 * and the subclass below fills mItem and writes the views.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public abstract class ItemHomeTemplate02UnitBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * Set by the subclass's setVariable for id 77 and read in its executeBindings; may be null.
     */
    public HomeSectionDataItem mItem;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemHomeTemplate02UnitBinding(Object _bindingComponent, View _root
        , MaterialCardView card
        , AppCompatTextView label
        ) {
        // The 0 matches LOCAL_FIELD_COUNT: no field of the item is observed for changes.
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.label = label;
    }

    public final MaterialCardView card;
    public final AppCompatTextView label;
    

    public static ItemHomeTemplate02UnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_02_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
