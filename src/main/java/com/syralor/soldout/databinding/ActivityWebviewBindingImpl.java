/*
 * Binds a screen layout that includes a shared toolbar layout and holds a WebView, and it
 * evaluates no expressions of its own. Invalidation, the pending check, the lifecycle owner and
 * binding execution are all passed on to the included toolbar binding, so the two rebind, report
 * pending work and observe the lifecycle together. A change reported by the toolbar sets dirty bit
 * 0x1, which makes this binding report pending work.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.webview.WebViewModel;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes the included layouts for three binding slots: the root at slot 0 contains the
        // toolbar include, which is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366109, 2);
    }

    // dirty flags: bit 0 is set when the included toolbar changes, bit 2 by invalidateAll()
    public long mDirtyFlags;

    public ActivityWebviewBindingImpl(Object bindingComponent, View root, LayoutCommonToolbarBinding toolbar, WebView webView) {
        super(bindingComponent, root, toolbar, webView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them, then invalidates the toolbar as well,
                // so both bindings rebind on the next pass.
                mDirtyFlags = 4L;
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
        // Any other id returns false so the caller knows this layout has no such variable; a value
        // that is not a WebViewModel throws ClassCastException at the cast.
        if (146 == variableId) {
            // the view model is only type-checked; no binding of this layout reads it
            WebViewModel vm = (WebViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }

    private boolean onChangeToolbar(com.syralor.soldout.databinding.LayoutCommonToolbarBinding toolbar, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind is scheduled; any other field id is
        // ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syralor.soldout.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the toolbar executes, so a change reported during that pass
        // marks this binding dirty again.
        executeBindingsOn(toolbar);
    }
}
