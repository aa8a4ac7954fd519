/*
 * Shows one added answer to an inquiry. The answer link goes into an included link layout, the
 * image list appears only when there are images, and the presence of a date and of answer text
 * drives two text views. setVariable (BR.data) sets bit 0x2, invalidateAll sets 0x4, and a change
 * in the included binding sets 0x1, all in mDirtyFlags under the object's lock. executeBindings
 * clears the bits, recomputes the views when 0x2 or 0x4 was pending, and then always runs the
 * included binding.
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
import com.syralor.soldout.ui.screen.inquiry.detailed.data.InquiryDetailedAnswerAddData;

import java.util.ArrayList;

public class ItemInquiryDetailedAnswerAddBindingImpl extends ItemInquiryDetailedAnswerAddBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Room for six bound views, with the link layout included at binding index 4 of root 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_inquiry_detailed_answer_link"},
            new int[] {4},
            new int[] {R.layout.layout_inquiry_detailed_answer_link});
        sViewsWithIds = new SparseIntArray();
        // Registers one more view at binding index 5.
        sViewsWithIds.put(2131364001, 5);
    }

    /**
     * Bit 0x1 means the link binding changed, 0x2 means data was set and 0x4 means full
     * invalidation.
     */
    public long mDirtyFlags;

    public ItemInquiryDetailedAnswerAddBindingImpl(Object bindingComponent, View root,
            LayoutInquiryDetailedAnswerLinkBinding answerLinkLayout, RecyclerView recyclerView,
            AppCompatTextView extraText, AppCompatTextView contentText) {
        super(bindingComponent, root, answerLinkLayout, recyclerView, extraText, contentText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x6 mask, so every local view is rebound; the included
                // binding is invalidated separately as well.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included link binding also counts, because executeBindings always
        // runs it.
        if (answerLinkLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; the value must be InquiryDetailedAnswerAddData, or the cast
        // throws ClassCastException.
        if (com.syralor.soldout.BR.data == variableId) {
            this.mData = (InquiryDetailedAnswerAddData) variable;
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        answerLinkLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnswerLinkLayout((LayoutInquiryDetailedAnswerLinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnswerLinkLayout(LayoutInquiryDetailedAnswerLinkBinding AnswerLinkLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, which lies outside 0x6, so only the included binding is
            // refreshed.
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
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InquiryDetailedAnswerAddData data = mData;
        long dataDirtyFlags = dirtyFlags & 0x6L;
        String dataAnswerItemDate = null;
        String dataAnswerItemAnswerLink = null;
        int answerLinkVisibility = 0;
        int answerImagesVisibility;
        boolean dateNotEmpty;
        boolean answerNotEmpty;

        if (dataDirtyFlags != 0) {
            InquiryDetailedAnswerItem dataAnswerItem;
            if (data != null) {
                // There are two null checks: null data or a null answer item both give null
                // strings and no images.
                dataAnswerItem = data.getData();
            } else {
                dataAnswerItem = null;
            }
            ArrayList dataAnswerItemAnswerImages;
            String dataAnswerItemAnswer;
            if (dataAnswerItem != null) {
                dataAnswerItemDate = dataAnswerItem.getDate();
                dataAnswerItemAnswerLink = dataAnswerItem.getAnswerLink();
                dataAnswerItemAnswerImages = dataAnswerItem.getAnswerImages();
                dataAnswerItemAnswer = dataAnswerItem.getAnswer();
            } else {
                dataAnswerItemAnswer = null;
                dataAnswerItemAnswerLink = null;
                dataAnswerItemAnswerImages = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so a null date or answer counts as
            // empty.
            boolean dateEmpty = TextUtils.isEmpty(dataAnswerItemDate);
            boolean answerEmpty = TextUtils.isEmpty(dataAnswerItemAnswer);
            // Null maps to 0 here: a null or "" link hides the link layout, and a list of 2 images
            // shows the image list.
            int answerLinkLength = (dataAnswerItemAnswerLink != null) ? dataAnswerItemAnswerLink.length() : 0;
            int answerImagesSize = (dataAnswerItemAnswerImages != null) ? dataAnswerItemAnswerImages.size() : 0;
            dateNotEmpty = !dateEmpty;
            answerNotEmpty = !answerEmpty;
            boolean hasAnswerImages = answerImagesSize > 0;
            boolean hasAnswerLink = ViewDataBinding.safeUnbox(Boolean.valueOf(answerLinkLength > 0));
            boolean showAnswerImages = ViewDataBinding.safeUnbox(Boolean.valueOf(hasAnswerImages));
            if (dataDirtyFlags != 0) {
                dirtyFlags |= hasAnswerLink ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= showAnswerImages ? 0x10L : 0x8L;
            }
            // GONE collapses the link layout and the image list entirely instead of leaving a gap.
            answerLinkVisibility = hasAnswerLink ? View.VISIBLE : View.GONE;
            answerImagesVisibility = showAnswerImages ? View.VISIBLE : View.GONE;
        } else {
            answerImagesVisibility = 0;
            answerNotEmpty = false;
            dateNotEmpty = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility is set on the included layout's root view, while the text goes through
            // the included binding's own setter.
            this.answerLinkLayout.getRoot().setVisibility(answerLinkVisibility);
            this.answerLinkLayout.setLinkText(dataAnswerItemAnswerLink);
            this.recyclerView.setVisibility(answerImagesVisibility);
            // Example: answer "ok" with date "" passes true for extraText and false for
            // contentText, whose text becomes "".
            BindingAdaptersKt.setVisible(this.extraText, answerNotEmpty);
            TextViewBindingAdapter.setText(this.contentText, dataAnswerItemDate);
            BindingAdaptersKt.setVisible(this.contentText, dateNotEmpty);
        }
        // Runs even when only bit 0x1 was pending, so link changes reported by the included
        // binding are applied.
        executeBindingsOn(answerLinkLayout);
    }
}
