/*
 * Binds a selectable image tile, showing the badge only when the image holds selection number 1
 * and hiding it otherwise. The constructor maps seven views by index, hands three of them to the
 * base class and then calls invalidateAll so the first pass runs. setVariable later sets bit 0x1
 * and asks for another pass, and executeBindings reads and clears the bits under the object's lock
 * before it touches views.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData;

public class ItemSnapImageSelectionBindingImpl extends ItemSnapImageSelectionBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.selectionLabel, 3);
        sViewsWithIds.put(R.id.activeStroke, 4);
        sViewsWithIds.put(R.id.deactivatedStroke, 5);
        sViewsWithIds.put(R.id.touchArea, 6);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll assigns 0x2.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView badgeView;

    public ItemSnapImageSelectionBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemSnapImageSelectionBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class's cardView gets the view at index 5, which sViewsWithIds assigns to the
        // deactivatedStroke id; the image and selection label come from indexes 2 and 3.
        super(bindingComponent, root, (MaterialCardView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // The views at indexes 6 and 4 are cast but kept only in locals, and the view at index 0
        // is then tagged "TOUCH_TARGET".
        ConstraintLayout layout = (ConstraintLayout) bindings[6];
        MaterialCardView activeStroke = (MaterialCardView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag("TOUCH_TARGET");
        this.badgeView = (AppCompatTextView) bindings[1];
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the layout's data variable
        if (78 == variableId) {
            this.mData = (SnapImageData) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SnapImageData data = this.mData;
        long changed = dirtyFlags & 0x3L;
        int badgeVisibility = 0;

        if (changed != 0) {
                // A null data reads as 0; for example selection number 1 gives true and leaves the
                // badge at 0 (VISIBLE), while 0 or 3 gives GONE.
                boolean isFirstSelected = ViewDataBinding.safeUnbox(Boolean.valueOf((data != null ? data.getSelectedNumber() : 0) == 1));
            if (changed != 0) {
                dirtyFlags |= isFirstSelected ? 0x8L : 0x4L;
            }
            if (!isFirstSelected) {
                // View.GONE
                badgeVisibility = View.GONE;
            }
        }
        // Runs whenever bit 0x1 or 0x2 was set, so every rebind rewrites the badge visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.badgeView.setVisibility(badgeVisibility);
        }
    }
}
