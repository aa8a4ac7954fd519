/*
 * Binds the profile row and coordinates three included bindings. Its dirty bits are 0x1, 0x2 and
 * 0x4 for changes reported by the coupon, profile and point children, 0x8 for new profile data and
 * 0x10 for invalidate all. invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to
 * the three children. executeBindings hands the data to the coupon and profile bindings, sets the
 * primary image visibility from the badge flag, then runs all three children's bindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageProfileData;

public class ItemMypageProfileBindingImpl extends com.syralor.soldout.databinding.ItemMypageProfileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven view slots. The root (slot 0) includes the profile, coupon and point
        // layouts at indexes 2, 3 and 4, and indexes 5 and 6 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_mypage_profile", "layout_mypage_coupon", "layout_mypage_point"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_mypage_profile, R.layout.layout_mypage_coupon, R.layout.layout_mypage_point});
                sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.primaryImage, 5);
        sViewsWithIds.put(com.syralor.soldout.R.id.animationView, 6);
    }

    public ItemMypageProfileBindingImpl(Object bindingComponent, View root, LayoutMypageCouponBinding couponLayout,
            LayoutMypagePointBinding pointLayout, LayoutMypageProfileBinding profileLayout, AppCompatImageView primaryImage,
            AppCompatImageView secondaryImage, LottieAnimationView animationView) {
        super(bindingComponent, root, couponLayout, pointLayout, profileLayout, primaryImage, secondaryImage, animationView);
    }

    /**
     * Sets 0x10 and invalidates every child, so a full refresh rebinds the children's own views
     * too.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        profileLayout.invalidateAll();
        couponLayout.invalidateAll();
        pointLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this row first, then the profile, coupon and point bindings, and returns at the first
     * one with work pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileLayout.hasPendingBindings()) {
            return true;
        }
        if (couponLayout.hasPendingBindings()) {
            return true;
        }
        if (pointLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 78 stores the data and marks 0x8; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mProfileData = (MyPageProfileData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All three children share this owner, so what they observe starts and stops with the row.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        profileLayout.setLifecycleOwner(owner);
        couponLayout.setLifecycleOwner(owner);
        pointLayout.setLifecycleOwner(owner);
    }

    /**
     * Local field ids 0, 1 and 2 belong to the coupon, profile and point bindings, matching the
     * bits 0x1, 0x2 and 0x4 that their handlers set.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponLayout((com.syralor.soldout.databinding.LayoutMypageCouponBinding) object, fieldId);
            case 1 :
                return onChangeProfileLayout((com.syralor.soldout.databinding.LayoutMypageProfileBinding) object, fieldId);
            case 2 :
                return onChangePointLayout((com.syralor.soldout.databinding.LayoutMypagePointBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the row dirty; any other field id returns false, so no rebind is
     * requested. The two handlers below follow the same rule.
     */
    private boolean onChangeCouponLayout(com.syralor.soldout.databinding.LayoutMypageCouponBinding CouponLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfileLayout(com.syralor.soldout.databinding.LayoutMypageProfileBinding ProfileLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePointLayout(com.syralor.soldout.databinding.LayoutMypagePointBinding PointLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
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
        int roomTypeCount = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPageProfileData profileData = mProfileData;
        // Mask 0x18 matches new data (0x8) or invalidate all (0x10). The child-only bits 0x1 to
        // 0x4 skip this block, and only the child passes at the end run.
        if ((dirtyFlags & 0x18L) != 0) {
                // Null data counts as badge disabled. If isBadgeEnabled returns true,
                // roomTypeCount becomes VISIBLE; false or null data gives GONE.
                boolean profileDataShowRider = ViewDataBinding.safeUnbox(Boolean.valueOf(profileData != null ? profileData.isBadgeEnabled() : false));
                if((dirtyFlags & 0x18L) != 0) {
                    if(profileDataShowRider) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    roomTypeCount = profileDataShowRider ? View.VISIBLE : View.GONE;
        }
        // The same data object goes to both the coupon and profile bindings, so they display the
        // same profile.
        if ((dirtyFlags & 0x18L) != 0) {
            this.couponLayout.setProfileData(profileData);
            this.profileLayout.setProfileData(profileData);
            this.primaryImage.setVisibility(roomTypeCount);
        }
        // The children run after their data is set above, so they see the new values in this same
        // pass.
        executeBindingsOn(profileLayout);
        executeBindingsOn(couponLayout);
        executeBindingsOn(pointLayout);
    }
    // dirty flag
    public long mDirtyFlags;
}
