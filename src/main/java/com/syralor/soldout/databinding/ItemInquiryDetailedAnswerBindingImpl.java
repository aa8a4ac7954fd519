/*
 * Binds one answer entry of an inquiry detail screen: the held answer data decides the date text,
 * whether the answer text view is shown, whether the image list is shown, and the text and
 * visibility of an included link layout. setVariable and invalidateAll set bits in mDirtyFlags and
 * request a rebind; executeBindings later reads and clears those bits under the object lock and
 * applies the views only when the data or full-invalidate bits are set. The included link binding
 * is tracked as local field 0, so its own changes flag a separate bit that only causes its nested
 * bindings to run.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.InquiryDetailedAnswerItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.inquiry.detailed.data.InquiryDetailedAnswerData;

import java.util.ArrayList;

public class ItemInquiryDetailedAnswerBindingImpl extends ItemInquiryDetailedAnswerBinding {

    /**
     * Seven binding slots; the root (slot 0) includes the link layout, which lands in slot 4, and
     * two more views with ids are placed in slots 5 and 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a change in the included link binding, 0x2 a new data value and 0x4 a full
     * invalidate.
     */
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0,
            new String[] {"layout_inquiry_detailed_answer_link"},
            new int[] {4},
            new int[] {R.layout.layout_inquiry_detailed_answer_link});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365992, 5);
        sViewsWithIds.put(2131365383, 6);
    }

    public ItemInquiryDetailedAnswerBindingImpl(Object bindingComponent, View root,
            LayoutInquiryDetailedAnswerLinkBinding linkBinding, RecyclerView answerImageList,
            AppCompatTextView extraText, AppCompatTextView mboundView2) {
        super(bindingComponent, root, linkBinding, answerImageList, extraText, mboundView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well, so both levels rebind on the next pass.
        answerLinkLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here even when this binding's own
        // flags are clear.
        if (answerLinkLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.syralor.soldout.BR.data == variableId) {
            mData = (InquiryDetailedAnswerData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included link binding; any other id is reported as not handled and
        // schedules nothing.
        if (localFieldId != 0) {
            return false;
        }
        LayoutInquiryDetailedAnswerLinkBinding linkBinding = (LayoutInquiryDetailedAnswerLinkBinding) object;
        // field id 0 means every property of the included layout changed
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
        answerLinkLayout.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // bound sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InquiryDetailedAnswerData data = mData;
        // Mask 6 is 0x2 (data) plus 0x4 (invalidateAll); when only 0x1 is set, the result is 0, so
        // the view updates below are skipped and only the nested link bindings run.
        long dataDirty = dirtyFlags & 6L;
        String answerLink = null;
        String date = null;
        int linkVisibility = 0;
        int imagesVisibility = 0;
        boolean answerVisible = false;
        boolean dateVisible = false;
        if (dataDirty != 0L) {
            InquiryDetailedAnswerItem answerItem;
            // A null data object or a null item leaves every string and the image list null, so
            // the date, answer, link and images all end up hidden.
            if (data != null) {
                answerItem = data.getData();
            } else {
                answerItem = null;
            }
            ArrayList answerImages;
            String answer;
            if (answerItem != null) {
                date = answerItem.getDate();
                answerLink = answerItem.getAnswerLink();
                answerImages = answerItem.getAnswerImages();
                answer = answerItem.getAnswer();
            } else {
                answer = null;
                answerLink = null;
                answerImages = null;
            }
            boolean dateEmpty = TextUtils.isEmpty(date);
            boolean answerEmpty = TextUtils.isEmpty(answer);
            // For example, an empty link gives length 0 and GONE, while an image list of two gives
            // count 2 and VISIBLE.
            int linkLength = answerLink != null ? answerLink.length() : 0;
            int imageCount = answerImages != null ? answerImages.size() : 0;
            dateVisible = !dateEmpty;
            answerVisible = !answerEmpty;
            boolean hasImagesCheck = imageCount > 0;
            boolean hasLink = ViewDataBinding.safeUnbox(Boolean.valueOf(linkLength > 0));
            boolean hasImages = ViewDataBinding.safeUnbox(Boolean.valueOf(hasImagesCheck));
            if (dataDirty != 0L) {
                dirtyFlags |= hasLink ? 64L : 32L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= hasImages ? 16L : 8L;
            }
            linkVisibility = hasLink ? View.VISIBLE : View.GONE;
            imagesVisibility = hasImages ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 6L) != 0L) {
            // The whole included layout is hidden with GONE when the link is empty, yet its text
            // is still set, to null in that case.
            answerLinkLayout.getRoot().setVisibility(linkVisibility);
            answerLinkLayout.setLinkText(answerLink);
            recyclerView.setVisibility(imagesVisibility);
            // Only the visibility of extraText follows the answer; contentText receives the date
            // and is hidden when the date is empty.
            BindingAdaptersKt.setVisibleOrGone(extraText, answerVisible);
            TextViewBindingAdapter.setText(contentText, date);
            BindingAdaptersKt.setVisibleOrGone(contentText, dateVisible);
        }
        // Runs on every pass, including one triggered only by bit 0x1, so the link layout applies
        // its own pending changes.
        ViewDataBinding.executeBindingsOn(answerLinkLayout);
    }
}
