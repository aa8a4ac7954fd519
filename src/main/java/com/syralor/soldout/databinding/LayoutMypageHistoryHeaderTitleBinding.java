/*
 * Declares the history header binding: four string variables and the header layout, card, title
 * and subtitle views they drive. The implementation writes the title and subtitle into their
 * views. It uses the badge and description to decide whether the card is shown, and badgeText also
 * fills a view the base class does not expose.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class LayoutMypageHistoryHeaderTitleBinding
  extends ViewDataBinding {
  public String titleText;
  
  public String subtitleText;
  
  public String badgeText;
  
  public String descriptionText;
  
  public final ConstraintLayout headerLayout;
  
  public final MaterialCardView cardView;
  
  public final AppCompatTextView titleView;
  
  public final AppCompatTextView subtitleView;
  
  public LayoutMypageHistoryHeaderTitleBinding(Object bindingComponent, View root, ConstraintLayout headerLayout, MaterialCardView cardView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
    super(bindingComponent, root, 0);
    this.headerLayout = headerLayout;
    this.cardView = cardView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
  
  public abstract void setBadgeText(String badgeText);
  
  public abstract void setDescriptionText(String descriptionText);
  
  public abstract void setTitleText(String titleText);
  
  public abstract void setSubtitleText(String subtitleText);
}
