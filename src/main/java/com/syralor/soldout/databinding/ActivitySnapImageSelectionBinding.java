/*
 * Holds the image selection screen's toolbar binding, list, text view and a replaceable view model
 * for the subclass that binds them.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.snap.image.selection.SnapImageSelectionViewModel;

public abstract class ActivitySnapImageSelectionBinding extends ViewDataBinding {
  public final LayoutCommonToolbarBinding toolbarBinding;

  public final RecyclerView recyclerView;

  public final AppCompatTextView textView;

  public SnapImageSelectionViewModel mViewModel;

  public ActivitySnapImageSelectionBinding(Object _bindingComponent, View _root,
      LayoutCommonToolbarBinding toolbarBinding, RecyclerView recyclerView,
      AppCompatTextView textView) {
    // Two observable local fields are reserved; the subclass uses them for the selection LiveData
    // and the toolbar binding.
    super(_bindingComponent, _root, 2);
    this.toolbarBinding = toolbarBinding;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
