/*
 * Abstract data binding for the pre-owned care images row: it holds two HistoryPreownedCareImages
 * variables, one for care images and one for pre-owned images, plus a container and two lists from
 * item_history_buy_detailed_preowned_care_images. The setters are abstract, so the Impl subclass
 * can record which variable changed before a rebind. inflate uses DataBindingUtil's default
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.trade.HistoryPreownedCareImages;

public abstract class ItemHistoryBuyDetailedPreownedCareImagesBinding extends ViewDataBinding {
  public static final int INIT_VALUE;

  public HistoryPreownedCareImages mCareImages;

  public HistoryPreownedCareImages mPreownedCareImages;

  public final LinearLayoutCompat rootContainer;

  public final RecyclerView careImagesList;

  public final RecyclerView preownedImagesList;

  static {
    INIT_VALUE = 0;
  }

  public ItemHistoryBuyDetailedPreownedCareImagesBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat rootContainer, RecyclerView careImagesList,
      RecyclerView preownedImagesList) {
    // With zero observed local fields, the two variables are plain values, so changes inside them
    // are not seen until a setter or invalidateAll runs again.
    super(_bindingComponent, _root, 0);
    this.rootContainer = rootContainer;
    this.careImagesList = careImagesList;
    this.preownedImagesList = preownedImagesList;
  }

  public abstract void setCareImages(HistoryPreownedCareImages careImages);

  public abstract void setPreownedCareImages(HistoryPreownedCareImages preownedCareImages);

    public static ItemHistoryBuyDetailedPreownedCareImagesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_buy_detailed_preowned_care_images, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
