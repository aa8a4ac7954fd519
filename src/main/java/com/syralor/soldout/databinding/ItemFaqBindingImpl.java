/*
 * Fills one FAQ row from a FAQListData wrapper. executeBindings unwraps its FAQListItem, puts the
 * classification name into questionText and the body into answerText, and shows extraText only
 * when the item has a non-empty title. setVariable stores the wrapper and sets bit 0x1,
 * invalidateAll resets the flags to 0x2, and both request a rebind. executeBindings then consumes
 * the flags under the lock. The expandable layout and the expand icon are passed to the base class
 * but receive no values here.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.FAQListItem;
import com.syralor.soldout.ui.screen.faq.data.FAQListData;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ItemFaqBindingImpl extends ItemFaqBinding  {

    /**
     * Tells mapBindings to place four views by id into slots 4 to 7; slot 7 becomes the expandable
     * layout and slot 6 the expand icon, while slots 1 to 3 are the text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1L = faqListData, 0x2L = invalidateAll, higher bits record the visibility branches
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131365946, 4);
        sViewsWithIds.put(2131362740, 5);
        sViewsWithIds.put(2131363917, 6);
        sViewsWithIds.put(2131363356, 7);
    }

    public ItemFaqBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemFaqBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ExpandableLayout) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        ConstraintLayout boundLayout5 = (ConstraintLayout) bindings[5];
        View boundView4 = (View) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.questionText.setTag(null);
        this.answerText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setVariable made during binding
        // marks new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FAQListData faqListData = this.faqListData;
        long dataDirty = dirtyFlags & 0x3L;
        String dataFaqClassificationName = null;
        // These defaults only satisfy definite assignment, because the views are written solely
        // under the same 0x3 test that computes the real values.
        int classificationVisibility = View.VISIBLE;
        String dataBody;
        int titleVisibility;
        if (dataDirty != 0L) {
            FAQListItem data;
            // A null wrapper or a null item leaves all three strings null; the length checks then
            // count null as length 0, so questionText and extraText both become GONE.
            if (faqListData != null) {
                // read faqListData.data
                data = faqListData.getData();
            } else {
                data = null;
            }
            String dataTitle;
            if (data != null) {
                dataFaqClassificationName = data.getFaqClassificationName();
                dataBody = data.getBody();
                dataTitle = data.getTitle();
            } else {
                dataTitle = null;
                dataBody = null;
            }
            int classificationNameLength = dataFaqClassificationName != null ? dataFaqClassificationName.length() : 0;
            boolean hasTitle = (dataTitle != null ? dataTitle.length() : 0) > 0;
            // safeUnbox of a freshly boxed Boolean returns the same value. Example: a
            // classification of "Payment" with an empty title gives questionText the text
            // "Payment" as VISIBLE and makes extraText GONE.
            boolean hasClassificationName = ViewDataBinding.safeUnbox(Boolean.valueOf(classificationNameLength > 0));
            boolean showTitle = ViewDataBinding.safeUnbox(Boolean.valueOf(hasTitle));
            if (dataDirty != 0L) {
                // The branch bits, 0x4 or 0x8 for the classification and 0x10 or 0x20 for the
                // title, are written only into the local copy and record which side each check
                // took.
                dirtyFlags |= hasClassificationName ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showTitle ? 0x20L : 0x10L;
            }
            classificationVisibility = hasClassificationName ? View.VISIBLE : View.GONE;
            titleVisibility = showTitle ? View.VISIBLE : View.GONE;
        } else {
            dataBody = null;
            titleVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // extraText receives only a visibility here, never a text.
            TextViewBindingAdapter.setText(this.questionText, dataFaqClassificationName);
            this.questionText.setVisibility(classificationVisibility);
            TextViewBindingAdapter.setText(this.answerText, dataBody);
            this.extraText.setVisibility(titleVisibility);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Always false, so edits inside the FAQListData object do not rebind; the row updates only
     * when a new value comes through setVariable.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only the data variable (BR.data) is accepted; a value that is not FAQListData fails the cast with
        // ClassCastException.
        if (com.syralor.soldout.BR.data == variableId) {
            // A null value is accepted and binds with every string null.
            this.faqListData = (FAQListData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
