/*
 * Declares the binding type for the main join banner popup: two buttons, top and bottom
 * containers, an image frame and a shapeable banner image, plus title and subtitle strings. The
 * setters for those strings are abstract, so a subclass decides how they reach the views. inflate
 * builds the binding through ViewDataBinding.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class PopupMainJoinBannerBinding extends ViewDataBinding {
   /**
    * Passes 0 observed local fields, so title and subtitle reach the views only through their
    * setters.
    */
   public PopupMainJoinBannerBinding(Object _bindingComponent, View _root, AppCompatButton positiveButton, AppCompatButton negativeButton, ConstraintLayout topContainer, ConstraintLayout bottomContainer, FrameLayout imageFrame, ShapeableImageView bannerImage) {
      super(_bindingComponent, _root, 0);
      this.positiveButton = positiveButton;
      this.negativeButton = negativeButton;
      this.topContainer = topContainer;
      this.bottomContainer = bottomContainer;
      this.imageFrame = imageFrame;
      this.bannerImage = bannerImage;
   }

   public static final int DEFAULT_FLAGS;
   public final AppCompatButton positiveButton;
   public final AppCompatButton negativeButton;
   public final ConstraintLayout topContainer;
   public final ConstraintLayout bottomContainer;
   public final FrameLayout imageFrame;
   public final ShapeableImageView bannerImage;
   /**
    * Holds the value last passed to setSubtitle, as the setter is expected to keep it here.
    */
   public String subtitle;
   public String title;

   static {
      DEFAULT_FLAGS = 0;
   }

   /**
    * Implemented by the concrete binding, which receives the subtitle used by the popup layout.
    */
   public abstract void setSubtitle(String subtitle);

   public abstract void setTitle(String title);

    /**
     * Inflates the popup layout with the default DataBindingComponent from DataBindingUtil.
     */
    public static PopupMainJoinBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.popup_main_join_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
