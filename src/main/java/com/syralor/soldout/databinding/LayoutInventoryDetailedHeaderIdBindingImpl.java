/*
 * Binds three strings to three text views in an inventory header and derives each view's
 * visibility from them. Each setter stores its string, sets one dirty bit under the object's lock,
 * notifies listeners and asks for a rebind. executeBindings later takes and clears the bits and
 * touches only the views whose inputs changed, while invalidateAll sets a separate bit that
 * refreshes every view. The sub view shows when its text is non-empty, the id view when the id is
 * non-empty, and the name view only when both id and name are non-empty.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutInventoryDetailedHeaderIdBindingImpl extends LayoutInventoryDetailedHeaderIdBinding {

    /**
     * Looks up four views under root, with slot 0 the root layout and slots 1 to 3 the text views,
     * and hands them to the private constructor.
     */
    public LayoutInventoryDetailedHeaderIdBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private LayoutInventoryDetailedHeaderIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Along with the root layout above, the text views' tags are cleared once they are mapped.
        // The root is then tagged with this binding, and invalidateAll schedules the first full
        // bind so the views are filled even if no setter is ever called.
        this.idView.setTag(null);
        this.nameView.setTag(null);
        this.subView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in. When called from the constructor, this replaces the
     * all-ones initial value from the field initializer.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter; each id matches the one that setter passes to
     * notifyPropertyChanged. A non-String value throws ClassCastException, and an unknown id
     * returns false with nothing changed.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (118 == variableId) {
            setSubText((String) variable);
        }
        else if (29 == variableId) {
            setIdText((String) variable);
        }
        else if (42 == variableId) {
            setNameText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter writes its field before marking its bit, so a bind that picks up the bit reads
     * the new value.
     */
    @Override
    public final void setSubText(String SubText) {
        this.mSubText = SubText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public final void setIdText(String IdText) {
        this.mIdText = IdText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public final void setNameText(String NameText) {
        this.mNameText = NameText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so this always reports that no rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are taken and cleared in one locked step, so a setter called while binding
            // runs marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subText = mSubText;
        String idText = mIdText;
        String nameText = mNameText;
        // 0x9 means the sub text changed or a full rebind was requested.
        long subTextDirty = dirtyFlags & 0x9L;
        boolean nameTextNotEmpty = true;
        int nameViewVisibility = 0;
        int subViewVisibility;

        if (subTextDirty != 0) {
            // A null sub text counts as length 0, so null and "" both give GONE, while "2 left"
            // gives VISIBLE.
            boolean subTextVisible = ViewDataBinding.safeUnbox(Boolean.valueOf((subText != null ? subText.length() : 0) > 0));
            if (subTextDirty != 0) {
                // Bits added to this local copy only record outcomes for the current pass; they
                // are never written back to mDirtyFlags.
                dirtyFlags |= subTextVisible ? 0x20L : 0x10L;
            }
            subViewVisibility = subTextVisible ? View.VISIBLE : View.GONE;
        } else {
            subViewVisibility = 0;
        }
        // 0xe covers an id change, a name change or a full rebind, because the name view's
        // visibility depends on both strings.
        long idOrNameDirty = dirtyFlags & 0xeL;
        boolean idTextNotEmpty;
        int idViewVisibility;
        if (idOrNameDirty != 0) {
            idTextNotEmpty = (idText != null ? idText.length() : 0) > 0;
            if (idOrNameDirty != 0) {
                if (idTextNotEmpty) {
                        // 0x80 records a non-empty id, and the name check below reads it.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The id view itself needs refreshing only on an id change or a full rebind (0xa).
            long idDirty = dirtyFlags & 0xaL;
            if (idDirty != 0) {
                boolean idTextVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(idTextNotEmpty));
                if (idDirty != 0) {
                    dirtyFlags |= idTextVisible ? 0x800L : 0x400L;
                }
                idViewVisibility = idTextVisible ? View.VISIBLE : View.GONE;
            } else {
                idViewVisibility = 0;
            }
        } else {
            // With no relevant bit set, these values are not applied below; 0 equals View.VISIBLE.
            idViewVisibility = 0;
            idTextNotEmpty = false;
        }
        // The name is only checked once the id text is known to be non-empty
        if ((dirtyFlags & 0x80L) == 0 || (nameText != null ? nameText.length() : 0) <= 0) {
            nameTextNotEmpty = false;
        }
        long nameViewDirty = dirtyFlags & 0xeL;
        if (nameViewDirty != 0) {
            // Example: id "A-12" with a null name gives GONE, and id "" with name "Crate" also
            // gives GONE; only both non-empty gives VISIBLE.
            boolean nameTextVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(idTextNotEmpty && nameTextNotEmpty));
            if (nameViewDirty != 0) {
                dirtyFlags |= nameTextVisible ? 0x200L : 0x100L;
            }
            nameViewVisibility = nameTextVisible ? View.VISIBLE : View.GONE;
        }
        // Each view is touched only under the mask of the inputs it depends on: the id view on
        // 0xa, the name text on 0xc, the name visibility on 0xe and the sub view on 0x9.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.idView, idText);
            this.idView.setVisibility(idViewVisibility);
        }
        // The name text is set even when the view ends up GONE, for example when the id is empty
        // but the name is not.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, nameText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.nameView.setVisibility(nameViewVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.subView, subText);
            this.subView.setVisibility(subViewVisibility);
        }
    }
    // Bits 0x1, 0x2 and 0x4 mark changed variables, 0x8 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
