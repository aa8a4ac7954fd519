/*
 * Declares the binding for a return-pickup item: one returnInfo variable, the eight views that
 * ItemHistorySellDetailedReturnBindingImpl writes from it, and inflate for creating it from the
 * layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedReturnInfoData;

public abstract class ItemHistorySellDetailedReturnBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Set through setVariable in the implementation, which then rebinds from its pickup data.
   */
  public HistorySellDetailedReturnInfoData returnInfo;

  /**
   * The implementation hides this view and valueView together when neither a title nor a seller
   * name is shown.
   */
  public final ConstraintLayout containerLayout;

  public final AppCompatTextView infoView;

  public final AppCompatTextView valueView;

  public final AppCompatTextView firstRowView;

  public final AppCompatTextView secondRowView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  /**
   * Shares the subtitle's visibility in the implementation.
   */
  public final View dividerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemHistorySellDetailedReturnBinding(Object _bindingComponent, View _root,
      ConstraintLayout containerLayout,
      AppCompatTextView infoView,
      AppCompatTextView valueView,
      AppCompatTextView firstRowView,
      AppCompatTextView secondRowView,
      AppCompatTextView titleView,
      AppCompatTextView subtitleView, View dividerView) {
    // Zero observable local fields, so field-change callbacks have nothing to track.
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
    this.infoView = infoView;
    this.valueView = valueView;
    this.firstRowView = firstRowView;
    this.secondRowView = secondRowView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dividerView = dividerView;
  }

    public static ItemHistorySellDetailedReturnBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the item layout and returns its binding, using the default component from
        // DataBindingUtil.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_sell_detailed_return, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
