/*
 * Binds the restock-notification list screen to its view model. The root layout is mapped into a
 * 21-slot view array, views are taken out by index, and an included toolbar binding is linked in
 * as a child. setVariable stores the view model and marks a dirty bit, and onFieldChange marks
 * bits when the observed list LiveData or the toolbar changes. executeBindings reads and clears
 * those bits under the object lock, then pushes the empty-state title, description, image and
 * deep-link visibility into the views. The constructor ends with invalidateAll, so the first pass
 * also sets the toolbar title.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.restocknotification.RestockNotificationListEmptyResponse;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.setting.list.pushsetting.restocknotification.RestockNotificationListViewModel;

public class ActivityRestockNotificationListBindingImpl extends ActivityRestockNotificationListBinding  {

    /**
     * Tells mapBindings that the root (index 0) includes the common toolbar layout, whose binding
     * goes in slot 16 of the 21-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to array slots 17 to 20, so
     * mapBindings can find them by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {16},
            new int[] {R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364782, 17);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 18);
        sViewsWithIds.put(2131364646, 19);
        sViewsWithIds.put(2131362980, 20);
    }

    public ActivityRestockNotificationListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns 21 entries indexed as set up in the
        // static block; the private constructor casts entries by those indexes, so the two must
        // stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRestockNotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[5]
            , (ConstraintLayout) bindings[20]
            , (LayoutCommonToolbarBinding) bindings[16]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[19]
            , (ShimmerFrameLayout) bindings[17]
            , (SwipeRefreshLayout) bindings[18]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tags left on the mapped views now that the array holds them.
        this.btnRestockNotificationListEmpty.setTag(null);
        // Links the included toolbar binding to this one, so rebinds and change notifications pass
        // between parent and child.
        setContainedBinding(this.layoutToolbar);
        this.ivRestockNotificationListEmpty.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        LinearLayoutCompat mboundView1 = (LinearLayoutCompat) bindings[1];
        mboundView1.setTag(null);
        // the remaining bound views are only type-checked, they get no tag
        LinearLayoutCompat mboundView6 = (LinearLayoutCompat) bindings[6];
        LinearLayoutCompat mboundView15 = (LinearLayoutCompat) bindings[15];
        LinearLayoutCompat mboundView7 = (LinearLayoutCompat) bindings[7];
        LinearLayoutCompat mboundView8 = (LinearLayoutCompat) bindings[8];
        LinearLayoutCompat mboundView9 = (LinearLayoutCompat) bindings[9];
        LinearLayoutCompat mboundView10 = (LinearLayoutCompat) bindings[10];
        LinearLayoutCompat mboundView11 = (LinearLayoutCompat) bindings[11];
        LinearLayoutCompat mboundView12 = (LinearLayoutCompat) bindings[12];
        LinearLayoutCompat mboundView13 = (LinearLayoutCompat) bindings[13];
        LinearLayoutCompat mboundView14 = (LinearLayoutCompat) bindings[14];
        this.textView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // Sets the initial dirty bits so the first executeBindings fills every view, including the
        // toolbar title.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x8 rather than OR-ing them; this full-refresh bit is matched
     * both by the list mask 0xd and by the title test in executeBindings. The call then cascades
     * to the included toolbar and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's own bits or the toolbar's pending work remain; the own flags are read
     * under the same lock that writers use.
     */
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
        return false;
    }

    /**
     * Any id other than 146 returns false, so the caller can tell the variable is not part of this
     * layout; a value of the wrong type throws ClassCastException at the cast. The new view model
     * sets bit 0x4, which the 0xd mask in executeBindings picks up to reread the list.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 146 is the id of the view model variable
        if (146 == variableId) {
            this.mViewModel = (RestockNotificationListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(146);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Forwards the owner to the included toolbar, so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list LiveData registered in executeBindings, and slot 1 is the layoutToolbar.
        // Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((LiveData<RestockNotificationListEmptyResponse>) object, fieldId);
            case 1 :
                return onChangeToolbar((LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the LiveData value itself changed: it sets bit 0x1 and returns true so a
     * rebind is requested, while other field ids are ignored.
     */
    private boolean onChangeViewModelList(LiveData<RestockNotificationListEmptyResponse> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the toolbar binding, but bit 0x2 is tested by no mask in executeBindings; the
     * toolbar is brought up to date through executeBindingsOn at the end of each pass.
     */
    private boolean onChangeToolbar(LayoutCommonToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a change arriving mid-pass sets fresh
     * bits and triggers another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelListDesc = null;
        RestockNotificationListViewModel viewModel = mViewModel;
        boolean viewModelListDeepLinkNotEmpty = false;
        LiveData<RestockNotificationListEmptyResponse> viewModelList = null;
        String viewModelListDeepLink = null;
        RestockNotificationListEmptyResponse viewModelListGetValue = null;
        String viewModelListPath = null;
        String viewModelListTitle = null;

        // Mask 0xd covers a list change (0x1), a new view model (0x4) and a full refresh (0x8).
        // Example: after setVariable the flags are 0x4, so 0x4 & 0xd is nonzero and the list is
        // reread, while 0x4 & 0x8 is zero and the toolbar title is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelList = viewModel.getList();
                }
                // Re-registers slot 0 on every pass so the observer follows the current view
                // model's LiveData; with no view model, null is passed and all four strings stay
                // null.
                updateLiveDataRegistration(0, viewModelList);
                if (viewModelList != null) {
                        viewModelListGetValue = viewModelList.getValue();
                }
                if (viewModelListGetValue != null) {
                    viewModelListDesc = viewModelListGetValue.getDescription();
                    viewModelListPath = viewModelListGetValue.getImagePath();
                    viewModelListDeepLink = viewModelListGetValue.getDeepLink();
                    viewModelListTitle = viewModelListGetValue.getTitle();
                }
                // the deep link view is shown only when a deep link is present
                viewModelListDeepLinkNotEmpty = !TextUtils.isEmpty(viewModelListDeepLink);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // With a null value the button is hidden, because TextUtils.isEmpty treats null as
            // empty; the image and text adapters then receive null.
            BindingAdaptersKt.setVisible(this.btnRestockNotificationListEmpty, viewModelListDeepLinkNotEmpty);
            BindingAdaptersKt.loadImage(this.ivRestockNotificationListEmpty, viewModelListPath, null, null, null);
            BindingAdaptersKt.setText(this.textView, viewModelListDesc);
            BindingAdaptersKt.setText(this.titleView, viewModelListTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The title comes from a string resource and depends on no variable, so it is set only
            // on a full refresh.
            this.layoutToolbar.setTitle(getRoot().getResources().getString(2131952943));
        }
        // Runs any pending bindings of the included toolbar after this binding's own views are
        // updated.
        executeBindingsOn(layoutToolbar);
    }
    /**
     * The all-ones start value is overwritten with 0x8 by the invalidateAll call in the
     * constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
