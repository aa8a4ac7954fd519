/*
 * Binds the home screen. It stores a HomeViewModel, observes that model's join-benefit banner
 * LiveData, and pushes the banner's current value into the included promotion card, while also
 * driving an included toolbar. Setting the model, a change in the LiveData, or invalidateAll each
 * set a bit in mDirtyFlags and request a rebind. executeBindings snapshots the bits, rereads and
 * re-registers the banner only when a relevant bit is set, and then runs both included bindings.
 * setLifecycleOwner reaches the included bindings so their observers share this screen's
 * lifecycle.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.home.NewMemberPromotionResponse;
import com.syralor.soldout.ui.screen.main.home.HomeSharedViewModel;
import com.syralor.soldout.ui.screen.main.home.HomeViewModel;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * The promotion card sits under view 0 at index 4, and the toolbar sits under view 1 at index
     * 3, out of 12 indexes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps eight integer keys to index 2 and to indexes 5 through 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_member_promotion"},
            new int[] {4},
            new int[] {R.layout.layout_new_member_promotion});
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_home_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363683, 2);
        sViewsWithIds.put(2131363069, 5);
        sViewsWithIds.put(2131366094, 6);
        sViewsWithIds.put(2131361831, 7);
        sViewsWithIds.put(2131362824, 8);
        sViewsWithIds.put(2131364967, 9);
        sViewsWithIds.put(2131363995, 10);
        sViewsWithIds.put(2131363994, 11);
    }

    /**
     * The bits mean: 0x1 toolbar changed, 0x2 promotion card changed, 0x4 banner LiveData changed,
     * 0x8 view model replaced, and 0x20 full rebind.
     */
    public long mDirtyFlags;

    public FragmentHomeBindingImpl(Object bindingComponent, View root, CustomAppBarLayout appBarLayout,
            ConstraintLayout constraintLayout, LayoutNewMemberPromotionBinding newMemberPromotionBinding,
            LayoutCommonTopBinding commonTopBinding, LayoutHomeToolbarBinding toolbarBinding,
            AppCompatImageView firstImageView, AppCompatImageView secondImageView, TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(bindingComponent, root, appBarLayout, constraintLayout, newMemberPromotionBinding, commonTopBinding,
                toolbarBinding, firstImageView, secondImageView, tabLayout, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside mask 0x2c, so a full invalidation always rereads the banner.
                mDirtyFlags = 0x20L;
        }
        layoutToolbar.invalidateAll();
        layoutPromoCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutPromoCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 146 is the only variable stored. Setting it sets 0x8, so the next pass reads the
        // banner from the new model.
        if (146 == variableId) {
            this.mViewModel = (HomeViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            // Listeners registered for property 146 are told of the new model before the rebind is
            // requested.
            notifyPropertyChanged(146);
            super.requestRebind();
        }
        else if (128 == variableId) {
            // accepted, but not kept by this binding
            HomeSharedViewModel sharedViewModel = (HomeSharedViewModel) variable;
        }
        else {
            // Any id other than 146 and 128 is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutPromoCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, 1 is the promotion card, and 2 is the banner
        // LiveData registered in executeBindings. Each sets its own bit only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeLToolbar((com.syralor.soldout.databinding.LayoutHomeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLNewMemberPromotion((com.syralor.soldout.databinding.LayoutNewMemberPromotionBinding) object, fieldId);
            case 2 :
                return onChangeViewModelJoinBenefitBanner((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLToolbar(com.syralor.soldout.databinding.LayoutHomeToolbarBinding LToolbar, int fieldId) {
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
    private boolean onChangeLNewMemberPromotion(com.syralor.soldout.databinding.LayoutNewMemberPromotionBinding LNewMemberPromotion, int fieldId) {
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
    private boolean onChangeViewModelJoinBenefitBanner(MutableLiveData ViewModelJoinBenefitBanner, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Reached through slot 2. Bit 0x4 falls inside mask 0x2c, so an update of
                        // the banner makes the next pass read its value again.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so bits set while this pass runs wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelJoinBenefitBanner = null;
        HomeViewModel viewModel = mViewModel;
        NewMemberPromotionResponse viewModelJoinBenefitBannerGetValue = null;

        // Mask 0x2c covers bits 0x4, 0x8 and 0x20. Example: a new model gives 0x8 & 0x2c = 0x8, so
        // the banner is reread. A toolbar-only change gives 0x1 & 0x2c = 0, so the card keeps its
        // data.
        if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.joinBenefitBanner
                    viewModelJoinBenefitBanner = viewModel.getJoinBenefitBanner();
                }
                // Registering under slot 2 routes later updates of this LiveData to onFieldChange
                // case 2. With a null model, null is what gets passed here.
                updateLiveDataRegistration(2, viewModelJoinBenefitBanner);

                // With no model or no LiveData the value stays null, and the card is handed null.
                if (viewModelJoinBenefitBanner != null) {
                    // read viewModel.joinBenefitBanner.getValue()
                    viewModelJoinBenefitBannerGetValue = (NewMemberPromotionResponse) viewModelJoinBenefitBanner.getValue();
                }
        }
        // Same mask as above, so the card is written exactly when the value was read.
        if ((dirtyFlags & 0x2cL) != 0) {
            this.layoutPromoCard.setPromotionData(viewModelJoinBenefitBannerGetValue);
        }
        // The included bindings run after the card has received its data, so the card's own pass
        // sees the new value.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutPromoCard);
    }
}
