/*
 * Declares the binding for an inventory banner row with two icons, a title text and a subtitle
 * text, bound to a trade index info item. inflate returns the binding for the
 * item_mypage_history_inventory_banner layout. The concrete subclass sets the texts from the item,
 * along with the visibility of the title, the subtitle and the first icon. The second icon is only
 * held as a reference.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.TradeIndexInfoItemData;

public abstract class ItemMypageHistoryInventoryBannerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public TradeIndexInfoItemData mItem;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public ItemMypageHistoryInventoryBannerBinding(Object _bindingComponent, View _root,
                                                   AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2,
                                                   AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // Zero observed local fields, so the subclass's onFieldChange has no index to handle.
        super(_bindingComponent, _root, 0);
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.subtitleText = appCompatTextView;
        this.titleText = appCompatTextView2;
    }

    public static ItemMypageHistoryInventoryBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_mypage_history_inventory_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
