/*
 * Binds a HomeTemplate22Data group into a title, a RecyclerView and an included more-button
 * layout. Bit 0x1 marks a change reported by the included binding, 0x2 a new data value and 0x4 a
 * full invalidate. executeBindings rebinds its own views only for 0x2 or 0x4, and always ends by
 * running the included binding's pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also reach the included binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate22Data;

import java.util.ArrayList;

public class ItemHomeTemplate22BindingImpl extends ItemHomeTemplate22Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are four slots: root, title, list and the include. The more-button layout is
        // included under the root at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_template_16_type_more_button"},
            new int[] {3},
            new int[] {com.syralor.soldout.R.layout.layout_home_template_16_type_more_button});
    }

    public ItemHomeTemplate22BindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private ItemHomeTemplate22BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (LayoutHomeTemplate16TypeMoreButtonBinding) bindings[3]
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Marks the include as contained by this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.moreButtonBinding);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full bit and schedules the first pass. With mData null, the title and the more
        // button are GONE and the list is hidden.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so a full rebind refreshes its values too.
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
        // Pending work in the include counts as pending here, even when this binding's own bits
        // are clear.
        if (moreButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes with the same lifecycle owner as this binding.
        moreButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            mData = (HomeTemplate22Data) variable;
            synchronized(this) {
                // The data uses bit 0x2 here because 0x1 is taken by the included binding.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the more-button binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMoreButtonBinding((LayoutHomeTemplate16TypeMoreButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreButtonBinding(LayoutHomeTemplate16TypeMoreButtonBinding MoreButtonBinding, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only bit 0x1, which lies outside the 0x6 mask, so a change in the
                    // include does not recompute this binding's own views.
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
            // Copying and clearing under the lock lets a change made during the pass schedule the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataItemTitle = null;
        boolean dataItemItemsNotEmpty = false;
        String dataItemMoreLink = null;
        int moreButtonBindingVisibility = 0;
        int titleTextVisibility = 0;
        HomeTemplate22Data data = mData;
        HomeDisplayGroupItem dataItem = null;
        ArrayList dataItemItems = null;
        int dataItemTitleLength = 0;
        int dataItemMoreLinkLength = 0;
        int dataItemItemsSize = 0;
        // The 0x6 mask selects the data and full-rebind bits and skips 0x1.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.item
                    dataItem = data.getItem();
                }

                if (dataItem != null) {
                    // read data.item.title
                    dataItemTitle = dataItem.getTitle();
                    // read data.item.items
                    dataItemItems = dataItem.getItemList();
                    // read data.item.moreLink
                    dataItemMoreLink = dataItem.getDeepLink();
                }

                // A missing group, title, list or link counts as length or size 0.
                dataItemTitleLength = (dataItemTitle != null) ? (dataItemTitle.length()) : 0;
                dataItemItemsSize = (dataItemItems != null) ? (dataItemItems.size()) : 0;
                dataItemMoreLinkLength = (dataItemMoreLink != null) ? (dataItemMoreLink.length()) : 0;

                dataItemItemsNotEmpty = (dataItemItemsSize) > (0);
                boolean dataItemMoreLinkNotEmpty = (dataItemMoreLinkLength) > (0);
                // safeUnbox turns a null Boolean into false. Here the values come from
                // Boolean.valueOf, so they are never null.
                boolean dataItemTitleNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf((dataItemTitleLength) > (0)));
                boolean moreButtonVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(dataItemMoreLinkNotEmpty));
            if((dirtyFlags & 0x6L) != 0) {
                if(dataItemTitleNotEmpty) {
                        // Bits 0x8 to 0x40 record branch choices in the local copy. They are never
                        // read later or stored back.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(moreButtonVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // 0 is VISIBLE, 8 is GONE
                titleTextVisibility = ((dataItemTitleNotEmpty) ? (0) : (8));
                moreButtonBindingVisibility = ((moreButtonVisible) ? (0) : (8));
        }
                if((dirtyFlags & 0x6L) != 0) {
                    // Visibility is set directly on the include's root view: a non-empty deep link
                    // shows the button, otherwise it is GONE.
                    this.moreButtonBinding.getRoot().setVisibility(moreButtonBindingVisibility);
                    // Example: title "", one list item and a null deep link leave the title and
                    // the button GONE and the list visible.
                    BindingAdaptersKt.setVisible(this.recyclerView, dataItemItemsNotEmpty);
                    TextViewBindingAdapter.setText(this.titleText, dataItemTitle);
                    this.titleText.setVisibility(titleTextVisibility);
                }
        // Runs outside the mask check, so a change marked only by bit 0x1 still reaches the
        // include in the same pass.
        ViewDataBinding.executeBindingsOn(moreButtonBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
