/*
 * Binds a bottom navigation item: a visibility flag drives badgeImage, a drawable becomes the icon
 * background, and a string fills label. Each setter stores its value, sets its own dirty bit,
 * notifies its property id and requests a rebind, while invalidateAll sets bit 0x8 instead.
 * executeBindings snapshots and clears the bits under the instance lock and updates only the views
 * whose mask overlaps the snapshot, so setting one value leaves the other views alone.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemBottomNavigationBindingImpl extends ItemBottomNavigationBinding {

    public final AppCompatImageView badgeImage;

    public ItemBottomNavigationBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns an array of four views, and the casts below take the root at index
        // 0, the icon at 1, the label at 2 and the badge at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemBottomNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Tags are cleared once each view has been mapped, and invalidateAll runs last so that the
        // first pass binds every view.
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.badgeImage = (AppCompatImageView) bindings[3];
        this.badgeImage.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three masks used in executeBindings (0x9, 0xc and 0xa), so
                // every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 48, 100 and 99 route to the matching setters, and a value of the wrong type fails
        // its cast.
        if (48 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (100 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (99 == variableId) {
            setBackground((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public final void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public final void setBackground(android.graphics.drawable.Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        java.lang.String text = mText;
        android.graphics.drawable.Drawable background = mBackground;

        // This stays false when visible is null, since safeUnbox maps a null Boolean to false.
        boolean visibleJavaLangBooleanFalseVisibleGetVisibleJavaLangObjectNull = false;

        if ((dirtyFlags & 0x9L) != 0) {


                    // read safeUnbox(visible)
                    visibleJavaLangBooleanFalseVisibleGetVisibleJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(visible);
        }
        // For example, after setText alone the snapshot is 0x2: 0x2 & 0xc and 0x2 & 0x9 are zero,
        // while 0x2 & 0xa is 0x2, so only the label is set.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.icon, background);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.syralor.soldout.ui.base.BindingAdaptersKt.setVisible(this.badgeImage, visibleJavaLangBooleanFalseVisibleGetVisibleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): text
        flag 2 (0x4L): background
        flag 3 (0x8L): null
    flag mapping end*/
}
