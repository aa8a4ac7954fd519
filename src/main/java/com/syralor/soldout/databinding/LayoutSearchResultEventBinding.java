/*
 * Abstract binding for a search-result event row. It holds image, subtitle and title views plus
 * the mEventInfo variable, and leaves setEventInfo to a subclass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.SearchResultEventInfoItem;

public abstract class LayoutSearchResultEventBinding extends ViewDataBinding {

    public SearchResultEventInfoItem mEventInfo;
    public final AppCompatImageView imageView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public LayoutSearchResultEventBinding(View _root, AppCompatImageView imageView, AppCompatTextView subtitleView
        , AppCompatTextView titleView, Object _bindingComponent) {
        // The 0 means no observable local fields are registered.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public abstract void setEventInfo(SearchResultEventInfoItem EventInfo);

}
