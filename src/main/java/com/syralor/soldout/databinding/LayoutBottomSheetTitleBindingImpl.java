/*
 * Binds a bottom-sheet header's title and description strings to its views and their visibility.
 * setTitle and setDescription set bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings
 * then updates only the affected views. A text watcher installed on full rebinds feeds any edit of
 * the description view back through setDescription, which schedules another pass. An empty title
 * swaps the title view for the icon, and an empty description makes its view invisible while
 * keeping its space.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class LayoutBottomSheetTitleBindingImpl extends LayoutBottomSheetTitleBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, in slot 4. The other views are found by binding tags.
        sViewsWithIds.put(R.id.divider, 4);
    }

    public LayoutBottomSheetTitleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five views are collected: root at 0, description at 1, icon at 2, title at 3 and divider
        // at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutBottomSheetTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here differs from the super constructor's parameter order, so the casts
        // must match the indices above.
        super(bindingComponent, root
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[4]
        );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x4, which also installs the text watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 125 routes to the title and 130 to the description. Other ids return false.
        if (125 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (130 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public final void setDescription(java.lang.String Description) {
        this.description = Description;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = title;
        java.lang.String Description = description;
        boolean TitleEmpty = false;
        boolean titleIsNull = false;
        boolean titleNotEmpty = false;
        int DescriptionViewVISIBLEDescriptionViewINVISIBLE = 0;

        // Mask 0x5 means a title change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {

                TitleEmpty = TextUtils.isEmpty(Title);
                titleIsNull = Title == null;
            if((dirtyFlags & 0x5L) != 0) {
                if(titleIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Null and "" both count as empty, so either hides the title and shows the icon.
                titleNotEmpty = !TitleEmpty;
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // Null is length 0. For example, "Fee" gives true and keeps the view visible,
                // while null or "" gives false.
                boolean DescriptionLengthInt0Boolean = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf((Description != null ? Description.length() : 0) > 0));
            if((dirtyFlags & 0x6L) != 0) {
                if(DescriptionLengthInt0Boolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // The visibility value starts at 0, which equals View.VISIBLE, so only the empty
                // case changes it.
                if (!DescriptionLengthInt0Boolean) {
                    DescriptionViewVISIBLEDescriptionViewINVISIBLE = View.INVISIBLE;
                }
        }

        java.lang.String titleOrEmpty = null;
        if ((dirtyFlags & 0x5L) != 0) {
                // The text becomes "" for a null title, even though the title view is hidden in
                // that case.
                titleOrEmpty = ((titleIsNull) ? ("") : (Title));
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // The icon gets the empty flag, not the non-empty one. For example, title "" shows
                // the icon and hides the title view.
                BindingAdaptersKt.setVisible(this.iconView, TitleEmpty);
                TextViewBindingAdapter.setText(this.titleView, titleOrEmpty);
                BindingAdaptersKt.setVisible(this.titleView, titleNotEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, Description);
            // A null description is passed to setText as is, and the view becomes INVISIBLE rather
            // than GONE, so the layout keeps its space.
            this.descriptionView.setVisibility(DescriptionViewVISIBLEDescriptionViewINVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on a full rebind. Without it, edits in the description
            // view would not reach the description field.
            TextViewBindingAdapter.setTextWatcher(descriptionView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcherListener);
        }
    }
    // Writes the description view's text back into description
    public final InverseBindingListener textWatcherListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Runs after the description view's text changes and pushes that text into the
            // description field.
            LayoutBottomSheetTitleBindingImpl impl = LayoutBottomSheetTitleBindingImpl.this;
            java.lang.String descriptionText = TextViewBindingAdapter.getTextString(impl.descriptionView);
            java.lang.String currentDescription = impl.description;
            if (impl != null) {
                // Goes through setDescription, so bit 0x2 is set and another binding pass writes
                // the same text back into the view.
                impl.setDescription(descriptionText);
            }
        }
    };
    // 0x1: title, 0x2: description, 0x4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
