/*
 * A plain view binding rather than a data binding. bind takes an already inflated root, finds the
 * two chip-row containers by id and wraps them, and getRoot hands that root back.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.syralor.soldout.R;

/**
 * View binding of layout_history_chip_list (HistoryChipListView inflates it into itself): the two
 * chip rows.
 */
public final class LayoutHistoryChipListBinding implements ViewBinding {
    public final View rootView;
    public final LinearLayoutCompat llHistoryChipList1f;
    public final LinearLayoutCompat llHistoryChipList2f;

    public LayoutHistoryChipListBinding(View rootView, LinearLayoutCompat llHistoryChipList1f,
            LinearLayoutCompat llHistoryChipList2f) {
        this.rootView = rootView;
        this.llHistoryChipList1f = llHistoryChipList1f;
        this.llHistoryChipList2f = llHistoryChipList2f;
    }

    public static LayoutHistoryChipListBinding bind(View rootView) {
        // Fails fast with the message "rootView" instead of failing later inside findViewById.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The rows are looked up without null checks, so a root lacking either id yields a binding
        // with a null field.
        return new LayoutHistoryChipListBinding(rootView,
                rootView.findViewById(R.id.llHistoryChipList1f),
                rootView.findViewById(R.id.llHistoryChipList2f));
    }

    @Override
    public final View getRoot() {
        // Returns exactly the view passed to bind.
        return rootView;
    }
}
