/*
 * Abstract binding for a section header with a title view and a subtitle view. It holds the title
 * and subtitle strings, which the implementation's setters fill in, and the inflate method creates
 * the binding from the header layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFavoriteNewItemsRecommendHeaderBinding extends ViewDataBinding {
    public static final int ZERO;
    /**
     * Written only by the setTitle and setSubtitle implementations, and read during
     * executeBindings.
     */
    public String mTitle;
    public String mSubtitle;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    static {
        ZERO = 0;
    }

    public ItemFavoriteNewItemsRecommendHeaderBinding(Object _bindingComponent, View _root
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        ) {
        // A local field count of 0 means no observable fields are tracked, so field-change
        // callbacks have nothing to report.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Implementations must store the value, mark it dirty and request a rebind so that the text
     * view updates.
     */
    public abstract void setTitle(String Title);

    public abstract void setSubtitle(String Subtitle);

    public static ItemFavoriteNewItemsRecommendHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_favorite_new_items_recommend_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
