/*
 * Declares the binding type for the snap-register comment layout: an edit field, a header text and
 * a counter text, plus one data holder. The concrete subclass fills in the rebind logic, and
 * callers get an instance through inflate.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterCommentData;

public abstract class LayoutSnapRegisterCommentBinding extends ViewDataBinding {
   /**
    * The 0 passed to ViewDataBinding is the number of observed local fields. Nothing here
    * registers a change listener, and the subclass's onFieldChange answers false for every id.
    */
   public LayoutSnapRegisterCommentBinding(Object _bindingComponent, View _root, AppCompatEditText commentInput, AppCompatTextView headerText, AppCompatTextView counterText) {
      super(_bindingComponent, _root, 0);
      this.commentInput = commentInput;
      this.headerText = headerText;
      this.counterText = counterText;
   }

   public static final int DEFAULT_FLAGS;
   public final AppCompatEditText commentInput;
   public final AppCompatTextView headerText;
   public final AppCompatTextView counterText;
   /**
    * Set by the subclass's setVariable under variable id 78. Its placeholder becomes the hint of
    * commentInput on the next rebind.
    */
   public SnapRegisterCommentData commentData;

   static {
      DEFAULT_FLAGS = 0;
   }

    /**
     * Uses the app-wide default DataBindingComponent, so binding adapters come from whatever
     * DataBindingUtil has registered.
     */
    public static LayoutSnapRegisterCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.layout_snap_register_comment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
