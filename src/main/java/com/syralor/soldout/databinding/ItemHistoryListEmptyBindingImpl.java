/*
 * Binds a HistoryListEmptyData item to an included empty-result layout. setVariable stores the
 * data and marks it dirty, and executeBindings later copies the data's title, message, deep link
 * and button name into that included binding. Dirty state lives in mDirtyFlags, a bit set shared
 * by all methods under a lock on this: 0x1 marks a change in the included binding, 0x2 a new
 * emptyData and 0x4 a full invalidation. invalidateAll, hasPendingBindings and setLifecycleOwner
 * are passed on to the included binding so both stay in step, and executeBindings ends by running
 * the child's own bindings after pushing its values.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.ListEmptyResponse;
import com.syralor.soldout.ui.screen.history.items.data.HistoryListEmptyData;

public class ItemHistoryListEmptyBindingImpl extends ItemHistoryListEmptyBinding {

    /**
     * Describes the one included layout: at root index 0, layout_result_empty is bound into
     * binding slot 1, in an array with room for 3 slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that get a binding slot without bound data; bottomButtonView takes slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_result_empty"},
            new int[] {1},
            new int[] {R.layout.layout_result_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomButtonView, 2);
    }

    public ItemHistoryListEmptyBindingImpl(Object bindingComponent, View root, LayoutResultEmptyBinding emptyLayout, View bottomButtonView) {
        super(bindingComponent, root, emptyLayout, bottomButtonView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so earlier bits are dropped; 0x4 alone makes
                // executeBindings both reread the data (it is inside the 0x6 mask) and make the
                // empty layout visible.
                mDirtyFlags = 0x4L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included binding still has unapplied
        // changes of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the only variable id this binding takes; any other id leaves all state alone and
        // returns false.
        if (78 == variableId) {
            this.mEmptyData = (HistoryListEmptyData) variable;
            synchronized(this) {
                // OR keeps bits that are already pending, such as a full invalidation not yet
                // applied.
                mDirtyFlags |= 0x2L;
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe lifecycle-aware data as well.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included empty layout; no other field is observed, so every other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((LayoutResultEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutResultEmptyBinding EmptyLayout, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0x6 and 0x4 masks, so a child change, once true is
                    // returned and a rebind follows, only leads to executeBindingsOn and pushes no
                    // values again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while binding runs stay in
            // mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyDataGetDataDeepLink = null;
        java.lang.String emptyDataGetDataButtonName = null;
        boolean emptyDataDataHasTitle = false;
        java.lang.String emptyDataDataCheckEmptyTitleEmptyMessage = null;
        int emptyDataDataTitleLength = 0;
        java.lang.String emptyDataGetDataTitle = null;
        HistoryListEmptyData emptyData = mEmptyData;
        ListEmptyResponse emptyDataData = null;
        java.lang.String emptyDataGetDataMessage = null;

        // True when emptyData was set (0x2) or everything was invalidated (0x4); a null emptyData
        // or null data leaves every string null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (emptyData != null) {
                    // read emptyData.data
                    emptyDataData = emptyData.getData();
                }

                if (emptyDataData != null) {
                    // read emptyData.data.title
                    emptyDataGetDataTitle = emptyDataData.getTitle();
                    // read emptyData.data.deepLink
                    emptyDataGetDataDeepLink = emptyDataData.getDeepLink();
                    // read emptyData.data.message
                    emptyDataGetDataMessage = emptyDataData.getMessage();
                    // read emptyData.data.buttonName
                    emptyDataGetDataButtonName = emptyDataData.getButtonName();
                }

                // A null title counts as length 0, so null and an empty title both take the
                // fallback branch; a title of "Sold" (length 4) is used as is.
                if (emptyDataGetDataTitle != null) {
                    // read emptyData.data.title.length
                    emptyDataDataTitleLength = emptyDataGetDataTitle.length();
                }

                // read emptyData.data.title.length() > 0
                emptyDataDataHasTitle = (emptyDataDataTitleLength) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(emptyDataDataHasTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the title, or the default empty text when there is none
                emptyDataDataCheckEmptyTitleEmptyMessage = ((emptyDataDataHasTitle) ? (emptyDataGetDataTitle) : (getRoot().getResources().getString(2131952393)));
        }
        // Values reach the child's setters as written here: message gets the title or fallback,
        // subtitle the message, action text the deep link and title the button name; null strings
        // are passed on unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            this.emptyLayout.setMessage(emptyDataDataCheckEmptyTitleEmptyMessage);
            this.emptyLayout.setSubtitle(emptyDataGetDataMessage);
            this.emptyLayout.setActionText(emptyDataGetDataDeepLink);
            this.emptyLayout.setTitle(emptyDataGetDataButtonName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Visibility is set only on full invalidation, not when emptyData alone changes.
            this.emptyLayout.setVisible(Boolean.TRUE);
        }
        // Runs the included binding's pending work now so its views show the values just set.
        executeBindingsOn(emptyLayout);
    }
    /**
     * Starts at 0 because it has no initializer; bits come only from invalidateAll, setVariable
     * and changes in the included binding.
     */
    public long mDirtyFlags;
}
