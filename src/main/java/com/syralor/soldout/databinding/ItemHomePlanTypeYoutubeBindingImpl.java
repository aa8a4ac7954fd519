/*
 * Turns a YouTube plan item's data into visibility and text for its layouts, title, subtitle, list
 * and included more button; the web view is exposed but not bound here. setVariable sets data bit
 * 0x2, a change reported by the more-button binding sets 0x1, and invalidateAll sets 0x4 and also
 * invalidates the child. executeBindings snapshots and clears these flags and recomputes every
 * view value only when 0x2 or 0x4 is pending. It then always lets the child run its own pending
 * bindings.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItem;
import com.syralor.soldout.domain.model.home.HomeSectionImageData;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeYoutubeData;

import java.util.ArrayList;

public class ItemHomePlanTypeYoutubeBindingImpl extends ItemHomePlanTypeYoutubeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: the more-button include under the root takes slot 6, and the video
        // view, which has no binding tag, is found by id at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_plan_more_button"},
            new int[] {6},
            new int[] {com.syralor.soldout.R.layout.layout_home_plan_more_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.videoView, 7);
    }

    public ItemHomePlanTypeYoutubeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomePlanTypeYoutubeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (LayoutHomePlanMoreButtonBinding) bindings[6]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (WebView) bindings[7]
            );
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Registers the more button as a child binding, so its changes reach this binding and its
        // rebinds run through executeBindings here.
        setContainedBinding(this.moreButton);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Runs after setContainedBinding, so the child is part of the first full invalidation.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well means a full refresh also rebinds the button's own
        // expressions.
        moreButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child counts as pending here, because this binding's
        // executeBindings is what flushes it.
        if (moreButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes with the same lifecycle owner as the parent.
        moreButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mData = (HomePlanTypeYoutubeData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMoreButton((LayoutHomePlanMoreButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreButton(LayoutHomePlanMoreButtonBinding MoreButton, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone fails the 0x6 mask in executeBindings, so such a change
                    // rebinds only the child, not this item's views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePlanTypeYoutubeData data = mData;
        String itemTitle = null;
        String itemSubTitle = null;
        int moreButtonVisibility = 0;
        boolean hasImage = false;
        boolean hasTitle = false;
        boolean hasSubTitle = false;
        boolean hasItems = false;
        boolean hasText = false;

        // Mask 0x6 is the data bit plus the invalidate-all bit. For example, flags 0x1 give 0x1 &
        // 0x6 = 0, so every value keeps its default and the view writes below are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            HomeDisplayGroupItem item = null;
            if (data != null) {
                // read data.item
                item = data.getItem();
            }

            HomeSectionImageData itemImage = null;
            // Stays null when data or item is null, and the size check below counts a null list as
            // 0; for example, three entries give hasItems true and an empty list gives false.
            ArrayList itemItemList = null;
            String itemDeepLink = null;
            // With null data or a null item, every string stays null, and the checks below turn
            // that into false flags and a GONE more button.
            if (item != null) {
                // read data.item.title
                itemTitle = item.getTitle();
                // read data.item.image
                itemImage = item.getImage();
                // read data.item.subTitle
                itemSubTitle = item.getSubTitle();
                // read data.item.itemList
                itemItemList = item.getItemList();
                // read data.item.deepLink
                itemDeepLink = item.getDeepLink();
            }

            String itemImageFullPath = null;
            if (itemImage != null) {
                // read data.item.image.fullPath
                itemImageFullPath = itemImage.getFullPath();
            }

                // TextUtils.isEmpty treats null and "" alike, so each of these flags is true only
                // for a string with at least one character.
                hasTitle = !TextUtils.isEmpty(itemTitle);
                hasSubTitle = !TextUtils.isEmpty(itemSubTitle);
                boolean hasDeepLink = !TextUtils.isEmpty(itemDeepLink);
                hasImage = !TextUtils.isEmpty(itemImageFullPath);
                // read data.item.itemList.size() > 0
                hasItems = (((itemItemList) != null) ? itemItemList.size() : 0) > 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(hasTitle) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasDeepLink) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // The deep link only decides the more button's visibility; its value is not passed
                // to any view here.
                moreButtonVisibility = hasDeepLink ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Worked case: title "" and subtitle "Watch" give hasTitle false, hasSubTitle true and
            // hasText true, so the content layout shows with only the subtitle visible.
            hasText = hasTitle ? true : hasSubTitle;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The root layout is shown only when the image has a non-empty full path, whatever the
            // title or list hold.
            BindingAdaptersKt.setVisible(this.rootLayout, hasImage);
            BindingAdaptersKt.setVisible(this.contentLayout, hasText);
            this.moreButton.getRoot().setVisibility(moreButtonVisibility);
            BindingAdaptersKt.setVisible(this.recyclerView, hasItems);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            BindingAdaptersKt.setVisible(this.titleView, hasTitle);
            TextViewBindingAdapter.setText(this.subtitleView, itemSubTitle);
            BindingAdaptersKt.setVisible(this.subtitleView, hasSubTitle);
        }
        // Runs even when this item's own views were skipped, so child changes flagged only by 0x1
        // are still applied.
        ViewDataBinding.executeBindingsOn(moreButton);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreButton
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.item.deepLink is empty
        flag 4 (0x10L): data.item.deepLink is not empty
        flag 5 (0x20L): data.item.title is empty
        flag 6 (0x40L): data.item.title is not empty
    flag mapping end*/
}
