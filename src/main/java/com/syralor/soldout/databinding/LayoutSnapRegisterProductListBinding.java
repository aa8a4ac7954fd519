/*
 * Declares the binding type for the snap-register product list layout: a RecyclerView, a count
 * text, a name text and a SnapRegisterProductData holder. The subclass binds the holder's
 * placeholder into nameText, and inflate creates the binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterProductData;

public abstract class LayoutSnapRegisterProductListBinding extends ViewDataBinding {
   /**
    * Zero observed local fields: updates reach the layout only through setVariable, never through
    * change callbacks.
    */
   public LayoutSnapRegisterProductListBinding(Object _bindingComponent, View _root, RecyclerView productList, AppCompatTextView countText, AppCompatTextView nameText) {
      super(_bindingComponent, _root, 0);
      this.productList = productList;
      this.countText = countText;
      this.nameText = nameText;
   }

   public static final int DEFAULT_FLAGS;
   public final RecyclerView productList;
   public final AppCompatTextView countText;
   public final AppCompatTextView nameText;
   /**
    * Assigned through setVariable under id 78. getPlaceholder on it supplies the text shown in
    * nameText.
    */
   public SnapRegisterProductData productData;

   static {
      DEFAULT_FLAGS = 0;
   }

    /**
     * Inflates with the default DataBindingComponent registered in DataBindingUtil.
     */
    public static LayoutSnapRegisterProductListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.layout_snap_register_product_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
