/*
 * Declares the bound PointNotice, a RecyclerView and a title text view for a point guide sheet
 * item, and inflates item_point_guide_sheet. ItemPointGuideSheetBindingImpl writes only the title;
 * no binding expression there touches recyclerView.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.common.PointNotice;

public abstract class ItemPointGuideSheetBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    /**
     * Mutable, public and possibly null; assigned by setVariable in the Impl.
     */
    public PointNotice notice;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemPointGuideSheetBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        , AppCompatTextView titleText
    ) {
        // The 0 matches LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Inflates with the default binding component; attachToRoot has its LayoutInflater meaning.
     */
    public static ItemPointGuideSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_point_guide_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
