/*
 * Binds a search bar layout to a MutableLiveData String in both directions. executeBindings pushes
 * the LiveData value into the search input and shows the clear button only for non-empty text,
 * while an inverse listener copies typed text back into the LiveData. setQueryText observes the
 * LiveData in slot 0, so later value changes arrive through onFieldChange and onChangeQueryText,
 * which set dirty bit 0x1 and trigger a rebind. Bit 0x2 marks a full invalidation and is the only
 * case that attaches the text watcher. All dirty-flag access is synchronized on the binding.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.R;

public class LayoutCustomSearchBindingImpl extends LayoutCustomSearchBinding  {

    /**
     * Maps layout ids to slots in the bindings array that mapBindings fills, for views located by
     * id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_button, 3);
        sViewsWithIds.put(R.id.search_icon, 4);
        sViewsWithIds.put(R.id.search_input, 5);
    }
    // Inverse Binding Event Handlers
    public final InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of queryText.getValue()
            //         is queryText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // The field is read when the callback fires rather than captured, so a LiveData
            // swapped in later by setQueryText receives the edits; with no LiveData set, the typed
            // text is simply not stored.
            MutableLiveData queryText = LayoutCustomSearchBindingImpl.this.mQueryText;
            if (queryText != null) {
                queryText.setValue(callbackArg_0);
            }
        }
    };

    public LayoutCustomSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root hierarchy and collects 6 views, by binding tag or through
        // sViewsWithIds, into the array that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutCustomSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageButton) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (MaterialCardView) bindings[5]
            , (AppCompatEditText) bindings[1]
            , (ConstraintLayout) bindings[4]
            );
        // Binding tags are cleared once the views are captured, and setRootTag then links the root
        // view to this binding.
        this.clearButton.setTag(null);
        this.searchBar.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes the text and clear-button visibility
        // and also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending 0x1 is replaced because 0x2 on its own
                // already makes every branch of executeBindings run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true while any dirty bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and a value that is not a MutableLiveData fails the cast.
        if (82 == variableId) {
            setQueryText((MutableLiveData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setQueryText(MutableLiveData QueryText) {
        // Moving observer slot 0 to the new LiveData is what routes its later value changes to
        // onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, QueryText);
        this.mQueryText = QueryText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQueryText((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQueryText(MutableLiveData QueryText, int fieldId) {
        // fieldId 0 is the change of the LiveData value itself; only then is bit 0x1 set and true
        // returned so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData queryText = this.mQueryText;
        java.lang.String queryTextGetValue = null;
        boolean queryTextGetValueLengthInt0 = false;
        int clearButtonVisibility = View.VISIBLE;

        // Mask 0x3 runs this when the LiveData changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {


                if (queryText != null) {
                    // read queryText.getValue()
                    queryTextGetValue = (java.lang.String) queryText.getValue();
                }


                // read queryText.getValue().length() > 0
                queryTextGetValueLengthInt0 = ViewDataBinding.safeUnbox(Boolean.valueOf((queryTextGetValue != null ? queryTextGetValue.length() : 0) > 0));
            if((dirtyFlags & 0x3L) != 0) {
                if(queryTextGetValueLengthInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: value "abc" has length 3 > 0, so the clear button stays VISIBLE; value
                // "" or null, or no LiveData at all, counts as length 0 and the button becomes
                // GONE.
                if (!queryTextGetValueLengthInt0) {
                        clearButtonVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.clearButton.setVisibility(clearButtonVisibility);
            // TextViewBindingAdapter.setText leaves the view untouched when its text already
            // matches, so text echoed back from the LiveData after typing does not loop.
            TextViewBindingAdapter.setText(this.searchInput, queryTextGetValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on full invalidation, since one watcher is enough; its
            // InverseBindingListener feeds each edit back through
            // mboundView2androidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
