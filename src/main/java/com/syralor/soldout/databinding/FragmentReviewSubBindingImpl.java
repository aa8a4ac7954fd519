/*
 * Binds the review sub fragment to its ReviewSubViewModel, where the model's fineBtnSelected
 * LiveData picks which of two strings the second button and the text view show. setVariable stores
 * the model and sets bit 0x2, a LiveData change reported through onFieldChange sets 0x1, and
 * invalidateAll sets 0x4. executeBindings takes and clears the flags under the lock. If any of the
 * three bits is set, it re-reads and re-registers the LiveData and writes both texts. That
 * registration is what makes later value changes return through onFieldChange.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.syralor.soldout.ui.screen.review.sub.ReviewSubViewModel;

public class FragmentReviewSubBindingImpl extends FragmentReviewSubBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Six ids fill slots 3 to 8. Slots 1 and 2 hold the second button and the text view, the two
    // views this class writes text to.
    sViewsWithIds.put(2131362991, 3);
    sViewsWithIds.put(2131362989, 4);
    sViewsWithIds.put(2131362024, 5);
    sViewsWithIds.put(2131365977, 6);
    sViewsWithIds.put(2131362990, 7);
    sViewsWithIds.put(2131364011, 8);
  }

  public FragmentReviewSubBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private FragmentReviewSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatButton) bindings[5]
        , (AppCompatButton) bindings[1]
        , (ConstraintLayout) bindings[3]
        , (AppCompatImageView) bindings[8]
        , (AppCompatTextView) bindings[2]
        );
    // Tags on the two bound views and the root are cleared once the fields hold them.
    this.secondButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Ensures the first pass reads the model and writes both texts.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 lies inside the 0x7 mask that executeBindings tests, so a full refresh
        // recomputes the texts.
        mDirtyFlags = 0x4L;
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

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (140 == variableId) {
      // Any object is accepted for id 140, including null. A null model makes the next pass drop
      // the LiveData observer and show the unselected strings.
      this.mViewModel = (ReviewSubViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      // Tells observers of this binding that variable 140 changed.
      notifyPropertyChanged(140);
      // Schedules a pass rather than binding at once.
      super.requestRebind();
    }
    else {
      // Any other id returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the fineBtnSelected LiveData that executeBindings registers.
        return onChangeViewModelFineBtnSelected((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelFineBtnSelected(LiveData<Boolean> ViewModelFineBtnSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Marks the LiveData change so the next pass re-reads its value.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    Boolean viewModelFineBtnSelectedGetValue = null;
    LiveData<Boolean> viewModelFineBtnSelected = null;
    String secondButtonText = null;
    String textViewText = null;
    boolean viewModelFineBtnSelectedGetValueUnboxed = false;

    synchronized(this) {
      // The flags are read and cleared under the lock, so bits set during the pass carry over to
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copied once so the whole pass works on a single model reference.
    ReviewSubViewModel viewModel = mViewModel;

    // 0x7 covers the three input bits: LiveData change 0x1, new model 0x2 and full refresh 0x4.
    // For example, a new model alone gives 0x2 & 0x7 = 0x2, so the texts are recomputed.
    if((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.fineBtnSelected
          viewModelFineBtnSelected = viewModel.getFineBtnSelected();
        }
        // Re-registers slot 0 on each pass, so a replaced LiveData is observed instead of the old
        // one, and null removes the observer.
        updateLiveDataRegistration(0, viewModelFineBtnSelected);

        if (viewModelFineBtnSelected != null) {
          // read viewModel.fineBtnSelected.getValue()
          viewModelFineBtnSelectedGetValue = viewModelFineBtnSelected.getValue();
        }

        // read safeUnbox(viewModel.fineBtnSelected.getValue())
        viewModelFineBtnSelectedGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelFineBtnSelectedGetValue);
      // In the local copy, bits 0x10 and 0x40 mark the selected branch and 0x8 and 0x20 the
      // unselected one.
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelFineBtnSelectedGetValueUnboxed) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }

        // A null model, null LiveData or null value unboxes to false, which picks the second
        // resource of each ternary.
        secondButtonText = ((viewModelFineBtnSelectedGetValueUnboxed) ? (secondButton.getResources().getString(2132018308)) : (secondButton.getResources().getString(2132018307)));
        textViewText = ((viewModelFineBtnSelectedGetValueUnboxed) ? (textView.getResources().getString(2132018313)) : (textView.getResources().getString(2132018314)));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Uses the same mask, so the texts are written only on passes that recomputed them.
      TextViewBindingAdapter.setText(this.secondButton, secondButtonText);
      TextViewBindingAdapter.setText(this.textView, textViewText);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
