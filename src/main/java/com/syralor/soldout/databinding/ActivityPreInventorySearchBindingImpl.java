/*
 * Keeps the pre-inventory search screen's views in step with a PreInventorySearchViewModel through
 * the data binding dirty-flag cycle. setVariable and the two LiveData change handlers only set
 * bits in mDirtyFlags. executeBindings later takes and clears those bits, re-reads only the values
 * whose bits are set, and re-registers the LiveData it read. It then shows or hides the title
 * layout and the link image depending on whether each string is non-empty.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.inventory.preinventory.search.PreInventorySearchViewModel;
import com.syralor.soldout.utils.customviews.CustomSearchView;

public class ActivityPreInventorySearchBindingImpl extends ActivityPreInventorySearchBinding  {

    /**
     * Maps view resource ids to slots 16 to 20 of the bound-view array, for views that have an id
     * but no bound expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363219, 16);
        sViewsWithIds.put(2131364770, 17);
        sViewsWithIds.put(2131364627, 18);
        sViewsWithIds.put(2131362930, 19);
        sViewsWithIds.put(2131366032, 20);
    }

    /**
     * Takes views that are already located and passes them to the base class; it never calls
     * invalidateAll, so mDirtyFlags stays 0 and nothing is pending until setVariable or
     * invalidateAll sets a bit.
     */
    public ActivityPreInventorySearchBindingImpl(Object bindingComponent, View root, ConstraintLayout titleLayout,
            ConstraintLayout contentLayout, CustomSearchView searchView, AppCompatImageView linkLayout,
            RecyclerView resultList, ShimmerFrameLayout shimmerLayout, AppCompatTextView titleText) {
        super(bindingComponent, root, titleLayout, contentLayout, searchView, linkLayout, resultList, shimmerLayout,
                titleText);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a listener firing during this pass
        // sets a fresh bit for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String resultTitleGetValue = null;
        String resultLinkGetValue = null;
        int titleLayoutVisibilityResultTitleGetValueLengthInt0View8View0 = 0;
        int linkLayoutVisibilityResultLinkGetValueLengthInt0View8View0 = 0;

        PreInventorySearchViewModel viewModel = mViewModel;
        boolean resultTitleGetValueLength = false;
        boolean resultLinkGetValueLength = false;

        // 0xf is bits 0 to 3, so a title change, link change, new view model or full invalidation
        // enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is bits 0, 2 and 3, so the title part reruns on a title change, a new view
                // model or a full invalidation, but not on a link-only change.
                if ((dirtyFlags & 0xdL) != 0) {
                        LiveData viewModelResultTitle = null;
                        if (viewModel != null) {
                            // read viewModel.resultTitle
                            viewModelResultTitle = viewModel.getResultTitle();
                        }
                        // Ties local field 0 to the LiveData just read so its later changes arrive
                        // through onFieldChange case 0; redoing it each pass follows a replaced
                        // view model.
                        updateLiveDataRegistration(0, viewModelResultTitle);

                        if (viewModelResultTitle != null) {
                            resultTitleGetValue = (String) viewModelResultTitle.getValue();
                        }

                        // read ((viewModel.resultTitle.getValue()) != null ? (viewModel.resultTitle.getValue()).length() : 0) > 0
                        resultTitleGetValueLength = ViewDataBinding.safeUnbox(Boolean.valueOf(((resultTitleGetValue) != null ? (resultTitleGetValue).length() : 0) > 0));
                    if((dirtyFlags & 0xdL) != 0) {
                        if(resultTitleGetValueLength) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // A title of "Shoes" has length 5 and gives VISIBLE; a null or empty title
                    // counts as length 0 and gives GONE.
                    titleLayoutVisibilityResultTitleGetValueLengthInt0View8View0 = ((resultTitleGetValueLength) ? (View.VISIBLE) : (View.GONE));
                }
                // 0xe is bits 1, 2 and 3, so a title-only change skips the link part.
                if ((dirtyFlags & 0xeL) != 0) {
                        LiveData viewModelResultLink = null;
                        if (viewModel != null) {
                            // read viewModel.resultLink
                            viewModelResultLink = viewModel.getResultLink();
                        }
                        updateLiveDataRegistration(1, viewModelResultLink);

                        if (viewModelResultLink != null) {
                            resultLinkGetValue = (String) viewModelResultLink.getValue();
                        }

                        // read ((viewModel.resultLink.getValue()) != null ? (viewModel.resultLink.getValue()).length() : 0) > 0
                        resultLinkGetValueLength = ViewDataBinding.safeUnbox(Boolean.valueOf(((resultLinkGetValue) != null ? (resultLinkGetValue).length() : 0) > 0));
                    if((dirtyFlags & 0xeL) != 0) {
                        if(resultLinkGetValueLength) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    linkLayoutVisibilityResultLinkGetValueLengthInt0View8View0 = ((resultLinkGetValueLength) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Views are written only when their bits were set, so a link-only change leaves the title
        // layout and btnLink untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            this.titleLayout.setVisibility(titleLayoutVisibilityResultTitleGetValueLengthInt0View8View0);
            // btnLink receives the resultTitle string.
            TextViewBindingAdapter.setText(this.btnLink, resultTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.linkLayout.setVisibility(linkLayoutVisibilityResultLinkGetValueLengthInt0View8View0);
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
                // Assigns rather than ORs, because bit 3 is in masks 0xd, 0xe and 0xf and so alone
                // recomputes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 146 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (146 == variableId) {
            this.mViewModel = (PreInventorySearchViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(146);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for resultTitle, 1 for
        // resultLink; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultTitle((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelResultLink((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultTitle(LiveData<String> ViewModelResultTitle, int fieldId) {
        // Only fieldId 0 sets the title bit and returns true, which makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultLink(LiveData<String> ViewModelResultLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel.resultTitle
        flag 1 (0x2L): viewModel.resultLink
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.resultTitle is empty
        flag 5 (0x20L): viewModel.resultTitle is not empty
        flag 6 (0x40L): viewModel.resultLink is empty
        flag 7 (0x80L): viewModel.resultLink is not empty
    flag mapping end*/
}
