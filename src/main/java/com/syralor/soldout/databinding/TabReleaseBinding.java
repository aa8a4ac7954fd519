/*
 * View binding for one release-calendar tab: inflate builds tab_release and finds its badge, title
 * and date views, and setItem writes a ReleaseTabItem into them at once and keeps it for getItem.
 */
package com.syralor.soldout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.release.ReleaseTabItem;

/**
 * Binding of tab_release, one date tab of the release calendar (ReleaseActivity's tab mediator):
 * setting item writes its badge (the mention), title (the month, or today's label) and date.
 */
public final class TabReleaseBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatTextView tvBadge;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvDate;
    private ReleaseTabItem mItem;

    private TabReleaseBinding(LinearLayout rootView, AppCompatTextView tvBadge, AppCompatTextView tvTitle, AppCompatTextView tvDate) {
        this.rootView = rootView;
        this.tvBadge = tvBadge;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
    }

    public static TabReleaseBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back unattached, so the caller
        // must add it to a parent.
        View root = inflater.inflate(R.layout.tab_release, null, false);
        return new TabReleaseBinding((LinearLayout) root, root.findViewById(R.id.tv_badge),
            root.findViewById(R.id.tvTitle), root.findViewById(R.id.tvDate));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public ReleaseTabItem getItem() {
        return mItem;
    }

    public void setItem(ReleaseTabItem item) {
        mItem = item;
        tvBadge.setText(item.getMention());
        // Visibility depends only on null: a null mention hides the badge, but an empty mention
        // still shows an empty badge.
        tvBadge.setVisibility(item.getMention() == null ? View.GONE : View.VISIBLE);
        // With the literal on the left, a null type cannot throw; a TODAY type in any letter case
        // shows the localized string, and any other type shows the title.
        tvTitle.setText("TODAY".equalsIgnoreCase(item.getData().getType())
            ? rootView.getResources().getString(R.string.today) : item.getTitle());
        tvDate.setText(item.getDate());
    }
}
