/*
 * Abstract binding that holds final references to its layout's toolbar include and web view; its
 * constructor passes 1 to the base as its count of local observable slots.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {

    public final LayoutCommonToolbarBinding toolbar;
    public final WebView webView;

    public ActivityWebviewBinding(Object bindingComponent, View root
                , LayoutCommonToolbarBinding toolbar
                , WebView webView
                 ) {
        super(bindingComponent, root, 1);
        this.toolbar = toolbar;
        this.webView = webView;
    }

}
