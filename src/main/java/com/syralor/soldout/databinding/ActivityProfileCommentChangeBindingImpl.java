/*
 * Binds a layout with an included toolbar to a CommentChangeViewModel. An edit text is kept
 * two-way in step with viewModel.comment, a text view shows viewModel.message, and the toolbar
 * gets a back button and a title. Each change source (setVariable, LiveData callbacks through
 * onFieldChange, invalidateAll) only sets bits in mDirtyFlags under the instance lock and asks for
 * a rebind. executeBindings later takes and clears those bits and writes only the views whose
 * inputs changed. Text the user types flows back through the inverse listener into the same
 * LiveData, which marks flag 0x1 again.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.profile.comment.CommentChangeViewModel;

public class ActivityProfileCommentChangeBindingImpl extends ActivityProfileCommentChangeBinding {

    /**
     * Tells mapBindings that slot 3 of the 6-slot binding array holds the included toolbar
     * binding. Views found only by id go into slots 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
    }

    // writes the edited text back into viewModel.comment
    public final InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs on each text change once executeBindings has installed it with setTextWatcher.
            // A null view model or null comment LiveData drops the edit.
            String textString = TextViewBindingAdapter.getTextString(editText);
            CommentChangeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelComment = viewModel.comment;
                if (viewModelComment != null) {
                    viewModelComment.setValue(textString);
                }
            }
        }
    };

    /**
     * mapBindings fills 6 slots: 0 is the root ConstraintLayout, 1 the edit text, 2 the message
     * text view, 3 the toolbar binding and 5 the submit button.
     */
    public ActivityProfileCommentChangeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProfileCommentChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[5]
            , (AppCompatEditText) bindings[1]
            , (LayoutCommonToolbarBinding) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views, and registers the toolbar as a
        // nested binding before the first refresh.
        this.editText.setTag(null);
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll narrows it
        // to 0x10, so the first pass does the full setup.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, contained in the masks 0x1d, 0x19 and 0x1c. The
                // next pass therefore reads both LiveData values and also installs the watcher and
                // toolbar setup.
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
            this.mViewModel = (CommentChangeViewModel) variable;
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
        // Local ids match the updateLiveDataRegistration calls: 0 for comment and 2 for message,
        // with 1 for the toolbar. Unknown ids return false, meaning nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((LayoutCommonToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(MutableLiveData<String> ViewModelComment, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; other property ids are
        // ignored.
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
    private boolean onChangeViewModelMessage(MutableLiveData<String> ViewModelMessage, int fieldId) {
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
        // Copying and zeroing under the lock keeps any change that arrives while views are being
        // written for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentChangeViewModel viewModel = mViewModel;
        String viewModelMessageGetValue = null;
        String viewModelCommentGetValue = null;

        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.comment.getValue()
                LiveData viewModelComment = viewModel != null ? viewModel.comment : null;
                // Id 0 moves the observer to the current comment LiveData, or drops it when the
                // view model is null, so later changes return through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelComment);
                if (viewModelComment != null) {
                    viewModelCommentGetValue = (String) viewModelComment.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.message.getValue()
                LiveData viewModelMessage = viewModel != null ? viewModel.message : null;
                updateLiveDataRegistration(2, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageGetValue = (String) viewModelMessage.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Flags 0x4 alone give 0x4 & 0x19 = 0, so a message-only change leaves the edit text
            // untouched.
            TextViewBindingAdapter.setText(this.editText, viewModelCommentGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the full-refresh bit reaches here, so the listener and toolbar setup happen
            // once per invalidateAll, not on each value change.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            this.toolbar.setBackVisible(Boolean.TRUE);
            this.toolbar.setTitle(getRoot().getResources().getString(2132018004));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelMessageGetValue);
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included toolbar observes its LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comment
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
