/*
 * Declares the three views the convenience-register guide shows or hides and the guide data they
 * are bound from, with setGuideData left to the subclass. Local field count 0 means the guide data
 * is not observed, so the views refresh only when a new object is set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.delivery.convenience.register.data.DeliveryConvenienceRegisterGuideData;

public abstract class LayoutDeliveryConvenienceRegisterGuideBinding extends ViewDataBinding {
  public final LinearLayoutCompat guideContainer;

  public final RecyclerView guideList;

  public final AppCompatTextView guideTextView;

  public DeliveryConvenienceRegisterGuideData guideData;

  public LayoutDeliveryConvenienceRegisterGuideBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat guideContainer, RecyclerView guideList,
      AppCompatTextView guideTextView) {
    super(_bindingComponent, _root, 0);
    this.guideContainer = guideContainer;
    this.guideList = guideList;
    this.guideTextView = guideTextView;
  }

  public abstract void setGuideData(DeliveryConvenienceRegisterGuideData guideData);
}
