/*
 * Declares the views and data slot for the image-plan home item: an image, a nested RecyclerView
 * and a header text view, plus a nullable HomeImagePlanData that the concrete subclass reads on
 * each rebind. inflate creates the binding from the item_home_image_plan layout through
 * ViewDataBinding.inflateInternal, using the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeImagePlanData;

public abstract class ItemHomeImagePlanBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The local field count is fixed at 0, matching LOCAL_FIELD_COUNT. The three views are final and
   * are assigned only here.
   */
  public ItemHomeImagePlanBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, RecyclerView recyclerView, AppCompatTextView textView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Public and unset until setVariable stores an item. A null value is allowed, and it leads to a
   * hidden header and a null image path.
   */
  @Nullable
  public HomeImagePlanData planData;

    /**
     * With attachToRoot false, root only supplies layout params and the returned view is not added
     * to it.
     */
    public static ItemHomeImagePlanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_image_plan, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
