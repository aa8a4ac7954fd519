/*
 * Resolves the three numbered link text views and the "more" text view under a root by id and
 * keeps them in final fields. A caller passes the inflated root to bind once, which looks each id
 * up and hands the results to the constructor; getRoot then returns that root unchanged.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.syralor.soldout.R;

/**
 * View binding of layout_history_list_item_tail_link (HistoryListItemTailLinkView inflates it into
 * itself): three link slots and the "more" arrow.
 */
public final class LayoutHistoryListItemTailLinkBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatTextView tvHistoryListItemTailLink1;
    public final AppCompatTextView tvHistoryListItemTailLink2;
    public final AppCompatTextView tvHistoryListItemTailLink3;
    public final AppCompatTextView tvHistoryListItemTailLinkMore;

    public LayoutHistoryListItemTailLinkBinding(View rootView, AppCompatTextView tvHistoryListItemTailLink1,
            AppCompatTextView tvHistoryListItemTailLink2, AppCompatTextView tvHistoryListItemTailLink3,
            AppCompatTextView tvHistoryListItemTailLinkMore) {
        this.rootView = rootView;
        this.tvHistoryListItemTailLink1 = tvHistoryListItemTailLink1;
        this.tvHistoryListItemTailLink2 = tvHistoryListItemTailLink2;
        this.tvHistoryListItemTailLink3 = tvHistoryListItemTailLink3;
        this.tvHistoryListItemTailLinkMore = tvHistoryListItemTailLinkMore;
    }

    public static LayoutHistoryListItemTailLinkBinding bind(View rootView) {
        // Throws NullPointerException naming rootView on null input, whereas an id missing under a
        // valid root gives a null field, because findViewById returns null rather than throwing.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // All four arguments are AppCompatTextView and are matched by position alone, so
        // reordering these lookups would compile and silently swap the link slots.
        return new LayoutHistoryListItemTailLinkBinding(rootView,
                rootView.findViewById(R.id.tvHistoryListItemTailLink1),
                rootView.findViewById(R.id.tvHistoryListItemTailLink2),
                rootView.findViewById(R.id.tvHistoryListItemTailLink3),
                rootView.findViewById(R.id.tvHistoryListItemTailLinkMore));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
