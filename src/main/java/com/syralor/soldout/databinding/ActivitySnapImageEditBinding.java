/*
 * Holds the image edit screen's views and view model for the subclass that binds them. The card,
 * the included toolbar's binding, the list, the text view and the pager are final once the
 * constructor runs. The view model field can be replaced.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.snap.image.edit.SnapImageEditViewModel;

public abstract class ActivitySnapImageEditBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final LayoutCommonToolbarBinding toolbarBinding;

  public final RecyclerView recyclerView;

  public final AppCompatTextView textView;

  public final ViewPager2 viewPager;

  public SnapImageEditViewModel mViewModel;

  public ActivitySnapImageEditBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, LayoutCommonToolbarBinding toolbarBinding,
      RecyclerView recyclerView, AppCompatTextView textView, ViewPager2 viewPager) {
    // Two observable local fields are reserved; the subclass uses them for the images LiveData and
    // the toolbar binding.
    super(_bindingComponent, _root, 2);
    this.cardView = cardView;
    this.toolbarBinding = toolbarBinding;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.viewPager = viewPager;
  }
}
