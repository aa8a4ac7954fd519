/*
 * Declares the views of a home template section that combines a WebView with a nested list, a
 * title, a subtitle and an included more button, along with the HomeTemplate16TypeYoutubeData it
 * shows. inflate builds the item_home_template_16_type_youtube layout and returns its concrete
 * binding.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeYoutubeData;
import android.view.View;
import android.webkit.WebView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of layout ? that ItemHomeTemplate16TypeYoutubeBindingImpl binds.
 */
public abstract class ItemHomeTemplate16TypeYoutubeBinding extends ViewDataBinding {
    /**
     * A public field with no setter in this class.
     */
    public HomeTemplate16TypeYoutubeData youtubeData;

    public final ConstraintLayout container;
    public final ConstraintLayout contentLayout;
    /**
     * A nested binding for the included more-button layout, so its views are reached through this
     * object and not through this class.
     */
    public final LayoutHomeTemplate16TypeMoreButtonBinding moreButton;
    public final RecyclerView rvHomeTemplate16TypeYoutube;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final WebView wvHomeTemplate16TypeYoutube;

    public ItemHomeTemplate16TypeYoutubeBinding(Object _bindingComponent, View _root, ConstraintLayout container, ConstraintLayout contentLayout, LayoutHomeTemplate16TypeMoreButtonBinding moreButton, RecyclerView rvHomeTemplate16TypeYoutube, AppCompatTextView titleView, AppCompatTextView subtitleView, WebView wvHomeTemplate16TypeYoutube) {
        // Unlike the other bindings here this passes 1, which reserves one local field slot the
        // concrete binding can observe for changes.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.contentLayout = contentLayout;
        this.moreButton = moreButton;
        this.rvHomeTemplate16TypeYoutube = rvHomeTemplate16TypeYoutube;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.wvHomeTemplate16TypeYoutube = wvHomeTemplate16TypeYoutube;
    }

    public static ItemHomeTemplate16TypeYoutubeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_16_type_youtube, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
