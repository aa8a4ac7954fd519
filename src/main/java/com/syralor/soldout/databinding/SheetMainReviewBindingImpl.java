/*
 * Turns a MainReviewSheetViewModel into the review sheet's two button texts, image, review text
 * and two top paddings. setViewModel and invalidateAll set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings then snapshots and clears those bits and, when bit
 * 0x1 or 0x2 was set, writes all six view properties in one pass. The sheet type picks between two
 * sets of resources, and only when the type is not Main does the login state choose the first
 * button text, the image and the review text.
 */
package com.syralor.soldout.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syralor.soldout.ui.screen.main.modal.review.MainReviewSheet;
import com.syralor.soldout.ui.screen.main.modal.review.MainReviewSheetViewModel;

public class SheetMainReviewBindingImpl extends SheetMainReviewBinding {

    /**
     * Maps three view ids to the binding slots 6, 7 and 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits: 0x1 means a view model was set and 0x2 means a full invalidation;
     * executeBindings ORs further bits into its local copy to decide which values to resolve.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362894, 6);
        sViewsWithIds.put(2131362892, 7);
        sViewsWithIds.put(2131366018, 8);
    }

    public SheetMainReviewBindingImpl(Object bindingComponent, View root, AppCompatButton firstButton,
            AppCompatButton secondButton, ConstraintLayout contentLayout, ConstraintLayout reviewLayout,
            AppCompatImageView reviewImage, AppCompatTextView reviewText) {
        super(bindingComponent, root, firstButton, secondButton, contentLayout, reviewLayout, reviewImage, reviewText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 is left as the only bit; that alone passes the
                // 0x3 test in executeBindings, so every view is rewritten from the current view
                // model, even a null one.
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146 is the same id that setViewModel notifies; any other id returns false, and a value
        // that is not a MainReviewSheetViewModel throws ClassCastException.
        if (146 == variableId) {
            setViewModel((MainReviewSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MainReviewSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 146, then schedules a rebind instead of binding at once.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the rest of
            // this pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainReviewSheetViewModel viewModel = mViewModel;
        long viewModelDirty = dirtyFlags & 0x3L;
        boolean loggedIn = true;
        String firstButtonText = null;
        boolean isMainSheet;
        String secondButtonText;
        float reviewTextPaddingTop;
        float contentLayoutPaddingTop;
        if (viewModelDirty != 0L) {
            // A null view model or a null sheet type compares unequal to Main, so the non-main
            // resources are used.
            isMainSheet = (viewModel != null ? viewModel.getSheetType() : null) == MainReviewSheet.Type.Main;
            if (viewModelDirty != 0L) {
                // 87300 is 0x15504, which holds the bits 0x10000, 0x4000 and 0x100 tested below;
                // 174600 is 0x2AA08 and holds none of them, so the login state is read only for a
                // non-main sheet.
                dirtyFlags |= isMainSheet ? 174600L : 87300L;
            }
            secondButtonText = confirmButton.getResources().getString(isMainSheet ? 2131952598 : 2131952597);
            reviewTextPaddingTop = reviewText.getResources().getDimension(isMainSheet ? 2131166161 : 2131166163);
            contentLayoutPaddingTop = contentLayout.getResources().getDimension(isMainSheet ? 2131166162 : 2131166164);
        } else {
            reviewTextPaddingTop = 0.0F;
            isMainSheet = false;
            secondButtonText = null;
            contentLayoutPaddingTop = 0.0F;
        }
        String reviewTextValue;
        String loginFirstButtonText;
        Drawable loginDrawable;
        // values that depend on the login state
        if ((0x14100L & dirtyFlags) != 0L) {
            // safeUnbox turns a null Boolean into false, whether the null comes from the view
            // model or from the login state, so only an explicit true keeps loggedIn at true.
            if (!ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getLoginState() : null)) {
                loggedIn = false;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                dirtyFlags |= loggedIn ? 32L : 16L;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                dirtyFlags |= loggedIn ? 128L : 64L;
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                dirtyFlags |= loggedIn ? 524288L : 262144L;
            }
            // Example: a non-main sheet whose login state is false gives loggedIn false, so the
            // review text, the first button text and the image each take the second resource of
            // their pair.
            reviewTextValue = (0x10000L & dirtyFlags) != 0L
                    ? reviewText.getResources().getString(loggedIn ? 2131952600 : 2131952601) : null;
            loginFirstButtonText = (dirtyFlags & 0x100L) != 0L
                    ? cancelButton.getResources().getString(loggedIn ? 2131952595 : 2131952594) : null;
            if ((dirtyFlags & 0x4000L) != 0L) {
                Context context;
                int drawableId;
                if (loggedIn) {
                    context = reviewImage.getContext();
                    drawableId = 2131231311;
                } else {
                    context = reviewImage.getContext();
                    drawableId = 2131231312;
                }
                loginDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                loginDrawable = null;
            }
        } else {
            reviewTextValue = null;
            loginDrawable = null;
            loginFirstButtonText = null;
        }
        long bindDirty = dirtyFlags & 0x3L;
        Drawable reviewDrawable;
        if (bindDirty != 0L) {
            // A Main sheet replaces all three login-derived values with fixed resources; a
            // non-main sheet uses the values resolved above, all of which exist because 87300 set
            // their bits.
            firstButtonText = isMainSheet ? cancelButton.getResources().getString(2131952596) : loginFirstButtonText;
            reviewDrawable = isMainSheet ? AppCompatResources.getDrawable(reviewImage.getContext(), 2131231310) : loginDrawable;
            if (isMainSheet) {
                reviewTextValue = reviewText.getResources().getString(2131952599);
            }
        } else {
            reviewTextValue = null;
            reviewDrawable = null;
        }
        // Nothing is written unless bit 0x1 or 0x2 was pending, so the derived bits never cause a
        // write on their own.
        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(cancelButton, firstButtonText);
            TextViewBindingAdapter.setText(confirmButton, secondButtonText);
            ViewBindingAdapter.setPaddingTop(contentLayout, contentLayoutPaddingTop);
            ImageViewBindingAdapter.setImageDrawable(reviewImage, reviewDrawable);
            TextViewBindingAdapter.setText(reviewText, reviewTextValue);
            ViewBindingAdapter.setPaddingTop(reviewText, reviewTextPaddingTop);
        }
    }
}
