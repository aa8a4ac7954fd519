/*
 * Binds a FavoriteEmptyData value to the two text views of an empty-state row, and passes each
 * view's visibility as true only when its text is non-empty. setVariable and invalidateAll set a
 * bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock. If either of the two low bits was set, it reads the button title and the empty title
 * from the data and writes both views at once. A null emptyData gives null texts, so both
 * visibility flags come out false.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteEmptyData;

public class ItemFavoriteNewItemsEmptyBindingImpl extends ItemFavoriteNewItemsEmptyBinding {

    public ItemFavoriteNewItemsEmptyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 3-slot array: the root ConstraintLayout in slot 0 and the two text
        // views in slots 1 and 2. No extra views are looked up by id, so the last argument is
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemFavoriteNewItemsEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes titleText and slot 1 becomes messageText, in the order the superclass
        // constructor declares its views.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags were only needed for mapBindings to locate these views, so they are cleared
        // once the references are held.
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings masks with 0x3, so this refreshes
                // the same views as a new emptyData does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the generated BR id of the bound item data
        if (78 == variableId) {
            this.emptyData = (FavoriteEmptyData) variable;
            synchronized(this) {
                // 0x1 marks a new emptyData. It is cleared only by executeBindings.
                mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setVariable that arrives during
        // binding sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteEmptyData emptyData = this.emptyData;
        long dataDirty = dirtyFlags & 0x3L;
        String emptyDataEmptyButtonTitle = null;
        String emptyDataEmptyTitle;
        boolean emptyButtonTitleIsShow;
        boolean emptyTitleIsShow;

        if (dataDirty != 0) {
                if (emptyData != null) {
                    emptyDataEmptyButtonTitle = emptyData.getEmptyButtonTitle();
                    emptyDataEmptyTitle = emptyData.getEmptyTitle();
                } else {
                    emptyDataEmptyTitle = null;
                }

                // TextUtils.isEmpty is true for both null and "". For example, a button title of
                // "" binds the text "" with visibility false.
                emptyButtonTitleIsShow = !TextUtils.isEmpty(emptyDataEmptyButtonTitle);
                emptyTitleIsShow = !TextUtils.isEmpty(emptyDataEmptyTitle);
        } else {
            emptyButtonTitleIsShow = false;
            emptyDataEmptyTitle = null;
            emptyTitleIsShow = false;
        }
        if (dataDirty != 0) {
            // titleText receives the empty button title and messageText receives the empty title,
            // and each visibility follows its own text.
            TextViewBindingAdapter.setText(this.titleText, emptyDataEmptyButtonTitle);
            BindingAdaptersKt.setVisibleOrGone(this.titleText, emptyButtonTitleIsShow);
            TextViewBindingAdapter.setText(this.messageText, emptyDataEmptyTitle);
            BindingAdaptersKt.setVisibleOrGone(this.messageText, emptyTitleIsShow);
        }
    }
    /**
     * Starts with every bit set so the row counts as pending from creation.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
