/*
 * Keeps references to the notice detail layout's views: a toolbar binding, a nested scroll view, a
 * shimmer placeholder, three text views and a divider. All are final and set once. No view model
 * field is declared, so values reach these views only through direct use of the fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views and variables of layout activity_notice_detailed that ActivityNoticeDetailedBindingImpl binds.
 */
public abstract class ActivityNoticeDetailedBinding extends ViewDataBinding {
    public final LayoutCommonToolbarBinding toolbar;
    public final NestedScrollView nslNoticeDetailed;
    public final ShimmerFrameLayout sflNoticeDetailed;
    /**
     * dateText, contentText and titleText arrive in that order and share one type, so a misordered
     * call still compiles but fills the wrong field.
     */
    public final AppCompatTextView dateText;
    public final AppCompatTextView contentText;
    public final AppCompatTextView titleText;
    public final View divider;

    public ActivityNoticeDetailedBinding(Object _bindingComponent, View _root, LayoutCommonToolbarBinding toolbar, NestedScrollView nslNoticeDetailed, ShimmerFrameLayout sflNoticeDetailed, AppCompatTextView dateText, AppCompatTextView contentText, AppCompatTextView titleText, View divider) {
        // One observable slot is allocated, which makes slot id 0 the only valid one.
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.nslNoticeDetailed = nslNoticeDetailed;
        this.sflNoticeDetailed = sflNoticeDetailed;
        this.dateText = dateText;
        this.contentText = contentText;
        this.titleText = titleText;
        this.divider = divider;
    }
}
