/*
 * Abstract binding for the batch-change result title item, with no view references, two fields of
 * type BatchChangeResultTitleData, and an inflate method for item_batch_change_result_title.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultTitleData;
import android.view.View;

public abstract class ItemBatchChangeResultTitleBinding extends androidx.databinding.ViewDataBinding {
    public BatchChangeResultTitleData titleData;


    public static final int UNSET = 0;

    public com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultTitleData mTitleData;

    public ItemBatchChangeResultTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Unlike most sibling bindings here, the local field count comes from the caller rather
        // than being fixed at zero.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemBatchChangeResultTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_batch_change_result_title, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
