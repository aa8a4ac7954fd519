/*
 * Binds a home-screen section to its views: from the bound data's item it sets the title and
 * subtitle text and shows or hides the image container, the text block, the list and an included
 * more-button layout. setVariable stores the data and sets bit 2 of mDirtyFlags, invalidateAll
 * sets bit 4, and a whole-binding change reported by the included more-button binding sets bit 1.
 * executeBindings copies and clears those bits under the object's lock and recomputes this
 * layout's views only when bit 2 or 4 is set. It then runs the more-button binding's own pending
 * work. The more-button binding is registered as a contained binding and receives the same
 * lifecycle owner.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItem;
import com.syralor.soldout.domain.model.home.HomeSectionImageData;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeYoutubeData;

import java.util.ArrayList;

public class ItemHomeTemplate16TypeYoutubeBindingImpl
        extends ItemHomeTemplate16TypeYoutubeBinding {
    /**
     * Eight binding slots: slot 0, the root, includes layout_home_template_16_type_more_button,
     * whose binding goes in slot 6, so the constructor can cast slot 6 to the included binding
     * type.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the web view id to slot 7 so mapBindings can find that view by id rather than by a
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 means the included more-button binding changed, 2 means youtubeData was set,
     * and 4 means full invalidation. executeBindings rebinds this layout's own views only under
     * mask 6, which covers bits 2 and 4.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_home_template_16_type_more_button"}, new int[]{6}, new int[]{R.layout.layout_home_template_16_type_more_button});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 7);
    }

    public ItemHomeTemplate16TypeYoutubeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and fills an 8-entry array of views and included
        // bindings, indexed by the slots above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }

    private ItemHomeTemplate16TypeYoutubeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1],
                (LayoutHomeTemplate16TypeMoreButtonBinding) bindings[6], (RecyclerView) bindings[5],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (WebView) bindings[7]);

        // All bits are set while the views are prepared; invalidateAll at the end replaces this
        // with bit 4 and schedules the first bind.
        this.mDirtyFlags = -1L;
        // Clears the binding tag that mapBindings used to locate this view; each bound view below
        // gets the same treatment.
        this.container.setTag((Object) null);

        this.contentLayout.setTag((Object) null);

        // Registers the included binding as a child so that it is bound together with this one.
        this.setContainedBinding(this.moreButton);

        ((ConstraintLayout) bindings[0]).setTag((Object) null);

        this.rvHomeTemplate16TypeYoutube.setTag((Object) null);

        this.titleView.setTag((Object) null);

        this.subtitleView.setTag((Object) null);

        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Passes the same owner on to the included more-button binding, so both observe the same
        // lifecycle.
        this.moreButton.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {

            // The bits are copied and cleared under the lock, so a setVariable or invalidateAll
            // that runs during binding leaves fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;

        }

        HomeTemplate16TypeYoutubeData data = this.youtubeData;
        // This is non-zero when youtubeData was set (bit 2) or everything was invalidated (bit 4);
        // bit 1 alone skips straight to the more-button pass.
        long dataFlags = dirtyFlags & 6L;
        String needBindingSubtitle = null;
        boolean isVisibleContentLayout = false;
        String needBindingTitle;
        boolean isVisibleSubtitleView;
        boolean isVisibleRecyclerView;
        int moreButtonVisibility;
        boolean isVisibleContainer;
        boolean isVisibleTitleView;

        if (dataFlags != 0L) {
            HomeDisplayGroupItem item;
            // A null data object or a null item leaves every string and the list null, so all
            // visibility results below come out false and the more button gets View.GONE.
            if (data != null) {
                item = data.getItem();
            } else {
                item = null;
            }
            String subTitle;
            HomeSectionImageData imageSrc;
            ArrayList contentsList;
            String moreLink;
            if (item != null) {
                subTitle = item.getSubTitle();
                imageSrc = item.getImage();
                needBindingTitle = item.getTitle();
                contentsList = item.getItemList();
                moreLink = item.getDeepLink();
            } else {
                moreLink = null;
                subTitle = null;
                imageSrc = null;
                needBindingTitle = null;
                contentsList = null;
            }
            boolean subtitleEmpty = TextUtils.isEmpty(subTitle);
            boolean titleEmpty = TextUtils.isEmpty(needBindingTitle);
            boolean moreLinkEmpty = TextUtils.isEmpty(moreLink);
            // The image URL only decides whether the container is shown. Example: getImage()
            // returns null, so url stays null, TextUtils.isEmpty is true and the container is
            // hidden.
            String url = null;
            if (imageSrc != null) {
                url = imageSrc.getFullPath();
            }
            // A null list counts as size 0, so the recycler view is shown only for a list with at
            // least one element.
            int contentsListSize = contentsList != null ? contentsList.size() : 0;
            isVisibleSubtitleView = !subtitleEmpty;
            isVisibleTitleView = !titleEmpty;
            boolean moreExistence = !moreLinkEmpty;
            boolean urlEmpty = TextUtils.isEmpty(url);
            isVisibleRecyclerView = contentsListSize > 0;
            if (dataFlags != 0L)
                dirtyFlags |= isVisibleSubtitleView ? 64L : 32L;
            if ((dirtyFlags & 6L) != 0L)
                dirtyFlags |= moreExistence ? 16L : 8L;
            // An empty or null deep link gives View.GONE for the included button's root; any
            // non-empty link gives View.VISIBLE.
            moreButtonVisibility = moreExistence ? View.VISIBLE : View.GONE;
            isVisibleContainer = !urlEmpty;
            needBindingSubtitle = subTitle;
        } else {
            // These defaults are never applied to views, because the updates below run under the
            // same mask that led to this branch.
            needBindingTitle = null;
            moreButtonVisibility = 0;
            isVisibleContainer = false;
            isVisibleTitleView = false;
            isVisibleRecyclerView = false;
            isVisibleSubtitleView = false;
        }

        long bindFlags = dirtyFlags & 6L;
        if (bindFlags != 0L) {
            // The text block is shown when either the subtitle or the title is present
            isVisibleContentLayout = !isVisibleSubtitleView ? isVisibleTitleView : true;
        }

        if (bindFlags != 0L) {
            // Text is set even on a hidden title or subtitle view, and it is null when that value
            // is missing.
            BindingAdaptersKt.setVisible(this.container, isVisibleContainer);
            BindingAdaptersKt.setVisible(this.contentLayout, isVisibleContentLayout);
            // The included layout is a separate binding, so it is shown or hidden through its root
            // view.
            this.moreButton.getRoot().setVisibility(moreButtonVisibility);
            BindingAdaptersKt.setVisible(this.rvHomeTemplate16TypeYoutube, isVisibleRecyclerView);
            TextViewBindingAdapter.setText(this.titleView, needBindingTitle);
            BindingAdaptersKt.setVisible(this.titleView, isVisibleTitleView);
            TextViewBindingAdapter.setText(this.subtitleView, needBindingSubtitle);
            BindingAdaptersKt.setVisible(this.subtitleView, isVisibleSubtitleView);

        }

        // This runs outside the mask check, so pending work in the included binding, such as a
        // change reported through bit 1, is applied on every pass.
        ViewDataBinding.executeBindingsOn(this.moreButton);

    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.moreButton.hasPendingBindings()) {
            return true;
        }
        return false;

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bits are replaced rather than ORed: bit 4 alone triggers a full recompute of
            // this layout's views, and the included binding is invalidated separately.
            this.mDirtyFlags = 4L;
        }

        this.moreButton.invalidateAll();

        this.requestRebind();

    }

    /**
     * Only a whole-binding change (BR._all) of the included layout is tracked: it sets bit 1 and
     * returns true, while any narrower field id returns false.
     */
    private boolean onChangeMoreButton(LayoutHomeTemplate16TypeMoreButtonBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included more-button binding; any other local field id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeMoreButton((LayoutHomeTemplate16TypeMoreButtonBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Variable id 77 is the only one handled here, and the cast throws ClassCastException for
        // a value of another type.
        if (77 == variableId) {
            this.youtubeData = (HomeTemplate16TypeYoutubeData) variable;
            synchronized (this) {
                // Bit 2 makes the next executeBindings recompute the section from the new item.
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(77);
            super.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
