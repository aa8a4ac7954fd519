/*
 * Styles a toolbar action button from four values. selected picks the icon drawable, the root and
 * container backgrounds and the action text color; subtitle sets the subtitle text and hides it
 * when empty; iconEnabled decides whether the icon shows; actionText sets the label. Each value
 * owns a dirty bit (selected 0x1, subtitle 0x2, iconEnabled 0x4, actionText 0x8), and
 * invalidateAll sets 0x10, which every mask includes. executeBindings snapshots and clears the
 * bits, derives each value only when its mask hits, and writes only to the views whose group
 * changed.
 */
package com.syralor.soldout.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class LayoutCommonToolbarRightButtonBindingImpl extends LayoutCommonToolbarRightButtonBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout mboundView0;

    public LayoutCommonToolbarRightButtonBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills five slots: 0 is the root ConstraintLayout, 1 the container, 2 the
        // icon, 3 the action text and 4 the subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private LayoutCommonToolbarRightButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order: root, icon, subtitle, action text,
        // container, then the binding component.
        super(root
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , bindingComponent
            );
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionTextView.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every view already assigned and its tag cleared.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            // Id 56 (selected) has no setter of its own, so it is stored and flagged with bit 0x1
            // inline. Ids 124, 6 and 144 go to the subtitle, icon-enabled and action-text setters;
            // any other id returns false.
            if (56 == variableId) {
                this.mSelected = (java.lang.Boolean) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(56);
                super.requestRebind();
            }
            else if (124 == variableId) {
                setSubtitle((java.lang.String) variable);
            }
            else if (6 == variableId) {
                setIconEnabled((java.lang.Boolean) variable);
            }
            else if (144 == variableId) {
                setActionText((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setActionText(java.lang.String actionText) {
        this.mActionText = actionText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public final void setIconEnabled(java.lang.Boolean iconEnabled) {
        this.mIconEnabled = iconEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(java.lang.String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.mSelected;
        java.lang.String subtitle = this.mSubtitle;
        java.lang.Boolean iconEnabled = this.mIconEnabled;
        java.lang.String actionText = this.mActionText;
        // Nonzero when selected changed or everything is invalid. A null selected unboxes to
        // false, so the unselected styling applies by default.
        long selectedDirty = dirtyFlags & 0x11L;
        Drawable iconDrawable;
        int rootBackgroundColor;
        int actionTextColor;
        int containerBackgroundColor;

        if (selectedDirty != 0) {
                boolean selectedSafeUnbox = ViewDataBinding.safeUnbox(selected);
            if(selectedDirty != 0) {
                if(selectedSafeUnbox) {
                        dirtyFlags |= 279616L;
                }
                else {
                        dirtyFlags |= 139808L;
                }
            }
                // Selected gives one drawable, transparent root and container backgrounds, and a
                // text color taken from the resource that the unselected state uses for both
                // backgrounds. Unselected gives the other drawable, that resource on both
                // backgrounds, and a second color resource for the text.
                iconDrawable = AppCompatResources.getDrawable(iconView.getContext(), selectedSafeUnbox ? 2131231299 : 2131231298);
                rootBackgroundColor = selectedSafeUnbox ? ViewDataBinding.getColorFromResource(mboundView0, android.R.color.transparent)
                        : ViewDataBinding.getColorFromResource(mboundView0, 2131100043);
                actionTextColor = selectedSafeUnbox ? ViewDataBinding.getColorFromResource(actionTextView, 2131100043)
                        : ViewDataBinding.getColorFromResource(actionTextView, 2131100081);
                containerBackgroundColor = selectedSafeUnbox ? ViewDataBinding.getColorFromResource(container, android.R.color.transparent)
                        : ViewDataBinding.getColorFromResource(container, 2131100043);
        } else {
            // These zeros are never applied, because the views are written under the same 0x11
            // mask.
            iconDrawable = null;
            containerBackgroundColor = 0;
            actionTextColor = 0;
            rootBackgroundColor = 0;
        }
        long subtitleDirty = dirtyFlags & 0x12L;
        int subtitleVisibility;
        if (subtitleDirty != 0) {
            // A null subtitle counts as empty, and an empty subtitle is set to GONE.
            boolean subtitleNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(((subtitle) != (null) ? subtitle.length() : 0) > 0));
            if(subtitleDirty != 0) {
                if(subtitleNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            subtitleVisibility = subtitleNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            subtitleVisibility = 0;
        }
        long iconEnabledDirty = dirtyFlags & 0x14L;
        boolean iconEnabledSet;
        if (iconEnabledDirty != 0) {
                // Only whether the value is null is tested here. The boolean itself is read in the
                // next step under bit 0x1000, which this branch sets only for a non-null value.
                iconEnabledSet = (iconEnabled) != (null);
            if(iconEnabledDirty != 0) {
                if(iconEnabledSet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        } else {
            iconEnabledSet = false;
        }
        boolean iconDisabled;
        if ((dirtyFlags & 0x1000L) != 0) {
                iconDisabled = !ViewDataBinding.safeUnbox(iconEnabled);
        } else {
            iconDisabled = false;
        }
        // Example: setIconEnabled(null) gives flags 0x4. iconEnabledSet is false, so iconDisabled
        // is false and the icon is VISIBLE. setIconEnabled(false) sets 0x1000, so iconDisabled is
        // true and the icon becomes INVISIBLE, keeping its space.
        long iconVisibilityDirty = dirtyFlags & 0x14L;
        int iconVisibility;
        if (iconVisibilityDirty != 0) {
                // the icon is hidden only when iconEnabled is explicitly false
                if (!iconEnabledSet) {
                    iconDisabled = false;
                }
            if(iconVisibilityDirty != 0) {
                if(iconDisabled) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                iconVisibility = iconDisabled ? View.INVISIBLE : View.VISIBLE;
        } else {
            iconVisibility = 0;
        }

        // Each write group uses its own mask, so changing only the subtitle (0x2) leaves the icon,
        // the colors and the action text untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
        // The icon drawable, both backgrounds and the text color change together, because all of
        // them derive from selected.
        if ((dirtyFlags & 0x11L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(containerBackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(rootBackgroundColor));
            this.actionTextView.setTextColor(actionTextColor);
        }
        // actionText has no derived values and is applied as given, including null.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.actionTextView, actionText);
        }
    }
}
