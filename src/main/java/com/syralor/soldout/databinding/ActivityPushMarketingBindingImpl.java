/*
 * Binds activity_push_marketing without any expressions. mapBindings collects the root FrameLayout
 * into slot 0 and the content, cancel and confirm views into slots 1 to 3, which the constructor
 * passes up. The dirty flag exists only so the first rebind request runs and then clears it.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import com.syralor.soldout.R;

/** activity_push_marketing: nothing is bound by expression; the three views are found by id. */
public class ActivityPushMarketingBindingImpl extends ActivityPushMarketingBinding {

    /**
     * Slots start at 1 because slot 0 holds the root, and the size of 4 given to mapBindings must
     * cover the highest slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.push_marketing_content, 1);
        sViewsWithIds.put(R.id.push_marketing_cancel, 2);
        sViewsWithIds.put(R.id.push_marketing_confirm, 3);
    }

    private long mDirtyFlags = -1L;

    public ActivityPushMarketingBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityPushMarketingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (AppCompatButton) bindings[2], (AppCompatButton) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variable, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write, and clearing the flag makes hasPendingBindings false after
        // the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
