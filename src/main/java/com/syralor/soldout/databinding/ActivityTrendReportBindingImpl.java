/*
 * Binds the trend report screen's views to a TrendReportViewModel through data binding. The
 * constructor resolves views from the inflated layout. LiveData observers and setVariable mark
 * bits in mDirtyFlags, and executeBindings later reads those bits to refresh only the affected
 * views. Four LiveData values feed three text views and the description layout's visibility. The
 * included toolbar is a nested binding, and invalidation, pending checks, the lifecycle owner and
 * each pass are forwarded to it. Every write to mDirtyFlags happens under the instance lock, and
 * executeBindings takes and clears the whole set at once, so a change arriving mid-pass is kept
 * for the next pass.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.trendreport.TrendReportViewModel;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;
import com.syralor.soldout.utils.customviews.CustomSwipeRefreshLayout;

public class ActivityTrendReportBindingImpl extends ActivityTrendReportBinding  {

    /**
     * Describes the single included layout: the toolbar include sits under binding index 0, the
     * root, and is stored at index 16 of the 23-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding slots 17 to 22 for views that have an id but no expression;
     * mapBindings fills those slots by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {16},
            new int[] {R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363216, 17);
        sViewsWithIds.put(2131363055, 18);
        sViewsWithIds.put(2131366108, 19);
        sViewsWithIds.put(2131361840, 20);
        sViewsWithIds.put(2131364979, 21);
        sViewsWithIds.put(2131363057, 22);
    }
    /**
     * Slot 1, which shows the report title, or an empty string when the title value is null.
     */
    public final AppCompatTextView mboundView1;
    /**
     * Slot 2, which shows the tab title with the same null-to-empty rule.
     */
    public final AppCompatTextView mboundView2;
    /**
     * Slot 4, which shows the report description value as is, including null.
     */
    public final AppCompatTextView mboundView4;

    /**
     * mapBindings walks the root view tree once and returns 23 entries, indexed as sIncludes and
     * sViewsWithIds describe, which the private constructor casts into fields.
     */
    public ActivityTrendReportBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTrendReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order; slots 16 to 22 come from the
        // include and id tables, and slot 3 is the description layout.
        super(bindingComponent, root
            , (CustomAppBarLayout) bindings[20]
            , (CoordinatorLayout) bindings[18]
            , (ConstraintLayout) bindings[22]
            , (CustomSwipeRefreshLayout) bindings[17]
            , (LayoutCommonToolbarBinding) bindings[16]
            , (LinearLayoutCompat) bindings[3]
            , (TabLayout) bindings[21]
            , (ViewPager2) bindings[19]
            );
        // Makes the toolbar binding a child of this one, so its rebind requests are routed through
        // this binding rather than scheduled on their own.
        setContainedBinding(this.toolbar);
        // Clears the lookup tag that mapBindings used to find views bound by expressions, here and
        // for each view below.
        this.descriptionLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        ((LinearLayoutCompat) bindings[5]).setTag(null);
        // Slots 7 to 15 hold shimmer placeholder includes that may be absent from the inflated
        // layout, so each is bound only when present; the resulting bindings are not kept.
        if (bindings[15] != null) {
            ShimmerTrendReportListProductBinding.bind((View) bindings[15]);
        }
        if (bindings[7] != null) {
            ShimmerTrendReportListDescriptionBinding.bind((View) bindings[7]);
        }
        if (bindings[8] != null) {
            ShimmerTrendReportListProductBinding.bind((View) bindings[8]);
        }
        if (bindings[9] != null) {
            ShimmerTrendReportListProductBinding.bind((View) bindings[9]);
        }
        if (bindings[10] != null) {
            ShimmerTrendReportListProductBinding.bind((View) bindings[10]);
        }
        if (bindings[11] != null) {
            ShimmerTrendReportListProductBinding.bind((View) bindings[11]);
        }
        if (bindings[12] != null) {
            ShimmerTrendReportListProductBinding.bind((View) bindings[12]);
        }
        if (bindings[13] != null) {
            ShimmerTrendReportListProductBinding.bind((View) bindings[13]);
        }
        if (bindings[14] != null) {
            ShimmerTrendReportListProductBinding.bind((View) bindings[14]);
        }
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // The first pass starts from the initial flag 0x40 alone, which every view-model mask in
        // executeBindings includes, so it reads all four LiveData values and sets the toolbar
        // title.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x40 on its own already passes every refresh
                // mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The toolbar is invalidated too, since executeBindingsOn(toolbar) only refreshes what the
        // child itself has marked dirty.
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
        // Pending work in the child counts as pending here, because executeBindings runs the
        // toolbar's pass at its end.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146 is the id of the view model variable
        if (146 == variableId) {
            this.viewModel = (TrendReportViewModel) variable;
            synchronized(this) {
                // Flag 0x20 is part of every refresh mask, so the next pass calls each getter
                // again on the new view model and moves the LiveData registrations to it.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(146);
            super.requestRebind();
        }
        else {
            // Any other id is rejected with false and no state change.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the toolbar so its LiveData observers follow the same lifecycle
        // as this binding's observers.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // the title, 1 the push flag, 3 the tab title and 4 the description, while 2 is the
        // toolbar binding. Each handler sets its bit only for fieldId 0, meaning the whole object
        // changed, and returns true so a rebind is scheduled. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReportTitle((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPushEnabled((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeToolbar((LayoutCommonToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelTabTitle((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelReportDescription((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReportTitle(MutableLiveData ViewModelReportTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPushEnabled(MutableLiveData ViewModelPushEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested by no mask in executeBindings; a toolbar change is applied only by the
     * executeBindingsOn(toolbar) call at the end of the pass.
     */
    private boolean onChangeToolbar(LayoutCommonToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabTitle(MutableLiveData ViewModelTabTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportDescription(MutableLiveData ViewModelReportDescription, int fieldId) {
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
        // Copies and clears the flags under the lock, so a LiveData change during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelReportTitleIsNull = false;
        TrendReportViewModel viewModel = this.viewModel;
        String viewModelReportTitleGetValue = null;
        LiveData viewModelReportDescription = null;
        boolean viewModelPushEnabledGetBoolean = false;
        String viewModelTabTitleGetValue = null;
        String viewModelReportDescriptionGetValue = null;
        boolean viewModelTabTitleIsNull = false;
        boolean viewModelReportDescriptionNotEmpty = false;

        // 0x7b covers every flag except the toolbar's 0x4, and each inner mask pairs 0x40 and 0x20
        // with LiveData bits. For example, a title-only change gives 0x01, which passes 0x61 but
        // fails 0x72, 0x68 and 0x70, so only the title is re-read.
        if ((dirtyFlags & 0x7bL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelReportTitle = null;

                if (viewModel != null) {
                    // read viewModel.getReportTitle()
                    viewModelReportTitle = viewModel.getReportTitle();
                }
                // Registering a null LiveData, as happens when viewModel is null, drops the
                // observer in slot 0, and the title text then falls back to an empty string.
                updateLiveDataRegistration(0, viewModelReportTitle);

                if (viewModelReportTitle != null) {
                    // read viewModel.getReportTitle().getValue()
                    viewModelReportTitleGetValue = (String) viewModelReportTitle.getValue();
                }

                viewModelReportTitleIsNull = viewModelReportTitleGetValue == null;
                if(viewModelReportTitleIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // 0x72 includes the description bit 0x10, so a description change also re-reads the
            // push flag and sets 0x100 or 0x80, which keeps the visibility decision below current.
            if ((dirtyFlags & 0x72L) != 0) {
                LiveData viewModelPushEnabled = null;

                if (viewModel != null) {
                    // read viewModel.getPushEnabled()
                    viewModelPushEnabled = viewModel.getPushEnabled();
                }
                updateLiveDataRegistration(1, viewModelPushEnabled);

                // read viewModel.getPushEnabled().getValue()
                viewModelPushEnabledGetBoolean = ViewDataBinding.safeUnbox(viewModelPushEnabled != null ? (Boolean) viewModelPushEnabled.getValue() : null);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value counts as push disabled and sets 0x80.
                if(viewModelPushEnabledGetBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData viewModelTabTitle = null;

                if (viewModel != null) {
                    // read viewModel.getTabTitle()
                    viewModelTabTitle = viewModel.getTabTitle();
                }
                updateLiveDataRegistration(3, viewModelTabTitle);

                if (viewModelTabTitle != null) {
                    // read viewModel.getTabTitle().getValue()
                    viewModelTabTitleGetValue = (String) viewModelTabTitle.getValue();
                }

                // The tab title follows the same rule as the report title: a null value later
                // becomes an empty string.
                viewModelTabTitleIsNull = viewModelTabTitleGetValue == null;
                if(viewModelTabTitleIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // viewModelReportDescription is declared outside this block so the push-enabled branch
            // below can reuse it.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getReportDescription()
                    viewModelReportDescription = viewModel.getReportDescription();
                }
                updateLiveDataRegistration(4, viewModelReportDescription);

                if (viewModelReportDescription != null) {
                    // read viewModel.getReportDescription().getValue()
                    viewModelReportDescriptionGetValue = (String) viewModelReportDescription.getValue();
                }
            }
        }

        String viewModelTabTitleText = null;
        if ((dirtyFlags & 0x68L) != 0) {
            viewModelTabTitleText = viewModelTabTitleIsNull ? "" : viewModelTabTitleGetValue;
        }
        String viewModelReportTitleText = null;
        if ((dirtyFlags & 0x61L) != 0) {
            viewModelReportTitleText = viewModelReportTitleIsNull ? "" : viewModelReportTitleGetValue;
        }
        // the description is only checked when push is enabled
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                viewModelReportDescription = viewModel.getReportDescription();
            }
            updateLiveDataRegistration(4, viewModelReportDescription);

            if (viewModelReportDescription != null) {
                viewModelReportDescriptionGetValue = (String) viewModelReportDescription.getValue();
            }
            // A null description counts as length 0, so both null and "" give false, while "abc"
            // gives 3 > 0, which is true.
            viewModelReportDescriptionNotEmpty = (viewModelReportDescriptionGetValue != null ? viewModelReportDescriptionGetValue.length() : 0) > 0;
        }
        // The layout is visible only when the push block ran, push is true and the description is
        // non-empty. For example, push true with description "" gives false, and push false gives
        // false without looking at the description.
        boolean descriptionLayoutVisible = ((dirtyFlags & 0x72L) != 0 && viewModelPushEnabledGetBoolean) ? viewModelReportDescriptionNotEmpty : false;

        // 0x40 is set only by invalidateAll, so the toolbar title resource is applied once per
        // full invalidation and not on view-model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(2131953064));
        }
        if ((dirtyFlags & 0x72L) != 0) {
            // Runs whenever push, description, the view model or the initial flag changed, since
            // any of them can change the visibility.
            BindingAdaptersKt.setVisible(this.descriptionLayout, descriptionLayoutVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelReportTitleText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTabTitleText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Unlike the two title texts, the description has no null-to-empty step, so a null
            // value is passed straight to the adapter.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelReportDescriptionGetValue);
        }
        // The toolbar's own pending pass runs after this binding's views are set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getReportTitle()
        flag 1 (0x2L): viewModel.getPushEnabled()
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel.getTabTitle()
        flag 4 (0x10L): viewModel.getReportDescription()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding of the toolbar title
        flag 7 (0x80L): viewModel.getPushEnabled() is false
        flag 8 (0x100L): viewModel.getPushEnabled() is true
        flag 9 (0x200L): viewModel.getTabTitle() value is not null
        flag 10 (0x400L): viewModel.getTabTitle() value is null
        flag 11 (0x800L): viewModel.getReportTitle() value is not null
        flag 12 (0x1000L): viewModel.getReportTitle() value is null
    flag mapping end*/
}
