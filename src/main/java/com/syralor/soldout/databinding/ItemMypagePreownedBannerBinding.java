/*
 * Declares the preowned-banner row binding: one image and two text views, plus the preowned data
 * variable that the implementation reads. Unlike its sibling classes, the constructor takes the
 * root first and the binding component last. inflate loads item_mypage_preowned_banner with the
 * default component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.mypage.data.MyPagePreownedData;

public abstract class ItemMypagePreownedBannerBinding extends ViewDataBinding {

    public MyPagePreownedData mPreownedData;
    // items
    public final AppCompatImageView image;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public ItemMypagePreownedBannerBinding(View _root, AppCompatImageView image
        , AppCompatTextView titleText, AppCompatTextView subtitleText
        , Object _bindingComponent) {
        // Zero observable slots means nothing in this row is watched for field changes, so updates
        // come only through setVariable or invalidateAll.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ItemMypagePreownedBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_mypage_preowned_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
