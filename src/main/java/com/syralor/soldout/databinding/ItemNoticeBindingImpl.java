/*
 * Shows a notice's title and creation time in two text views, hiding each one whose text is null
 * or empty. setVariable stores the item and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears the flags under the lock and writes both views when either bit was
 * pending.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.NoticeListItem;

public class ItemNoticeBindingImpl extends ItemNoticeBinding {

    /**
     * Maps two view ids to binding slots 3 and 4 of the 5-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362901, 3);
        sViewsWithIds.put(2131363965, 4);
    }

    public ItemNoticeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText comes from slot 1 and subtitleText from slot 2, even though the constructor
        // takes subtitleText first.
        super(root, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues the first bind with bit 0x2, so both views are set even without an item.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 77 is accepted, and a value that is not a NoticeListItem makes the cast throw. The
     * bit is set under the lock before the rebind request.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        if (77 == variableId) {
            this.mItem = (NoticeListItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(77);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * With no observable fields, field changes never mark the views stale.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NoticeListItem item = mItem;
        // bit 0x1 (item set) or 0x2 (invalidate all) means the views must be rebound
        long itemDirty = dirtyFlags & 3L;
        // holds the title first and the subtitle once the title is copied out
        String text = null;
        // Starts at 0, which equals View.VISIBLE, so the subtitle stays shown unless its text
        // turns out empty.
        int subtitleVisibility = 0;
        int titleVisibility;
        String title;
        if (itemDirty != 0L) {
            String subtitle;
            if (item != null) {
                text = item.getTitle();
                subtitle = item.getCreatedAt();
            } else {
                subtitle = null;
            }
            int titleLength = text != null ? text.length() : 0;
            boolean subtitleNotEmpty = (subtitle != null ? subtitle.length() : 0) > 0;
            boolean hasTitle = ViewDataBinding.safeUnbox(Boolean.valueOf(titleLength > 0));
            boolean hasSubtitle = ViewDataBinding.safeUnbox(Boolean.valueOf(subtitleNotEmpty));
            if (itemDirty != 0L) {
                dirtyFlags |= hasTitle ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasSubtitle ? 8L : 4L;
            }
            // Empty views use GONE and free their space. Example: title Notice with a null
            // creation time gives the title VISIBLE and the subtitle GONE with null text.
            titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
            if (!hasSubtitle) {
                subtitleVisibility = View.GONE;
            }
            title = text;
            text = subtitle;
        } else {
            title = null;
            titleVisibility = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
                TextViewBindingAdapter.setText(this.subtitleText, text);
                this.subtitleText.setVisibility(subtitleVisibility);
                TextViewBindingAdapter.setText(this.titleText, title);
                this.titleText.setVisibility(titleVisibility);
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
