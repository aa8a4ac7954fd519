/*
 * Fills the push-consent screen from an InitPushBannerResponse, taking each text from the banner
 * when present. Otherwise it falls back to a string resource, or for the description to the text
 * the layout itself carried. Views are gathered once by mapBindings into an array and handed to
 * the base constructor. setPushBannerResponse raises the single dirty bit and schedules a rebind,
 * and executeBindings then reads the banner and writes all four texts in one pass.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.InitPushBannerResponse;
import com.syralor.soldout.ui.screen.pushagreement.PushAgreementViewModel;

/**
 * activity_push_agreement: the banner's title, description and button names are bound from
 * pushBannerResponse (the layout's own words when the banner has none); the rest is found by id.
 */
public class ActivityPushAgreementBindingImpl extends ActivityPushAgreementBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root FrameLayout, so the
     * ten ids take slots 1 to 10 and mapBindings is asked for 11 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.push_agreement_cancel, 1);
        sViewsWithIds.put(R.id.push_agreement_confirm, 2);
        sViewsWithIds.put(R.id.push_agreement_night, 3);
        sViewsWithIds.put(R.id.push_agreement_top, 4);
        sViewsWithIds.put(R.id.push_agreement_bottom, 5);
        sViewsWithIds.put(R.id.push_agreement_progress, 6);
        sViewsWithIds.put(R.id.push_agreement_image, 7);
        sViewsWithIds.put(R.id.push_agreement_title, 8);
        sViewsWithIds.put(R.id.push_agreement_subtitle, 9);
        sViewsWithIds.put(R.id.push_agreement_description, 10);
    }

    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true before the first pass.
     * Only bit 0x1 is ever read.
     */
    private long mDirtyFlags = -1L;
    private CharSequence mDescriptionDefault;

    public ActivityPushAgreementBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityPushAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2],
                (AppCompatCheckBox) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5],
                (CircularProgressIndicator) bindings[6], (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Captured before invalidateAll schedules the first rebind, because that pass overwrites
        // the description view. After it, the layout's own text could no longer be read back as
        // the fallback.
        mDescriptionDefault = descriptionTextView.getText();
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view model id is accepted, and since no expression reads it, setting it marks
        // nothing dirty. Any other id returns false, including one for the banner, which is set
        // only through setPushBannerResponse.
        if (BR.viewModel == variableId) {
            mViewModel = (PushAgreementViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public void setPushBannerResponse(@Nullable InitPushBannerResponse pushBannerResponse) {
        // The banner is stored before the flag is raised, so the rebind scheduled here sees the
        // new value.
        mPushBannerResponse = pushBannerResponse;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A banner set while the texts are being
            // written raises the bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) == 0) return;
        InitPushBannerResponse banner = mPushBannerResponse;
        String title = banner == null ? null : banner.getTitle();
        // Each button name needs two null checks, because a null banner and a banner without that
        // button both yield null and fall back below. For example, a banner with a title but no ok
        // button shows its title, while secondaryButton shows the push_agreement_confirm string.
        String ok = banner == null || banner.getOkButton() == null ? null : banner.getOkButton().getName();
        String cancel = banner == null || banner.getCancelButton() == null ? null : banner.getCancelButton().getName();
        titleTextView.setText(title != null ? title : getRoot().getContext().getString(R.string.push_agreement_title));
        String description = banner == null ? null : banner.getDescription();
        descriptionTextView.setText(description != null ? description : mDescriptionDefault);
        secondaryButton.setText(ok != null ? ok : getRoot().getContext().getString(R.string.push_agreement_confirm));
        primaryButton.setText(cancel != null ? cancel : getRoot().getContext().getString(R.string.push_agreement_cancel));
    }
}
