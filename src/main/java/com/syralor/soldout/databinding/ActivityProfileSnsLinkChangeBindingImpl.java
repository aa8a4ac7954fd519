/*
 * Binds a layout with an included toolbar to a SnsLinkChangeViewModel. The edit text is two-way
 * bound to viewModel.link. The submit button's enabled state and a card's visibility are derived
 * from link and viewModel.tmpLink together. Change callbacks set bits 0x1 to 0x10 in mDirtyFlags
 * under the lock and request a rebind. executeBindings snapshots and clears them, computes the
 * derived booleans and writes only the affected views. Inside executeBindings, bits above 0x10 are
 * added only to the local copy, to mark which branch of each condition applies.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.profile.snslink.SnsLinkChangeViewModel;

public class ActivityProfileSnsLinkChangeBindingImpl extends ActivityProfileSnsLinkChangeBinding {

    /**
     * Slot 4 of the 8-slot array is the included toolbar binding. Three views found only by id
     * fill slots 5 to 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.submit_layout, 6);
        sViewsWithIds.put(R.id.button, 7);
    }

    // writes the edited text back into viewModel.link
    public final InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Fires on each edit of editText and stores the text in viewModel.link. Nothing is
            // stored if the view model or its link LiveData is null.
            String textString = TextViewBindingAdapter.getTextString(editText);
            SnsLinkChangeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelLink = viewModel.link;
                if (viewModelLink != null) {
                    viewModelLink.setValue(textString);
                }
            }
        }
    };

    /**
     * Slot 0 is the root ConstraintLayout, 1 the submit button, 2 the edit text, 3 the card and 4
     * the toolbar binding.
     */
    public ActivityProfileSnsLinkChangeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProfileSnsLinkChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[1]
            , (MaterialCardView) bindings[3]
            , (AppCompatEditText) bindings[2]
            , (LayoutCommonToolbarBinding) bindings[4]
            );
        this.submitButton.setTag(null);
        this.cardView.setTag(null);
        this.editText.setTag(null);
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit stays set; it is part of every mask in
                // executeBindings, so the next pass recomputes everything.
                mDirtyFlags = 0x10L;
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
        // 140 is the id of the viewModel variable
        if (140 == variableId) {
            // A new view model sets 0x8 so both links are re-read and observed again. Ids other
            // than 140 return false.
            this.mViewModel = (SnsLinkChangeViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(140);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is link and id 2 is tmpLink, matching the updateLiveDataRegistration calls; 1 is
        // the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLink((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((LayoutCommonToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTmpLink((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLink(MutableLiveData<String> ViewModelLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutCommonToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTmpLink(MutableLiveData<String> ViewModelTmpLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SnsLinkChangeViewModel viewModel = mViewModel;
        // Button state and card visibility each depend on both strings, so any change to link,
        // tmpLink, the view model or a full refresh re-reads both.
        long viewModelDirty = dirtyFlags & 0x1dL;
        // 0 is View.VISIBLE; the code below only ever changes it to GONE.
        int cardVisibility = 0;
        String viewModelLinkGetValue;
        String viewModelTmpLinkGetValue;
        boolean tmpLinkNotEmpty;
        boolean linkNotEmpty;

        if (viewModelDirty != 0) {
            LiveData viewModelLink;
            LiveData viewModelTmpLink;
            if (viewModel != null) {
                viewModelLink = viewModel.link;
                viewModelTmpLink = viewModel.tmpLink;
            } else {
                viewModelTmpLink = null;
                viewModelLink = null;
            }
            // Observers follow the current LiveData objects, or are dropped when the view model is
            // null, so later edits come back through onFieldChange.
            updateLiveDataRegistration(0, viewModelLink);
            updateLiveDataRegistration(2, viewModelTmpLink);
            // read viewModel.link.getValue()
            if (viewModelLink != null) {
                viewModelLinkGetValue = (String) viewModelLink.getValue();
            } else {
                viewModelLinkGetValue = null;
            }
            // read viewModel.tmpLink.getValue()
            if (viewModelTmpLink != null) {
                viewModelTmpLinkGetValue = (String) viewModelTmpLink.getValue();
            } else {
                viewModelTmpLinkGetValue = null;
            }
            // A null string counts as length 0, so null and empty links lead to the same results
            // below.
            int linkLength = viewModelLinkGetValue != null ? viewModelLinkGetValue.length() : 0;
            int tmpLinkLength = viewModelTmpLinkGetValue != null ? viewModelTmpLinkGetValue.length() : 0;
            boolean linkLengthPositive = linkLength > 0;
            tmpLinkNotEmpty = tmpLinkLength > 0;
            if (viewModelDirty != 0) {
                dirtyFlags |= tmpLinkNotEmpty ? 0x400L : 0x200L;
            }
            // safeUnbox of Boolean.valueOf returns the same boolean, so linkNotEmpty equals
            // linkLengthPositive.
            linkNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(linkLengthPositive));
            if ((dirtyFlags & 0x1dL) != 0) {
                if (linkNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        } else {
            viewModelTmpLinkGetValue = null;
            viewModelLinkGetValue = null;
            linkNotEmpty = false;
            tmpLinkNotEmpty = false;
        }

        // both link and tmpLink are non-empty
        long bothDirty = dirtyFlags & 0x1dL;
        boolean bothNotEmpty;
        if (bothDirty != 0) {
            // True only when both lengths are above zero.
            bothNotEmpty = tmpLinkNotEmpty ? linkNotEmpty : false;
            if (bothDirty != 0) {
                if (bothNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        } else {
            bothNotEmpty = false;
        }

        // submit is enabled when link is non-empty and differs from tmpLink
        boolean submitEnabled;
        // 0x100 was set above only for a non-empty link, so equals runs only then. Link "abc" with
        // tmpLink "abc" gives false. Link "abcd" with tmpLink "abc" gives true. Link "a" with a
        // null tmpLink gives true.
        if ((dirtyFlags & 0x100L) != 0) {
            submitEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!(viewModelLinkGetValue != null ? viewModelLinkGetValue.equals(viewModelTmpLinkGetValue) : false)));
        } else {
            submitEnabled = false;
        }
        long enabledDirty = dirtyFlags & 0x1dL;
        if (enabledDirty != 0) {
            // An empty or null link disables submit whatever tmpLink holds.
            if (!linkNotEmpty) {
                submitEnabled = false;
            }
            if (enabledDirty != 0) {
                dirtyFlags |= submitEnabled ? 0x4000L : 0x2000L;
            }
        } else {
            submitEnabled = false;
        }

        // the card is shown only when both links are non-empty and equal
        boolean linksEqual = (dirtyFlags & 0x1000L) != 0
                ? ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelTmpLinkGetValue != null ? viewModelTmpLinkGetValue.equals(viewModelLinkGetValue) : false)) : false;
        long visibilityDirty = dirtyFlags & 0x1dL;
        if (visibilityDirty != 0) {
            // Link "x" and tmpLink "x" leave cardVisibility at VISIBLE. Link "x" with tmpLink "y"
            // or "" sets it to GONE.
            boolean cardVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!bothNotEmpty ? false : linksEqual));
            if (visibilityDirty != 0) {
                dirtyFlags |= cardVisible ? 0x40L : 0x20L;
            }
            if (!cardVisible) {
                cardVisibility = View.GONE;
            }
        }

        // Uses the same mask that computed both values, so the defaults of false and 0 are never
        // written on a pass that skipped the computation.
        if ((dirtyFlags & 0x1dL) != 0) {
            this.submitButton.setEnabled(submitEnabled);
            this.cardView.setVisibility(cardVisibility);
        }
        // Flags 0x4 alone give 0x4 & 0x19 = 0, so a tmpLink-only change does not rewrite the edit
        // text.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelLinkGetValue);
        }
        // Only the full refresh installs the inverse listener and sets the toolbar title from a
        // string resource.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            this.toolbar.setTitle(getRoot().getResources().getString(2132018016));
        }
        // Lets the included toolbar apply its own pending bindings after this binding's views are
        // written.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same owner, so its LiveData observations share this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.link
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.tmpLink
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
