/*
 * Declares the binding type for the snap-register unit list layout: a RecyclerView, a count text,
 * a name text, a divider view and a SnapRegisterUnitData holder. The subclass shows the holder's
 * name in unitName, and inflate returns a ready binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterUnitData;

public abstract class LayoutSnapRegisterUnitListBinding extends ViewDataBinding {
   /**
    * Zero observed local fields, so the subclass only reacts to setVariable and invalidateAll.
    */
   public LayoutSnapRegisterUnitListBinding(Object _bindingComponent, View _root, RecyclerView unitList, AppCompatTextView unitCount, AppCompatTextView unitName, View unitDivider) {
      super(_bindingComponent, _root, 0);
      this.unitList = unitList;
      this.unitCount = unitCount;
      this.unitName = unitName;
      this.unitDivider = unitDivider;
   }

   public static final int DEFAULT_FLAGS;
   public final RecyclerView unitList;
   public final AppCompatTextView unitCount;
   public final AppCompatTextView unitName;
   public final View unitDivider;
   /**
    * Written by setVariable for id 78. On rebind, getName on it fills unitName, or clears it when
    * this is null.
    */
   public SnapRegisterUnitData unitData;

   static {
      DEFAULT_FLAGS = 0;
   }

    /**
     * Creates the binding with the default component from DataBindingUtil.
     */
    public static LayoutSnapRegisterUnitListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.layout_snap_register_unit_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
