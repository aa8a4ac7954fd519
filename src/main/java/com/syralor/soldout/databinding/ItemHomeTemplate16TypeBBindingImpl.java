/*
 * Binds a type B home section: a header with title and subtitle, an included more-button layout
 * and a RecyclerView of items, all driven by the HomeTemplate16TypeBData set through setVariable.
 * setVariable marks bit 0x2, invalidateAll marks 0x4, and a change inside the included binding
 * marks 0x1. executeBindings snapshots and clears these flags, derives text and visibility from
 * data.getItem(), and writes the views only when 0x2 or 0x4 is set. The included binding is
 * invalidated, checked for pending work and given the lifecycle owner together with this one, and
 * its bindings run at the end of every pass.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeBData;

import java.util.ArrayList;

public class ItemHomeTemplate16TypeBBindingImpl extends ItemHomeTemplate16TypeBBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the root at slot 0 contains the more-button layout, which becomes
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_template_16_type_more_button"},
            new int[] {5},
            new int[] {com.syralor.soldout.R.layout.layout_home_template_16_type_more_button});
        sViewsWithIds = new SparseIntArray();
        // thumbnailImage is found by id into slot 6; executeBindings never writes to it.
        sViewsWithIds.put(com.syralor.soldout.R.id.thumbnailImage, 6);
    }

    public ItemHomeTemplate16TypeBBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeTemplate16TypeBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (LayoutHomeTemplate16TypeMoreButtonBinding) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.constraintRoot.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.moreButtonBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the more-button layout.
        moreButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included layout still counts as pending for this binding.
        if (moreButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            this.mData = (HomeTemplate16TypeBData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(77);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes LiveData with the same owner.
        this.moreButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMoreButtonBinding((LayoutHomeTemplate16TypeMoreButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreButtonBinding(LayoutHomeTemplate16TypeMoreButtonBinding MoreButtonBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit lies outside the 0x6 mask, so it updates no views
        // here, while the child still applies its own changes through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeTemplate16TypeBData data = mData;
        // 0x2: data changed, 0x4: full rebind requested
        long dataFlags = dirtyFlags & 0x6L;
        String title = null;
        int headerVisibility = 0;
        String subtitle;
        boolean hasTitle;
        boolean hasSubtitle;
        boolean hasItems;
        int titleVisibility;
        int moreButtonVisibility;
        int subtitleVisibility;
        if (dataFlags != 0L) {
            HomeDisplayGroupItem item;
            if (data != null) {
                item = data.getItem();
            } else {
                item = null;
            }
            ArrayList itemList;
            String moreMessage;
            if (item != null) {
                title = item.getTitle();
                subtitle = item.getSubTitle();
                itemList = item.getItemList();
                moreMessage = item.getDeepLink();
            } else {
                moreMessage = null;
                subtitle = null;
                itemList = null;
            }
            int titleLength = title != null ? title.length() : 0;
            int subtitleLength = subtitle != null ? subtitle.length() : 0;
            int itemCount = itemList != null ? itemList.size() : 0;
            int moreMessageLength = moreMessage != null ? moreMessage.length() : 0;
            hasTitle = titleLength > 0;
            hasSubtitle = subtitleLength > 0;
            hasItems = itemCount > 0;
            // The more button is shown only when the deep link has at least one character.
            boolean hasMoreMessage = moreMessageLength > 0;
            if (dataFlags != 0L) {
                // Bits 0x8 to 0x1000 are set on the local copy only to record which branch each
                // visibility took; this method never reads them back.
                dirtyFlags |= hasTitle ? 0x1000L : 0x800L;
            }
            boolean titleShown = ViewDataBinding.safeUnbox(Boolean.valueOf(hasTitle));
            boolean subtitleShown = ViewDataBinding.safeUnbox(Boolean.valueOf(hasSubtitle));
            boolean moreButtonShown = ViewDataBinding.safeUnbox(Boolean.valueOf(hasMoreMessage));
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= titleShown ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= subtitleShown ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= moreButtonShown ? 0x400L : 0x200L;
            }
            // A null or empty title gives GONE, so the title view takes no layout space.
            titleVisibility = titleShown ? View.VISIBLE : View.GONE;
            moreButtonVisibility = moreButtonShown ? View.VISIBLE : View.GONE;
            subtitleVisibility = subtitleShown ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never applied, because the view writes below are guarded by the
            // same 0x6 mask.
            subtitle = null;
            moreButtonVisibility = 0;
            titleVisibility = 0;
            subtitleVisibility = 0;
            hasItems = false;
            hasTitle = false;
            hasSubtitle = false;
        }
        long bindFlags = dirtyFlags & 0x6L;
        if (bindFlags != 0L) {
            // The header is shown when either the title or the subtitle has text
            boolean headerShown = ViewDataBinding.safeUnbox(Boolean.valueOf(!hasTitle ? hasSubtitle : true));
            if (bindFlags != 0L) {
                dirtyFlags |= headerShown ? 0x10L : 0x8L;
            }
            // For example, with title null and subtitle "New", hasTitle is false and headerShown
            // takes hasSubtitle, which is true. The header is therefore VISIBLE while titleText is
            // GONE and subtitleText is VISIBLE.
            headerVisibility = headerShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            this.constraintRoot.setVisibility(headerVisibility);
            this.moreButtonBinding.getRoot().setVisibility(moreButtonVisibility);
            // The list is hidden when the item list is null or empty.
            BindingAdaptersKt.setVisible(this.recyclerView, hasItems);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.subtitleText.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
        }
        // Runs on every pass, even when this binding has no dirty bit, so pending changes in the
        // more-button layout are still applied.
        ViewDataBinding.executeBindingsOn(this.moreButtonBinding);
    }
    /**
     * Every bit starts set; the constructor's invalidateAll then leaves only 0x4 and also
     * invalidates the child binding.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
