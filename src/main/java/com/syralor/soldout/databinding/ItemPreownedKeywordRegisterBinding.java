/*
 * Abstract binding for a keyword row in the pre-owned keyword register list. It holds a
 * PreownedKeywordRegisterItemData in mData and exposes the row's icon view and keyword text view
 * as fields. inflate builds it from item_preowned_keyword_register with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.preowned.keyword.register.data.PreownedKeywordRegisterItemData;

public abstract class ItemPreownedKeywordRegisterBinding extends ViewDataBinding {

    public static final int layoutId;

    public PreownedKeywordRegisterItemData mData;

    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView keywordView;

    static {
        layoutId = 0;
    }

    public ItemPreownedKeywordRegisterBinding(Object _bindingComponent, View _root, AppCompatImageView iconView, AppCompatTextView keywordView
    ) {
        // Passes 0 as the local field count, so no observable fields are tracked and changes
        // arrive only through setVariable or invalidateAll.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.keywordView = keywordView;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static ItemPreownedKeywordRegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_preowned_keyword_register, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
