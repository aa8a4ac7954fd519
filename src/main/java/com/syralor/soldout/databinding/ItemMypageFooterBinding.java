/*
 * Declares the my-page footer binding, exposing the footer list and its label, sub-label and
 * action text views; it holds no data variable.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemMypageFooterBinding extends ViewDataBinding {
    public static final int NONE;
    public final RecyclerView footerList;
    public final AppCompatTextView footerLabel;
    public final AppCompatTextView footerSubLabel;
    public final AppCompatTextView footerActionText;

    static {
        NONE = 0;
    }

    public ItemMypageFooterBinding(Object bindingComponent, View root, RecyclerView footerList,
            AppCompatTextView footerLabel, AppCompatTextView footerSubLabel, AppCompatTextView footerActionText) {
        // Zero observable local fields, so nothing here reports changes back to this binding.
        super(bindingComponent, root, 0);
        this.footerList = footerList;
        this.footerLabel = footerLabel;
        this.footerSubLabel = footerSubLabel;
        this.footerActionText = footerActionText;
    }

    /**
     * Inflates item_mypage_footer, attaching it to root only when attachToRoot is true, and
     * returns its binding.
     */
    public static ItemMypageFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_mypage_footer, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
