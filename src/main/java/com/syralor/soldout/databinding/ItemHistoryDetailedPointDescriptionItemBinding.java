/*
 * Declares the binding surface for a point description row: title and value text views fixed by
 * the constructor, and two inputs that subclasses store through setText and setEmphasis, a text
 * string and an int emphasis. inflate builds the row from the point description layout with the
 * default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryDetailedPointDescriptionItemBinding extends ViewDataBinding {

    public static final int NONE;

    public String mText;

    /**
     * mEmphasis defaults to 0 until setEmphasis is called.
     */
    public int mEmphasis;

    public final AppCompatTextView titleView;

    public final AppCompatTextView valueView;

    static {
        NONE = 0;
    }

    public ItemHistoryDetailedPointDescriptionItemBinding(Object _bindingComponent, View _root,
            AppCompatTextView titleView, AppCompatTextView valueView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setText(String text);

    public abstract void setEmphasis(int emphasis);

    public static ItemHistoryDetailedPointDescriptionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_detailed_point_description_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
