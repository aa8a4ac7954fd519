package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the photo list layout. It holds only the RecyclerView and tracks no observable
 * fields.
 */
public abstract class LayoutSnapRegisterPhotoListBinding extends ViewDataBinding {
   public LayoutSnapRegisterPhotoListBinding(Object _bindingComponent, View _root, RecyclerView photoList) {
      super(_bindingComponent, _root, 0);
      this.photoList = photoList;
   }

   public static final int DEFAULT_FLAGS;
   public final RecyclerView photoList;

   static {
      DEFAULT_FLAGS = 0;
   }
}
