/*
 * Holds the views of a push-banner sheet along with the InitPushBannerResponse it shows. The
 * subclass implements setPushBanner to store that response and refresh the buttons, image and
 * texts. inflate builds the layout through the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.InitPushBannerResponse;

public abstract class SheetMainPushBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Holds the last banner passed to setPushBanner; it may be null, in which case
   * SheetMainPushBindingImpl binds the default button labels and passes null for the image path
   * and texts.
   */
  public InitPushBannerResponse mPushBanner;

  public final AppCompatButton cancelButton;

  public final AppCompatButton confirmButton;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView bannerImage;

  public final AppCompatTextView bodyText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public SheetMainPushBinding(Object _bindingComponent, View _root,
      AppCompatButton cancelButton, AppCompatButton confirmButton,
      ConstraintLayout contentLayout, AppCompatImageView bannerImage,
      AppCompatTextView bodyText, AppCompatTextView descriptionText,
      AppCompatTextView titleText) {
    // Passes 0 local fields: the banner is a plain variable, so changes inside it are seen only
    // when setPushBanner is called again.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.bannerImage = bannerImage;
    this.bodyText = bodyText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  /**
   * SheetMainPushBindingImpl stores the banner, sets a dirty bit and requests a rebind.
   */
  public abstract void setPushBanner(InitPushBannerResponse pushBanner);

    public static SheetMainPushBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.sheet_main_push, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
