package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of layout activity_sitemap that SitemapActivity reads: the close toolbar, the to-top button, the list and
 * its loading shimmer. The 0 passed to super means no observable fields.
 */
public abstract class ActivitySitemapBinding extends ViewDataBinding {
    public final LayoutCommonTopBinding incSitemapToTop;
    public final LayoutCommonToolbarBinding incSitemapToolbar;
    public final RecyclerView rvSitemap;
    public final ShimmerFrameLayout sflSitemap;

    public ActivitySitemapBinding(Object _bindingComponent, View _root, LayoutCommonTopBinding incSitemapToTop,
            LayoutCommonToolbarBinding incSitemapToolbar, RecyclerView rvSitemap, ShimmerFrameLayout sflSitemap) {
        super(_bindingComponent, _root, 0);
        this.incSitemapToTop = incSitemapToTop;
        this.incSitemapToolbar = incSitemapToolbar;
        this.rvSitemap = rvSitemap;
        this.sflSitemap = sflSitemap;
    }
}
