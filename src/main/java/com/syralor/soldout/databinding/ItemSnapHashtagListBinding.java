/*
 * Binding for one snap in the hashtag list. Besides the views passed to the constructor, it looks
 * up one extra text view, tvSnapHashTagListItemImages, by id on the root during construction. The
 * getters at the end return the same views under second names: the root as the item container,
 * imageList, tagList, the expandable title, the favorite count text and the Lottie favorite view.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.syralor.soldout.ui.screen.snap.list.base.SnapExpandableTextView;
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData;

/**
 * Views and variables of layout item_snap_hashtag_list that ItemSnapHashtagListBindingImpl binds.
 */
public abstract class ItemSnapHashtagListBinding extends ViewDataBinding {
    public final AppCompatImageView writerThumb;
    public final AppCompatImageView imageCountText;
    public final AppCompatImageView imageView;
    public final LottieAnimationView lottieAnimationView;
    public final RecyclerView tagList;
    public final RecyclerView imageList;
    public final SnapExpandableTextView snapExpandableTextView;
    public final AppCompatTextView officialBadge;
    public final AppCompatTextView timeText;
    public final AppCompatTextView favoriteCountText;
    public final AppCompatTextView nameText;

    /**
     * Mutable data field with no setter in this class.
     */
    public SnapListItemData data;

    public ItemSnapHashtagListBinding(Object _bindingComponent, View _root, AppCompatImageView writerThumb, AppCompatImageView imageCountText, AppCompatImageView imageView, LottieAnimationView lottieAnimationView, RecyclerView tagList, RecyclerView imageList, SnapExpandableTextView snapExpandableTextView, AppCompatTextView officialBadge, AppCompatTextView timeText, AppCompatTextView favoriteCountText, AppCompatTextView nameText) {
        // 0 observable local fields, so no listeners are registered.
        super(_bindingComponent, _root, 0);
        this.writerThumb = writerThumb;
        this.imageCountText = imageCountText;
        this.imageView = imageView;
        this.lottieAnimationView = lottieAnimationView;
        this.tagList = tagList;
        this.imageList = imageList;
        this.snapExpandableTextView = snapExpandableTextView;
        this.officialBadge = officialBadge;
        this.timeText = timeText;
        this.favoriteCountText = favoriteCountText;
        this.nameText = nameText;
        // Looked up by id rather than passed in. findViewById returns null when the root holds no
        // view with that id, and in that case this final field stays null.
        this.tvSnapHashTagListItemImages = _root.findViewById(com.syralor.soldout.R.id.snap_hashtag_list_image_count);
    }

    public static ItemSnapHashtagListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_hashtag_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // The list adapter reads the same views under these names.
    public final AppCompatTextView tvSnapHashTagListItemImages;
    /**
     * Returns getRoot(), which is the _root view handed to super in the constructor.
     */
    public View getItemContainer() { return getRoot(); }
    /**
     * Returns the imageList recycler view object itself.
     */
    public RecyclerView getIvImages() { return imageList; }
    /**
     * Note the pairing: getRvProductItems returns tagList, not imageList.
     */
    public RecyclerView getRvProductItems() { return tagList; }
    /**
     * Same SnapExpandableTextView object as the snapExpandableTextView field.
     */
    public SnapExpandableTextView getTitle() { return snapExpandableTextView; }
    public AppCompatTextView getTvSnapHashTagListItemFavoriteCount() { return favoriteCountText; }
    /**
     * Same LottieAnimationView object as the public lottieAnimationView field, so changes made
     * through either name affect one view.
     */
    public LottieAnimationView getLavSnapHashTagListItemFavorite() { return lottieAnimationView; }
}
