/*
 * Binds the profile screen layout and fills it from the view model's profile LiveData. Static
 * tables place the toolbar, the three feature-row includes and the id'd views into a 21-entry
 * array. The constructor casts those into the parent's fields and checks that the included shimmer
 * placeholder has its required children, throwing if one is missing, then schedules a full rebind.
 * mDirtyFlags keeps one bit per source: 0x1, 0x2 and 0x10 for the feature rows, 0x4 for the
 * profile LiveData, 0x8 for the toolbar, 0x20 for the view model and 0x40 for a full invalidate.
 * executeBindings consumes those bits, derives each row's value and highlight from the profile,
 * and sets fixed labels only on a full invalidate.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.UserProfileResponse;
import com.syralor.soldout.ui.base.MarketUserProfileViewModel;
import com.syralor.soldout.ui.screen.profile.ProfileViewModel;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 21 matches the count passed to mapBindings, covering slots 0 through 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Slot 2, the inner ConstraintLayout, includes the toolbar, whose binding goes to slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"layout_common_toolbar"},
            new int[] {6},
            new int[] {com.syralor.soldout.R.layout.layout_common_toolbar});
        // Slot 4 includes the feature-row layout three times, at slots 7, 8 and 9 in that order.
        sIncludes.setIncludes(4, 
            new String[] {"layout_profile_feature", "layout_profile_feature", "layout_profile_feature"},
            new int[] {7, 8, 9},
            new int[] {com.syralor.soldout.R.layout.layout_profile_feature, com.syralor.soldout.R.layout.layout_profile_feature, com.syralor.soldout.R.layout.layout_profile_feature});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.shimmerLayout, 10);
        sViewsWithIds.put(com.syralor.soldout.R.id.swipeLayout, 11);
        sViewsWithIds.put(com.syralor.soldout.R.id.nested_content, 12);
        sViewsWithIds.put(com.syralor.soldout.R.id.comment_board, 13);
        sViewsWithIds.put(com.syralor.soldout.R.id.board_view, 14);
        sViewsWithIds.put(com.syralor.soldout.R.id.sharp_image, 15);
        sViewsWithIds.put(com.syralor.soldout.R.id.inside_image_view, 16);
        sViewsWithIds.put(com.syralor.soldout.R.id.image_view, 17);
        sViewsWithIds.put(com.syralor.soldout.R.id.first_image, 18);
        sViewsWithIds.put(com.syralor.soldout.R.id.second_image, 19);
        sViewsWithIds.put(com.syralor.soldout.R.id.third_image, 20);
    }

    public ActivityProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to parameters by position, not by include order: slot 8 becomes featureOne,
        // slot 9 featureTwo and slot 7, the first include, featureThree. The images take slots 18,
        // 15, 19, 13 and 14 for first through fifth, so any layout change must keep these indices
        // in step.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[2]
            , (LayoutProfileFeatureBinding) bindings[8]
            , (LayoutProfileFeatureBinding) bindings[9]
            , (LayoutProfileFeatureBinding) bindings[7]
            , (LayoutCommonToolbarBinding) bindings[6]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (ShimmerFrameLayout) bindings[10]
            , (SwipeRefreshLayout) bindings[11]
            , (AppCompatTextView) bindings[3]
            );
        this.constraintLayout.setTag(null);
        // Registers each include as a child binding so this binding's rebinds drive them.
        setContainedBinding(this.featureOne);
        setContainedBinding(this.featureTwo);
        setContainedBinding(this.featureThree);
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Checks the required views of the included shimmer placeholder and binds its feature rows.
        Object containedBinding = bindings[5];
        // The labeled block tests the placeholder's children in a fixed order, with missingId
        // always holding the one being tested; if all are found, break skips the throw, and a null
        // slot 5 skips the whole check.
        shimmerCheck: {
            if (containedBinding != null) {
                View shimmerIncluded = (View) containedBinding;
                int missingId = R.id.shimmer_inside_layout;
                if ((ConstraintLayout) ViewBindings.findChildViewById(shimmerIncluded, R.id.shimmer_inside_layout) != null) {
                    missingId = R.id.shimmer_image_layout;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(shimmerIncluded, R.id.shimmer_image_layout) != null) {
                        missingId = R.id.sharp_image_inside;
                        if ((MaterialCardView) ViewBindings.findChildViewById(shimmerIncluded, R.id.sharp_image_inside) != null) {
                            missingId = R.id.shimmer_feature_one;
                            View featureOneView = ViewBindings.findChildViewById(shimmerIncluded, R.id.shimmer_feature_one);
                            if (featureOneView != null) {
                                // Each placeholder row is bound with the default component as soon
                                // as it is found, before the later children are tested.
                                ShimmerProfileFeatureBinding shimmerFeatureOne = (ShimmerProfileFeatureBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                                        featureOneView, com.syralor.soldout.R.layout.shimmer_profile_feature);
                                missingId = R.id.shimmer_feature_two;
                                View featureTwoView = ViewBindings.findChildViewById(shimmerIncluded, R.id.shimmer_feature_two);
                                if (featureTwoView != null) {
                                    ShimmerProfileFeatureBinding shimmerFeatureTwo = (ShimmerProfileFeatureBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                                            featureTwoView, com.syralor.soldout.R.layout.shimmer_profile_feature);
                                    missingId = R.id.shimmer_feature_three;
                                    View featureThreeView = ViewBindings.findChildViewById(shimmerIncluded, R.id.shimmer_feature_three);
                                    if (featureThreeView != null) {
                                        ShimmerProfileFeatureBinding shimmerFeatureThree = (ShimmerProfileFeatureBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                                                featureThreeView, com.syralor.soldout.R.layout.shimmer_profile_feature);
                                        missingId = R.id.inside_shimmer_image_one;
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(shimmerIncluded, R.id.inside_shimmer_image_one) != null) {
                                            missingId = R.id.inside_shimmer_image_two;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(shimmerIncluded, R.id.inside_shimmer_image_two) != null) {
                                                missingId = R.id.inside_shimmer_image_three;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(shimmerIncluded, R.id.inside_shimmer_image_three) != null) {
                                                    missingId = R.id.shimmer_title;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(shimmerIncluded, R.id.shimmer_title) != null) {
                                                        ConstraintLayout shimmerRoot = (ConstraintLayout) shimmerIncluded;
                                                        break shimmerCheck;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a test failed. For example, if shimmer_feature_two is absent,
                // missingId still holds that id and the message ends with its resource name,
                // although shimmer_feature_one was already bound.
                String resourceName = shimmerIncluded.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        ((ConstraintLayout) bindings[4]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets bit 0x40 so the first pass writes the labels and toolbar settings and reads the
        // profile.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        featureThree.invalidateAll();
        featureOne.invalidateAll();
        featureTwo.invalidateAll();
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
        if (featureThree.hasPendingBindings()) {
            return true;
        }
        if (featureOne.hasPendingBindings()) {
            return true;
        }
        if (featureTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (140 == variableId) {
                this.mViewModel = (ProfileViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        featureThree.setLifecycleOwner(lifecycleOwner);
        featureOne.setLifecycleOwner(lifecycleOwner);
        featureTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeatureOne((com.syralor.soldout.databinding.LayoutProfileFeatureBinding) object, fieldId);
            case 1 :
                return onChangeFeatureTwo((com.syralor.soldout.databinding.LayoutProfileFeatureBinding) object, fieldId);
            case 2 :
                return onChangeViewModelProfileLiveData((MutableLiveData<UserProfileResponse>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.syralor.soldout.databinding.LayoutCommonToolbarBinding) object, fieldId);
            case 4 :
                return onChangeFeatureThree((com.syralor.soldout.databinding.LayoutProfileFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeatureOne(com.syralor.soldout.databinding.LayoutProfileFeatureBinding FeatureOne, int fieldId) {
        // Only fieldId 0, a whole-object change, marks bit 0x1; the handlers below follow the same
        // pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeatureTwo(com.syralor.soldout.databinding.LayoutProfileFeatureBinding FeatureTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileLiveData(MutableLiveData<UserProfileResponse> ViewModelProfileLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.syralor.soldout.databinding.LayoutCommonToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeatureThree(com.syralor.soldout.databinding.LayoutProfileFeatureBinding FeatureThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        MarketUserProfileViewModel viewModel = mViewModel;
        // 0x64 is 0x4 | 0x20 | 0x40: the profile is recomputed when the LiveData emits, when the
        // view model is replaced or after a full invalidate, while a toolbar-only change (0x8)
        // skips it.
        long profileFlags = dirtyFlags & 0x64L;
        String featureOneValue = null;
        boolean hasSeller = false;
        String memberId;
        boolean noMemberId;
        boolean noSeller;
        boolean hasMemberId;
        String seller;
        String intro;
        if (profileFlags != 0) {
            LiveData profileLiveData = null;
            if (viewModel != null) {
                profileLiveData = viewModel.profileLiveData;
            }
            // Registers the current LiveData at local field 2, replacing any earlier one, so its
            // emissions come back through onFieldChange; a null model passes null and clears the
            // registration.
            updateLiveDataRegistration(2, profileLiveData);
            UserProfileResponse value = null;
            if (profileLiveData != null) {
                value = (UserProfileResponse) profileLiveData.getValue();
            }
            // With no emitted value all three strings stay null, which the length checks below
            // treat as empty.
            if (value != null) {
                intro = value.getComment();
                // The seller id is turned into text with toString, so an id whose text is "42" has
                // length 2 and counts as present.
                seller = value.getSellerId() == null ? null : value.getSellerId().toString();
                memberId = value.getCustomerId();
            } else {
                memberId = null;
                intro = null;
                seller = null;
            }
            int sellerLength = seller != null ? seller.length() : 0;
            int memberIdLength = memberId != null ? memberId.length() : 0;
            // Present means a non-empty string: null or "" gives length 0 and false.
            hasSeller = ViewDataBinding.safeUnbox(Boolean.valueOf(sellerLength > 0));
            hasMemberId = ViewDataBinding.safeUnbox(Boolean.valueOf(memberIdLength > 0));
            if (profileFlags != 0) {
                if (hasSeller) {
                    dirtyFlags |= 0x100L | 0x4000L;
                } else {
                    dirtyFlags |= 0x80L | 0x2000L;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (hasMemberId) {
                    dirtyFlags |= 0x400L | 0x1000L;
                } else {
                    dirtyFlags |= 0x200L | 0x800L;
                }
            }
            // The highlight flags are the negations, so a missing seller or member id gets its row
            // highlighted.
            noMemberId = !hasMemberId;
            noSeller = !hasSeller;
        } else {
            memberId = null;
            intro = null;
            seller = null;
            hasMemberId = false;
            noSeller = false;
            noMemberId = false;
        }
        long bindingFlags = 0x64L & dirtyFlags;
        if (bindingFlags != 0) {
            // For example, seller "42" shows "42" unhighlighted, while a null or empty seller
            // shows a string resource and noSeller highlights the row; a missing member id is
            // likewise replaced by a string resource.
            featureOneValue = hasSeller ? seller : getRoot().getResources().getString(2132018003);
            if (!hasMemberId) {
                memberId = getRoot().getResources().getString(2132018007);
            }
        } else {
            memberId = null;
        }
        // Fixed labels, featureThree's unhighlighted state and the toolbar's back icon, end icon
        // and title are set only on a full invalidate, since none of them depends on the profile.
        if ((dirtyFlags & 0x40L) != 0) {
            this.featureOne.setLabel(getRoot().getResources().getString(2132018004));
            this.featureTwo.setLabel(getRoot().getResources().getString(2132018006));
            this.featureThree.setLabel(getRoot().getResources().getString(2132018009));
            featureThree.setHighlighted(java.lang.Boolean.FALSE);
            this.toolbar.setBackVisible(java.lang.Boolean.TRUE);
            this.toolbar.setEndIconVisible(java.lang.Boolean.TRUE);
            this.toolbar.setTitle(getRoot().getResources().getString(2132018013));
        }
        if (bindingFlags != 0) {
            // The comment text fills both featureThree's value and the title text view.
            this.featureOne.setValue(featureOneValue);
            this.featureOne.setHighlighted(noSeller);
            this.featureTwo.setValue(memberId);
            this.featureTwo.setHighlighted(noMemberId);
            featureThree.setValue(intro);
            TextViewBindingAdapter.setText(this.titleText, intro);
        }

        // Child bindings run here so the values handed to them above appear in this same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(featureThree);
        ViewDataBinding.executeBindingsOn(featureOne);
        ViewDataBinding.executeBindingsOn(featureTwo);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
