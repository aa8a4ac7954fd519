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
    public HomeTemplate16TypeYoutubeData youtubeData;

    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout constraintLayout2;
    public final LayoutHomeTemplate16TypeMoreButtonBinding moreButton;
    public final RecyclerView rvHomeTemplate16TypeYoutube;
    public final AppCompatTextView textView;
    public final AppCompatTextView textView2;
    public final WebView wvHomeTemplate16TypeYoutube;

    public ItemHomeTemplate16TypeYoutubeBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LayoutHomeTemplate16TypeMoreButtonBinding moreButton, RecyclerView rvHomeTemplate16TypeYoutube, AppCompatTextView textView, AppCompatTextView textView2, WebView wvHomeTemplate16TypeYoutube) {
        super(_bindingComponent, _root, 1);
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.moreButton = moreButton;
        this.rvHomeTemplate16TypeYoutube = rvHomeTemplate16TypeYoutube;
        this.textView = textView;
        this.textView2 = textView2;
        this.wvHomeTemplate16TypeYoutube = wvHomeTemplate16TypeYoutube;
    }

    public static ItemHomeTemplate16TypeYoutubeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_16_type_youtube, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
