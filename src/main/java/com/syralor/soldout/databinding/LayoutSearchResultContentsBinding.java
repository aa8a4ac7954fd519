/*
 * Abstract binding for a search-result contents row. It holds the image and title views taken from
 * the layout and the mEventInfo variable, and leaves setEventInfo to a subclass that stores the
 * item and schedules a rebind.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.SearchResultEventInfoItem;

public abstract class LayoutSearchResultContentsBinding extends ViewDataBinding {

    public SearchResultEventInfoItem mEventInfo;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;

    public LayoutSearchResultContentsBinding(Object _bindingComponent, View _root,
        AppCompatImageView imageView, AppCompatTextView titleView) {
        // The final 0 registers no observable local fields, which is why the subclass's
        // onFieldChange can simply return false.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
    }
    public abstract void setEventInfo(SearchResultEventInfoItem EventInfo);

}
