/*
 * Binds the inquiry list header to InquiryListViewModel, where each of five String LiveData values
 * drives the text of one view and, through an emptiness check, either that view's visibility or
 * the card's. setViewModel, invalidateAll and onFieldChange only set bits in mDirtyFlags.
 * executeBindings takes and clears those bits, then recomputes only the sections whose masks they
 * hit. It re-registers each LiveData it reads under a fixed slot number, then writes text and
 * visibility.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.inquiry.list.InquiryListViewModel;

public class LayoutInquiryListTopBindingImpl extends LayoutInquiryListTopBinding {
    /**
     * Pending-work bits, read and written only under synchronized(this). 0x1, 0x2, 0x4, 0x8 and
     * 0x10 mark changes in header description, FAQ title, header label, FAQ content and header
     * title. 0x20 marks a new view model and 0x40 a full invalidation. Bits from 0x80 up are set
     * only on the local copy inside executeBindings, to record which branch each emptiness check
     * took.
     */
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 146:
                setViewModel((InquiryListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(InquiryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x20 is in every section mask used by executeBindings (0x61, 0x6a, 0x64, 0x70), so a
        // new view model makes the next pass re-read every section from the new instance.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // header description, 1 FAQ title, 2 header label, 3 FAQ content, 4 header title. An
        // unknown slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderDescription((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFaqTitle((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeaderLabel((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFaqContent((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelHeaderTitle((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderDescription(LiveData<String> ViewModelHeaderDescription, int fieldId) {
        // Only fieldId 0 marks a bit and returns true; any other fieldId is ignored and returns
        // false, in this handler and the four below.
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
    private boolean onChangeViewModelFaqTitle(LiveData<String> ViewModelFaqTitle, int fieldId) {
        // Bit 0x2 falls in mask 0x6a and 0x62, so a title change recomputes both the card
        // visibility and the title text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHeaderLabel(LiveData<String> ViewModelHeaderLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFaqContent(LiveData<String> ViewModelFaqContent, int fieldId) {
        // Bit 0x8 is in mask 0x6a, so a content change re-runs the FAQ title section, whose
        // non-empty branch is the only path that re-reads the content.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTitle(LiveData<String> ViewModelHeaderTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being written sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InquiryListViewModel viewModel = mViewModel;
        String viewModelHeaderDescriptionGetValue;
        int viewModelHeaderDescriptionVisibility;
        String viewModelFaqTitleGetValue;
        boolean viewModelFaqTitleNotEmpty;
        String viewModelHeaderLabelGetValue;
        int viewModelHeaderLabelVisibility;
        String viewModelHeaderTitleGetValue;
        int viewModelHeaderTitleVisibility;

        // 0x7f covers the five field bits plus 0x20 and 0x40, and every view write below is gated
        // on a mask inside it. So when none of these bits is set, the else branch only zeroes the
        // locals and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0L) {
            long headerDescriptionFlags = dirtyFlags & 0x61L;
            if (headerDescriptionFlags != 0L) {
                LiveData<String> viewModelHeaderDescription;
                if (viewModel != null) {
                    viewModelHeaderDescription = viewModel.getHeaderDescription();
                } else {
                    viewModelHeaderDescription = null;
                }
                // Registering slot 0 on each pass that reaches here keeps the observer attached to
                // whichever LiveData the current view model returns.
                updateLiveDataRegistration(0, viewModelHeaderDescription);
                if (viewModelHeaderDescription != null) {
                    viewModelHeaderDescriptionGetValue = viewModelHeaderDescription.getValue();
                } else {
                    viewModelHeaderDescriptionGetValue = null;
                }
                // A null value counts as length 0, so null and "" both give false. For example,
                // "Open" has length 4, giving VISIBLE and bit 0x400, while null gives GONE and bit
                // 0x200.
                boolean viewModelHeaderDescriptionNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(
                        (viewModelHeaderDescriptionGetValue != null ? viewModelHeaderDescriptionGetValue.length() : 0) > 0));
                if (headerDescriptionFlags != 0L) {
                    dirtyFlags |= viewModelHeaderDescriptionNotEmpty ? 0x400L : 0x200L;
                }
                viewModelHeaderDescriptionVisibility = viewModelHeaderDescriptionNotEmpty ? View.VISIBLE : View.GONE;
            } else {
                viewModelHeaderDescriptionVisibility = 0;
                viewModelHeaderDescriptionGetValue = null;
            }

            // Mask 0x6a adds the content bit 0x8 to 0x20 and 0x40, so a content change also
            // re-reads the title, which decides whether the content is read at all.
            long faqTitleFlags = dirtyFlags & 0x6aL;
            if (faqTitleFlags != 0L) {
                LiveData<String> viewModelFaqTitle;
                if (viewModel != null) {
                    viewModelFaqTitle = viewModel.getFaqTitle();
                } else {
                    viewModelFaqTitle = null;
                }
                updateLiveDataRegistration(1, viewModelFaqTitle);
                if (viewModelFaqTitle != null) {
                    viewModelFaqTitleGetValue = viewModelFaqTitle.getValue();
                } else {
                    viewModelFaqTitleGetValue = null;
                }
                viewModelFaqTitleNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(
                        (viewModelFaqTitleGetValue != null ? viewModelFaqTitleGetValue.length() : 0) > 0));
                if (faqTitleFlags != 0L) {
                    // Bit 0x1000 records a non-empty title and gates the FAQ content read below;
                    // 0x800 records an empty one.
                    if (viewModelFaqTitleNotEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                viewModelFaqTitleGetValue = null;
                viewModelFaqTitleNotEmpty = false;
            }

            long headerLabelFlags = dirtyFlags & 0x64L;
            if (headerLabelFlags != 0L) {
                LiveData<String> viewModelHeaderLabel;
                if (viewModel != null) {
                    viewModelHeaderLabel = viewModel.getHeaderLabel();
                } else {
                    viewModelHeaderLabel = null;
                }
                updateLiveDataRegistration(2, viewModelHeaderLabel);
                if (viewModelHeaderLabel != null) {
                    viewModelHeaderLabelGetValue = viewModelHeaderLabel.getValue();
                } else {
                    viewModelHeaderLabelGetValue = null;
                }
                boolean viewModelHeaderLabelNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(
                        (viewModelHeaderLabelGetValue != null ? viewModelHeaderLabelGetValue.length() : 0) > 0));
                if (headerLabelFlags != 0L) {
                    dirtyFlags |= viewModelHeaderLabelNotEmpty ? 0x100L : 0x80L;
                }
                if (!viewModelHeaderLabelNotEmpty) {
                    viewModelHeaderLabelVisibility = View.GONE;
                } else {
                    viewModelHeaderLabelVisibility = View.VISIBLE;
                }
            } else {
                viewModelHeaderLabelGetValue = null;
                viewModelHeaderLabelVisibility = 0;
            }

            long headerTitleFlags = dirtyFlags & 0x70L;
            if (headerTitleFlags != 0L) {
                LiveData<String> viewModelHeaderTitle;
                if (viewModel != null) {
                    viewModelHeaderTitle = viewModel.getHeaderTitle();
                } else {
                    viewModelHeaderTitle = null;
                }
                updateLiveDataRegistration(4, viewModelHeaderTitle);
                if (viewModelHeaderTitle != null) {
                    viewModelHeaderTitleGetValue = viewModelHeaderTitle.getValue();
                } else {
                    viewModelHeaderTitleGetValue = null;
                }
                boolean viewModelHeaderTitleNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(
                        (viewModelHeaderTitleGetValue != null ? viewModelHeaderTitleGetValue.length() : 0) > 0));
                if (headerTitleFlags != 0L) {
                    dirtyFlags |= viewModelHeaderTitleNotEmpty ? 0x4000L : 0x2000L;
                }
                viewModelHeaderTitleVisibility = viewModelHeaderTitleNotEmpty ? View.VISIBLE : View.GONE;
            } else {
                viewModelHeaderTitleVisibility = 0;
                viewModelHeaderTitleGetValue = null;
            }
        } else {
            viewModelHeaderDescriptionVisibility = 0;
            viewModelHeaderLabelGetValue = null;
            viewModelFaqTitleGetValue = null;
            viewModelHeaderLabelVisibility = 0;
            viewModelHeaderTitleVisibility = 0;
            viewModelHeaderDescriptionGetValue = null;
            viewModelHeaderTitleGetValue = null;
            viewModelFaqTitleNotEmpty = false;
        }

        // the FAQ content is only read while the FAQ title is not empty
        boolean viewModelFaqContentNotEmpty;
        if ((dirtyFlags & 0x1000L) != 0L) {
            LiveData<String> viewModelFaqContent;
            if (viewModel != null) {
                viewModelFaqContent = viewModel.getFaqContent();
            } else {
                viewModelFaqContent = null;
            }
            // Slot 3 is updated only on passes that reach this branch; on other passes its
            // registration is left as it was.
            updateLiveDataRegistration(3, viewModelFaqContent);
            String viewModelFaqContentGetValue;
            if (viewModelFaqContent != null) {
                viewModelFaqContentGetValue = viewModelFaqContent.getValue();
            } else {
                viewModelFaqContentGetValue = null;
            }
            viewModelFaqContentNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(
                    (viewModelFaqContentGetValue != null ? viewModelFaqContentGetValue.length() : 0) > 0));
        } else {
            viewModelFaqContentNotEmpty = false;
        }

        // the card is shown only when both the FAQ title and the FAQ content are not empty
        long cardFlags = dirtyFlags & 0x6aL;
        int cardViewVisibility;
        if (cardFlags != 0L) {
            if (!viewModelFaqTitleNotEmpty) {
                viewModelFaqContentNotEmpty = false;
            }
            if (cardFlags != 0L) {
                dirtyFlags |= viewModelFaqContentNotEmpty ? 0x10000L : 0x8000L;
            }
            // For example, a null title gives bit 0x800, the content is never read, and the card
            // is GONE. Title "Q" with content "" reads the content, gets length 0, and the card is
            // GONE. Title "Q" with content "A" gives VISIBLE and bit 0x10000.
            cardViewVisibility = viewModelFaqContentNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            cardViewVisibility = 0;
        }

        // Each write runs only when its section's mask was hit, so views whose inputs did not
        // change keep their current text and visibility.
        if ((dirtyFlags & 0x6aL) != 0L) {
            this.card.setVisibility(cardViewVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // Mask 0x62 leaves out the content bit 0x8, so a content change alone does not rewrite
            // the title text. The title's emptiness affects only the card's visibility, not this
            // view's.
            TextViewBindingAdapter.setText(this.headerTextView, viewModelFaqTitleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.faqTextView, viewModelHeaderDescriptionGetValue);
            this.faqTextView.setVisibility(viewModelHeaderDescriptionVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.itemsTextView, viewModelHeaderLabelGetValue);
            this.itemsTextView.setVisibility(viewModelHeaderLabelVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(this.scrollStatusTextView, viewModelHeaderTitleGetValue);
            this.scrollStatusTextView.setVisibility(viewModelHeaderTitleVisibility);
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
                // Assigning 0x40 instead of OR-ing is enough, because 0x40 lies in every section
                // mask and the next pass recomputes and writes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public LayoutInquiryListTopBindingImpl(Object bindingComponent, View root, MaterialCardView cardView,
            AppCompatTextView faqTitleView, AppCompatTextView headerDescriptionView,
            AppCompatTextView headerLabelView, AppCompatTextView headerTitleView) {
        super(bindingComponent, root, cardView, faqTitleView, headerDescriptionView, headerLabelView,
                headerTitleView);
    }
}
