/*
 * Binds the Syralor fail screen, where only the included toolbar receives values: a fixed title,
 * and a back visibility of false, both written on a full refresh. A change in the toolbar binding
 * sets bit 0x1, but only 0x4 leads to the title and back settings. Each pass then runs the
 * toolbar's own bindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.setting.list.account.musinsafail.SyralorFailViewModel;

public class ActivitySyralorFailBindingImpl extends ActivitySyralorFailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root includes the toolbar into slot 1, and two id-only views take slots
        // 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364421, 2);
        sViewsWithIds.put(2131362013, 3);
    }
    // dirty flag
    public long mDirtyFlags;

    public ActivitySyralorFailBindingImpl(Object bindingComponent, View root, AppCompatButton button,
            LayoutCommonToolbarBinding toolbar) {
        super(bindingComponent, root, button, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 146 is accepted and cast to SyralorFailViewModel, so an object of another type throws
        // ClassCastException. It sets no dirty bit and requests no rebind.
        if (146 == variableId) {
            SyralorFailViewModel viewModel = (SyralorFailViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutCommonToolbarBinding toolbar, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // The title and back visibility are constant, so they are set only on a full refresh
        // (0x4). A toolbar change (0x1) does not set them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(2131952692));
            this.toolbar.setBackVisible(Boolean.FALSE);
        }
        // The toolbar's own pending bindings run after its title and back flag have been passed
        // in.
        executeBindingsOn(toolbar);
    }
}
