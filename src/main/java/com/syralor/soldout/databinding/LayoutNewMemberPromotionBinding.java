/*
 * Declares the new member promotion binding: a Chronometer, an image, title and description text
 * views, and a NewMemberPromotionResponse variable. The views are fixed at construction. The
 * variable is set through the abstract setPromotionData, which a concrete binding implements.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import android.widget.Chronometer;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.NewMemberPromotionResponse;

public abstract class LayoutNewMemberPromotionBinding
  extends ViewDataBinding {
  public NewMemberPromotionResponse promotionData;
  
  public final Chronometer countdownTimer;
  
  public final AppCompatImageView promotionImage;
  
  public final AppCompatTextView titleText;
  
  public final AppCompatTextView descriptionText;
  
  public LayoutNewMemberPromotionBinding(Object bindingComponent, View root, Chronometer countdownTimer, AppCompatImageView promotionImage, AppCompatTextView titleText, AppCompatTextView descriptionText) {
    // No observable local fields are reserved for this layout.
    super(bindingComponent, root, 0);
    this.countdownTimer = countdownTimer;
    this.promotionImage = promotionImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
  
  public abstract void setPromotionData(NewMemberPromotionResponse promotionData);
}
