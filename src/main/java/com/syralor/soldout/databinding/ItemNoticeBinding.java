/*
 * Holds the two text views and the bound notice item for the item_notice layout, as an abstract
 * base whose subclass writes the notice's title and creation time into them. inflate creates an
 * instance from that layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.NoticeListItem;

public abstract class ItemNoticeBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public NoticeListItem mItem;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Unlike the other bindings, this constructor takes the root first and the binding component
   * last, so callers must pass arguments in that order.
   */
  public ItemNoticeBinding(View _root, AppCompatTextView subtitleText,
      AppCompatTextView titleText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

    public static ItemNoticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_notice, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
