/*
 * Declares the binding type for the snap-register photo list layout. Only the RecyclerView is kept
 * as a field, and inflate builds the concrete subclass through ViewDataBinding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutSnapRegisterPhotoListBinding extends ViewDataBinding {
   public LayoutSnapRegisterPhotoListBinding(Object _bindingComponent, View _root, RecyclerView photoList) {
      super(_bindingComponent, _root, 0);
      this.photoList = photoList;
   }

   public static final int DEFAULT_FLAGS;
   /**
    * Final view reference. Its adapter and items are set by callers, since no binding expression
    * touches it.
    */
   public final RecyclerView photoList;

   static {
      DEFAULT_FLAGS = 0;
   }

    public static LayoutSnapRegisterPhotoListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.layout_snap_register_photo_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
