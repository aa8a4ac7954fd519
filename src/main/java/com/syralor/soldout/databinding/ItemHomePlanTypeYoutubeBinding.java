/*
 * Abstract binding for a YouTube-type plan item. It holds root and content layouts, title and
 * subtitle text views, a web view for the video, a list, and an included more-button binding,
 * along with the item data. inflate builds it from its layout through the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeYoutubeData;

public abstract class ItemHomePlanTypeYoutubeBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public HomePlanTypeYoutubeData mData;

  public final ConstraintLayout contentLayout;

  /**
   * The more button is a nested binding for its own included layout, so the implementation
   * forwards invalidation, lifecycle and pending-binding checks to it.
   */
  public final LayoutHomePlanMoreButtonBinding moreButton;

  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public final WebView videoView;

  public ItemHomePlanTypeYoutubeBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      LayoutHomePlanMoreButtonBinding moreButton, RecyclerView recyclerView,
      AppCompatTextView titleView, AppCompatTextView subtitleView, WebView videoView) {
    // Reserves one observable local field; the implementation treats slot 0 as change events from
    // the included more-button binding.
    super(_bindingComponent, _root, 1);
    this.contentLayout = contentLayout;
    this.moreButton = moreButton;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.videoView = videoView;
  }

    public static ItemHomePlanTypeYoutubeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_plan_type_youtube, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
