/*
 * Holds the views of a bottom sheet made of an included title, two instances of the same
 * info-change item layout, two bullet-marked text views and an included bottom button. The
 * subclass fills these fields, and inflate builds the sheet from its layout using the default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.utils.customviews.CenterBulletMarkTextView;

public abstract class SheetHistorySellDetailedProductConfirmCsInfoChangeBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout contentLayout;

  public final ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBinding firstSheet;

  public final LayoutCommonBottomButtonBinding confirmButton;

  /**
   * This is the second instance of the item layout that firstSheet also uses; only the field tells
   * the two apart.
   */
  public final ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBinding second;

  public final LayoutBottomSheetTitleBinding titleBinding;

  public final CenterBulletMarkTextView firstInfoText;

  public final CenterBulletMarkTextView secondInfoText;

  static {
    DEFAULT_VALUE = 0;
  }

  public SheetHistorySellDetailedProductConfirmCsInfoChangeBinding(Object _bindingComponent,
      View _root, ConstraintLayout contentLayout,
      ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBinding firstSheet,
      LayoutCommonBottomButtonBinding confirmButton,
      ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBinding second,
      LayoutBottomSheetTitleBinding title, CenterBulletMarkTextView firstInfoText,
      CenterBulletMarkTextView secondInfoText) {
    // Passes 4 local fields, one for each included binding: title, confirm button, first sheet and
    // second. They match ids 0 to 3 in the subclass's onFieldChange.
    super(_bindingComponent, _root, 4);
    this.contentLayout = contentLayout;
    this.firstSheet = firstSheet;
    this.confirmButton = confirmButton;
    this.second = second;
    this.titleBinding = title;
    this.firstInfoText = firstInfoText;
    this.secondInfoText = secondInfoText;
  }

    public static SheetHistorySellDetailedProductConfirmCsInfoChangeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.sheet_history_sell_detailed_product_confirm_cs_info_change, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
