/*
 * Binds a home section header. From the bound data it sets the title text and shows the image only
 * when a more-link is present. The whole container is hidden when there is neither a title nor a
 * more-link. setVariable stores the data and sets bit 1 of mDirtyFlags, and invalidateAll sets bit
 * 2; executeBindings copies and clears the bits under the lock and rebinds only when one of them
 * is set. The recycler view and a NestedScrollableLayout are found by id only and receive no bound
 * values.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate18Data;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

public class ItemHomeTemplate18BindingImpl extends ItemHomeTemplate18Binding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public ItemHomeTemplate18BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ItemHomeTemplate18BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[3], (RecyclerView) bindings[5], (AppCompatTextView) bindings[2]);
        NestedScrollableLayout layoutTitle = (NestedScrollableLayout) bindings[4];
        // All bits are set during setup; invalidateAll below narrows this to bit 2 and schedules
        // the first bind.
        this.mDirtyFlags = -1L;
        this.container.setTag((Object) null);

        this.image.setTag((Object) null);

        ((ConstraintLayout) bindings[0]).setTag((Object) null);

        this.titleText.setTag((Object) null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {

            // Copying and clearing under the lock means bits set during binding wait for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HomeTemplate18Data data = this.mData;
        // This is non-zero after setVariable (bit 1) or invalidateAll (bit 2).
        long dataFlags = dirtyFlags & 3L;

        String dataForTitle = null;
        boolean isVisibleLayoutContainer = false;
        boolean isValidTitle;
        boolean isVisibleImage;
        int titleTextVisibility;

        if (dataFlags != 0L) {

            String moreLink;
            if (data != null) {
                dataForTitle = data.getTitle();
                moreLink = data.getMoreLink();
            } else {
                moreLink = null;
            }

            // A null data object leaves both strings null, which TextUtils.isEmpty treats as
            // empty.
            boolean isInvalidTitle = TextUtils.isEmpty(dataForTitle);
            boolean isInvalidMoreLink = TextUtils.isEmpty(moreLink);
            isValidTitle = !isInvalidTitle;
            isVisibleImage = !isInvalidMoreLink;
            if (dataFlags != 0L)
                dirtyFlags |= isValidTitle ? 8L : 4L;


            if (dataFlags != 0L)
                dirtyFlags |= isValidTitle ? 32L : 16L;

            // An empty title uses View.INVISIBLE rather than GONE, so the text view keeps its
            // space in the layout.
            titleTextVisibility = isValidTitle ? View.VISIBLE : View.INVISIBLE;
        } else {
            isVisibleImage = false;
            titleTextVisibility = 0;
            isValidTitle = false;
        }

        long bindFlags = dirtyFlags & 3L;
        if (bindFlags != 0L) {
            // The container is shown when either the title or the more-link is present. Example:
            // an empty title with a more-link gives true, with the image shown and the title
            // invisible; when both are empty, the container is hidden.
            isVisibleLayoutContainer = !isValidTitle ? isVisibleImage : true;
        }

        if (bindFlags != 0L) {
            BindingAdaptersKt.setVisible(this.container, isVisibleLayoutContainer);

            BindingAdaptersKt.setVisible(this.image, isVisibleImage);

            TextViewBindingAdapter.setText(this.titleText, dataForTitle);
            this.titleText.setVisibility(titleTextVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because the data mask 3 treats it the same as a data change.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false for every field change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Variable id 77 is the only one handled; bit 1 marks the new data for rebinding, and any
        // other id returns false.
        if (77 == variableId) {
            this.mData = (HomeTemplate18Data) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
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
