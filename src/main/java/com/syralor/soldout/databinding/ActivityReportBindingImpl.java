/*
 * Binds the report bottom sheet: it keeps the submit button, the content layout, the included
 * title binding and a separator, and shows the reason string as the title's description. setReason
 * stores the value, sets bit 0x2 and requests a rebind. executeBindings then turns a null reason
 * into an empty string before passing it on. Bit 0x1 tracks title-include changes and 0x4 a full
 * refresh.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.syralor.soldout.R;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The title include sits inside the content layout (slot 1) at slot 2, not directly under
        // the root.
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_sheet_title"},
            new int[] {2},
            new int[] {R.layout.layout_bottom_sheet_title});
        // Views found by id: the separator at slot 3, a FrameLayout that is not kept at slot 4,
        // and the submit button at slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366046, 3);
        sViewsWithIds.put(2131363431, 4);
        sViewsWithIds.put(2131362027, 5);
    }

    public ActivityReportBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[5]
            , (LinearLayoutCompat) bindings[1]
            , (LayoutBottomSheetTitleBinding) bindings[2]
            , (View) bindings[3]
            );
        // checked cast of a bound view that the binding does not keep
        FrameLayout frameLayout = (FrameLayout) bindings[4];
        this.contentLayout.setTag(null);
        setContainedBinding(this.titleBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Invalidating here makes the first pass hand the title a description even before any
        // reason is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any other bits because a full refresh covers them.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 142 goes through setReason so that the dirty bit and the rebind happen. Other ids
        // return false, and a non-String value fails the cast.
        if (142 == variableId) {
            setReason((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LayoutBottomSheetTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutBottomSheetTitleBinding Title, int fieldId) {
        // fieldId 0 marks the whole title include as changed (bit 0x1); other field ids need no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner is forwarded so that the title include's observers share this sheet's
        // lifecycle.
        titleBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void setReason(String Reason) {
        this.reason = Reason;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6 in executeBindings, so the next pass rereads the reason.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the lock, so a setReason racing with this
            // pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String reason = this.reason;
        boolean reasonEmptyReasonJavaLangStringEmpty = false;
        String reasonEmptyReasonJavaLangStringEmptyDescription = null;

        // Mask 0x6 covers a reason change (0x2) and a full refresh (0x4); a title-only change
        // (0x1) skips reading the reason. Right after construction the flags are 0x4 and the
        // reason is null, so the description becomes "".
        if ((dirtyFlags & 0x6L) != 0) {
                // read reason == null
                reasonEmptyReasonJavaLangStringEmpty = reason == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(reasonEmptyReasonJavaLangStringEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read reason == null ? "" : reason
                reasonEmptyReasonJavaLangStringEmptyDescription = reasonEmptyReasonJavaLangStringEmpty ? "" : reason;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The description is never null: a null reason becomes "" and any other reason passes
            // through unchanged.
            this.titleBinding.setDescription(reasonEmptyReasonJavaLangStringEmptyDescription);
        }
        // The include runs after setDescription, so it shows the new description in this same
        // pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
