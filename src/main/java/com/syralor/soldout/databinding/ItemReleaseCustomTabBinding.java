/*
 * Abstract binding base for a tab item with title and subtitle views. It declares setters for the
 * title, the subtitle and a LiveData visibility source, which a subclass implements. The three
 * m-fields hold the values last passed to those setters.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public abstract class ItemReleaseCustomTabBinding extends ViewDataBinding {
    public String mSubtitle;
    public String mTitle;
    public LiveData mVisibleData;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public ItemReleaseCustomTabBinding(Object _bindingComponent, View _root
        , AppCompatTextView subtitleView
        , AppCompatTextView titleView
    ) {
        // An observed-field count of 1 reserves the single observed slot that the subclass fills
        // with mVisibleData.
        super(_bindingComponent, _root, 1);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public abstract void setVisibleData(LiveData visibleData);
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
}
