/*
 * Declares the views of the batch-change result loading item, a circular progress indicator and
 * two text views, along with fields of type BatchChangeResultLoadingData. It inflates
 * item_batch_change_result_loading through the default binding component.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultLoadingData;
import android.view.View;

public abstract class ItemBatchChangeResultLoadingBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This public field has the same type as mData but is a separate field, so assigning one does
     * not change the other.
     */
    public BatchChangeResultLoadingData data;


    public static final int UNSET = 0;

    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

    public final androidx.appcompat.widget.AppCompatTextView loadingText;

    public final androidx.appcompat.widget.AppCompatTextView descriptionText;

    public com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultLoadingData mData;

    public ItemBatchChangeResultLoadingBinding(Object _bindingComponent, View _root,
        com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
        androidx.appcompat.widget.AppCompatTextView loadingText,
        androidx.appcompat.widget.AppCompatTextView descriptionText) {
        // Zero local fields are registered, so none of these views or data objects is observed for
        // field changes.
        super(_bindingComponent, _root, 0);
        this.progressIndicator = progressIndicator;
        this.loadingText = loadingText;
        this.descriptionText = descriptionText;
    }

    /**
     * attachToRoot is forwarded as given; when it is true, the inflated layout is added to root.
     */
    public static ItemBatchChangeResultLoadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_batch_change_result_loading, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
