/*
 * Binds the notification list screen. The included toolbar and empty-state layouts get fixed
 * texts, and three LiveData from the view model drive the header banner's text and visibility and
 * the push-marketing switch. Each LiveData and each included binding owns one dirty bit, with 0x20
 * for the view model and 0x40 for a full refresh. executeBindings also derives bits 0x80 and 0x100
 * from the banner text during the pass. The banner layout is shown only when the banner text is
 * non-empty and a second flag is true, so that flag is read and observed only while there is text.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.notification.list.NotificationListViewModel;

public class ActivityNotificationListBindingImpl extends ActivityNotificationListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-five slots: the root (slot 0) includes the toolbar at slot 18, slot 6 includes
        // the empty-state layout at slot 19, and six id-only views use slot 17 and slots 20 to 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_toolbar"},
            new int[] {18},
            new int[] {R.layout.layout_common_toolbar});
        sIncludes.setIncludes(6,
            new String[] {"layout_common_empty"},
            new int[] {19},
            new int[] {R.layout.layout_common_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363754, 17);
        sViewsWithIds.put(2131362906, 20);
        sViewsWithIds.put(2131364972, 21);
        sViewsWithIds.put(2131364765, 22);
        sViewsWithIds.put(2131364888, 23);
        sViewsWithIds.put(2131364619, 24);
    }
    // dirty flag
    public long mDirtyFlags;

    public ActivityNotificationListBindingImpl(Object bindingComponent, View root, ConstraintLayout contentLayout,
            ConstraintLayout headerBannerLayout, ConstraintLayout pushMarketingLayout, LayoutCommonEmptyBinding emptyLayout,
            LayoutCommonTopBinding topLayout, LayoutCommonToolbarBinding toolbar, RecyclerView notificationList,
            SwitchCompat pushMarketingSwitch, ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout swipeRefreshLayout,
            TabLayout tabLayout, AppCompatTextView headerBannerText) {
        super(bindingComponent, root, contentLayout, headerBannerLayout, pushMarketingLayout, emptyLayout, topLayout,
                toolbar, notificationList, pushMarketingSwitch, shimmerLayout, swipeRefreshLayout, tabLayout,
                headerBannerText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings. A full refresh therefore
                // recomputes each LiveData value and rewrites the fixed toolbar title and
                // empty-state message.
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        emptyLayout.invalidateAll();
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
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            this.mViewModel = (NotificationListViewModel) variable;
            synchronized(this) {
                // Storing a new view model sets 0x20, which every LiveData mask includes. Each
                // LiveData is then fetched again from the new view model, and the observers move
                // to the new instances.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(146);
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
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 2, 3 and 4 match the updateLiveDataRegistration calls in executeBindings, and ids 0
        // and 1 are the included bindings. Only fieldId 0 sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((LayoutCommonEmptyBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((LayoutCommonToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderBanner((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPushMarketingActive((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutCommonEmptyBinding emptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutCommonToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(MutableLiveData<Boolean> viewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderBanner(MutableLiveData<String> viewModelHeaderBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPushMarketingActive(MutableLiveData<Boolean> viewModelIsPushMarketingActive, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationListViewModel viewModel = mViewModel;
        boolean viewModelIsRefreshingValue = true;
        String viewModelHeaderBannerValue;
        boolean hasHeaderBanner;
        boolean viewModelIsPushMarketingActiveValue;

        // 0x7c covers the two LiveData read in this block (0x8 and 0x10), the banner-gating flag
        // (0x4), the view model and a full refresh.
        if ((dirtyFlags & 0x7cL) != 0) {
            // 0x6c is banner text (0x8), the gating flag (0x4), the view model or a full refresh.
            // Any of them means the banner's visibility must be recomputed.
            long headerBannerFlags = dirtyFlags & 0x6cL;
            if (headerBannerFlags != 0) {
                LiveData viewModelHeaderBanner;
                if (viewModel != null) {
                    viewModelHeaderBanner = viewModel.getHeaderBanner();
                } else {
                    viewModelHeaderBanner = null;
                }
                updateLiveDataRegistration(3, viewModelHeaderBanner);

                if (viewModelHeaderBanner != null) {
                    viewModelHeaderBannerValue = (String) viewModelHeaderBanner.getValue();
                } else {
                    viewModelHeaderBannerValue = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing value and an empty
                // string both count as no banner.
                hasHeaderBanner = !TextUtils.isEmpty(viewModelHeaderBannerValue);
                if (headerBannerFlags != 0) {
                    // The result is carried as a local dirty bit: 0x100 asks the step below to
                    // read the gating flag, and 0x80 records that there is no text. For example,
                    // the text "Sale" sets 0x100. A null value sets 0x80, and the gating LiveData
                    // is then neither read nor re-registered in this pass.
                    if (hasHeaderBanner) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            } else {
                viewModelHeaderBannerValue = null;
                hasHeaderBanner = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData viewModelIsPushMarketingActive;
                if (viewModel != null) {
                    // The switch's checked state comes from getProgressVisible, observed under id
                    // 4. A null LiveData or a null value unboxes to false, so the switch is
                    // unchecked.
                    viewModelIsPushMarketingActive = viewModel.getProgressVisible();
                } else {
                    viewModelIsPushMarketingActive = null;
                }
                updateLiveDataRegistration(4, viewModelIsPushMarketingActive);
                viewModelIsPushMarketingActiveValue = ViewDataBinding.safeUnbox(viewModelIsPushMarketingActive != null ? (Boolean) viewModelIsPushMarketingActive.getValue() : null);
            } else {
                viewModelIsPushMarketingActiveValue = false;
            }
        } else {
            viewModelIsPushMarketingActiveValue = false;
            viewModelHeaderBannerValue = null;
            hasHeaderBanner = false;
        }

        // This block is reached only when the banner text is non-empty in this pass. A gating
        // value that is false or missing turns the default true into false.
        if ((dirtyFlags & 0x100L) != 0) {
            LiveData viewModelIsRefreshing;
            if (viewModel != null) {
                viewModelIsRefreshing = viewModel.getPushMarketingVisible();
            } else {
                viewModelIsRefreshing = null;
            }
            // The flag is observed under id 2, so a later change to it sets 0x4. That re-enters
            // the banner branch and re-reads both values.
            updateLiveDataRegistration(2, viewModelIsRefreshing);
            if (!ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? (Boolean) viewModelIsRefreshing.getValue() : null)) {
                viewModelIsRefreshingValue = false;
            }
        } else {
            viewModelIsRefreshingValue = false;
        }

        long headerBannerFlags = dirtyFlags & 0x6cL;
        // The banner is visible only if its text is non-empty and the gating flag is true. For
        // example, text "Sale" with the flag false gives false, and empty text gives false
        // whatever the flag.
        boolean headerBannerVisible = headerBannerFlags != 0 && hasHeaderBanner ? viewModelIsRefreshingValue : false;
        if (headerBannerFlags != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.headerBannerLayout, headerBannerVisible);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The fixed strings for the included layouts are written only on a full refresh.
            this.emptyLayout.setMessage(getRoot().getResources().getString(2131952791));
            this.toolbar.setTitle(getRoot().getResources().getString(2131952792));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.pushMarketingSwitch, viewModelIsPushMarketingActiveValue);
        }
        // 0x68 leaves out the gating bit 0x4, so a change to the flag alone does not rewrite the
        // banner text.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.headerBannerText, viewModelHeaderBannerValue);
        }
        // The included layouts bind last, so they see the message and title set above.
        executeBindingsOn(toolbar);
        executeBindingsOn(emptyLayout);
    }
}
