/*
 * Holds the views of one home list unit and the HomeSectionDataItem they display: a card, a nested
 * recycler view and three text views. The subclass receives the item through setVariable and
 * writes its fields into these views. Callers get an instance from inflate, which inflates the
 * item_home_template_04_unit layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public abstract class ItemHomeTemplate04UnitBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView subtitleText;

  public HomeSectionDataItem mItem;

  public ItemHomeTemplate04UnitBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, RecyclerView recyclerView, AppCompatTextView titleText,
      AppCompatTextView nameText, AppCompatTextView subtitleText) {
    // The zero tells the base class this binding observes no observable fields, so it creates no
    // field listeners.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }

    public static ItemHomeTemplate04UnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_04_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
