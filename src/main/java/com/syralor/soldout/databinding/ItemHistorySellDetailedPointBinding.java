/*
 * Base type for the point item binding in sell history. It exposes a root ConstraintLayout, a
 * point container and a point text view, and holds the data variable. Its inflate method creates
 * the concrete binding through the default component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPointData;

public abstract class ItemHistorySellDetailedPointBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat pointContainer;
    @NonNull
    public final AppCompatTextView pointText;
    @Nullable
    public HistorySellDetailedPointData data;
    public static final int defaultValue = 0;

    public ItemHistorySellDetailedPointBinding(Object bindingComponent, @NonNull View root
, ConstraintLayout rootLayout
, LinearLayoutCompat pointContainer
, AppCompatTextView pointText
) {
        // The count 0 means no fields are observed, because the layout includes no other binding
        // and the three views are plain widgets.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.pointContainer = pointContainer;
        this.pointText = pointText;
    }

    public static ItemHistorySellDetailedPointBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_sell_detailed_point, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
