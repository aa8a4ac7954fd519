/*
 * Abstract base binding for a hot-issue row, holding seven views handed in by a subclass and the
 * ReleaseHotIssue shown in them. The constructor stores each view in a final field and tells the
 * base binding there are no observable local fields (count 0). inflate builds the layout through
 * ViewDataBinding.inflateInternal with the default binding component. The subclass fills hotIssue
 * and decides which views react to it.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.ReleaseHotIssue;

public abstract class ItemReleaseHotIssueBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public ItemReleaseHotIssueBinding(Object _bindingComponent, View _root
        , ConstraintLayout issueRoot, ConstraintLayout issueBody, ConstraintLayout issueFooter, AppCompatImageView issueImage, AppCompatTextView issueTitle, AppCompatTextView issueSubtitle, View issueDivider) {
        super(_bindingComponent, _root, 0);
        this.issueRoot = issueRoot;
        this.issueBody = issueBody;
        this.issueFooter = issueFooter;
        this.issueImage = issueImage;
        this.issueTitle = issueTitle;
        this.issueSubtitle = issueSubtitle;
        this.issueDivider = issueDivider;
    }

    /**
     * Written by the subclass's setVariable and read in its executeBindings; it can hold null,
     * because setVariable stores whatever it is given.
     */
    public ReleaseHotIssue hotIssue;

    @NonNull
    public final ConstraintLayout issueRoot;
    @NonNull
    public final ConstraintLayout issueBody;
    @NonNull
    public final ConstraintLayout issueFooter;
    @NonNull
    public final AppCompatImageView issueImage;
    @NonNull
    public final AppCompatTextView issueTitle;
    @NonNull
    public final AppCompatTextView issueSubtitle;
    @NonNull
    public final View issueDivider;

    public static ItemReleaseHotIssueBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight through, so with false the new layout is not added to
        // root.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_release_hot_issue, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
