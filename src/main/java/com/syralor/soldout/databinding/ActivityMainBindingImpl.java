/*
 * Binds the main screen layout: five included bottom-navigation item bindings, a card that shows
 * the recently viewed product's image, and a view model whose LiveData drive that card and the
 * fourth item. Setting the view model or an emission from an observed LiveData sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. invalidateAll sets the bit that every update mask includes,
 * so the first pass after construction writes all texts, backgrounds and observed values.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on all
 * five included bindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.ProductResponse;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in all. Slot 3 (the LinearLayoutCompat row) hosts five
        // inclusions of item_bottom_navigation, and mapBindings places them in slots 4 through 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3,
            new String[] {"item_bottom_navigation", "item_bottom_navigation", "item_bottom_navigation", "item_bottom_navigation", "item_bottom_navigation"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.item_bottom_navigation, R.layout.item_bottom_navigation, R.layout.item_bottom_navigation,
                        R.layout.item_bottom_navigation, R.layout.item_bottom_navigation});
        // This table holds views that have an id but no binding expression. Its one entry puts
        // that view in slot 9, which the constructor reads as a FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363426, 9);
    }
    /**
     * Image view in slot 2 that loadResizedImage fills from the recently viewed product's image
     * path.
     */
    public final AppCompatImageView mboundView2;

    public ActivityMainBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns the ten-slot array, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices here must match the includes table above: the card comes from slot 1,
        // the row from slot 3 and the five navigation bindings from slots 4 to 8.
        super(bindingComponent, root
            , (MaterialCardView) bindings[1]
            , (ItemBottomNavigationBinding) bindings[7]
            , (ItemBottomNavigationBinding) bindings[4]
            , (ItemBottomNavigationBinding) bindings[8]
            , (ItemBottomNavigationBinding) bindings[6]
            , (ItemBottomNavigationBinding) bindings[5]
            , (LinearLayoutCompat) bindings[3]
            );
        FrameLayout container = (FrameLayout) bindings[9];
        this.cardView.setTag(null);
        // Each included binding is linked to this one, so that rebind requests from a child are
        // routed through this binding.
        setContainedBinding(this.navItemFirst);
        setContainedBinding(this.navItemSecond);
        setContainedBinding(this.navItemThird);
        setContainedBinding(this.navItemFourth);
        setContainedBinding(this.navItemFifth);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        // The root is tagged with this binding so the binding can be found from the view later.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x100 alone is enough, because every mask tested in executeBindings
                // includes 0x100. The next pass therefore recomputes every value and rewrites
                // every fixed text and background.
                mDirtyFlags = 0x100L;
        }
        navItemSecond.invalidateAll();
        navItemFifth.invalidateAll();
        navItemFourth.invalidateAll();
        navItemFirst.invalidateAll();
        navItemThird.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes made before the next frame cost one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if this binding still has dirty bits or if any of the five included
        // bindings has pending work. It stops at the first one found.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navItemSecond.hasPendingBindings()) {
            return true;
        }
        if (navItemFifth.hasPendingBindings()) {
            return true;
        }
        if (navItemFourth.hasPendingBindings()) {
            return true;
        }
        if (navItemFirst.hasPendingBindings()) {
            return true;
        }
        if (navItemThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 146 is accepted, and it is stored as the MainViewModel. Any other id
        // returns false, so the caller knows this layout does not declare it.
        if (146 == variableId) {
            this.mViewModel = (MainViewModel) variable;
            synchronized(this) {
                // 0x80 marks the view model itself as changed. Both the push-banner mask and the
                // recently-viewed mask include it, so swapping view models re-reads both LiveData.
                mDirtyFlags |= 0x80L;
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
        // LiveData registrations need an owner before they can observe, so the same owner is
        // passed to each included binding.
        super.setLifecycleOwner(lifecycleOwner);
        navItemSecond.setLifecycleOwner(lifecycleOwner);
        navItemFifth.setLifecycleOwner(lifecycleOwner);
        navItemFourth.setLifecycleOwner(lifecycleOwner);
        navItemFirst.setLifecycleOwner(lifecycleOwner);
        navItemThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given at registration: 1 and 3 are the LiveData registered in
        // executeBindings, and the other ids are the included bindings. Each handler sets its one
        // dirty bit only when fieldId is 0 (the whole object changed), and returns true to ask for
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNavItemFirst((ItemBottomNavigationBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowPushBanner((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeNavItemThird((ItemBottomNavigationBinding) object, fieldId);
            case 3 :
                return onChangeViewModelItemRecentlyViewed((LiveData<ProductResponse>) object, fieldId);
            case 4 :
                return onChangeNavItemFourth((ItemBottomNavigationBinding) object, fieldId);
            case 5 :
                return onChangeNavItemFifth((ItemBottomNavigationBinding) object, fieldId);
            case 6 :
                return onChangeNavItemSecond((ItemBottomNavigationBinding) object, fieldId);
        }
        // An unknown id reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeNavItemFirst(ItemBottomNavigationBinding navItemFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPushBanner(MutableLiveData<Boolean> viewModelShowPushBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavItemThird(ItemBottomNavigationBinding navItemThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemRecentlyViewed(LiveData<ProductResponse> viewModelItemRecentlyViewed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavItemFourth(ItemBottomNavigationBinding navItemFourth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavItemFifth(ItemBottomNavigationBinding navItemFifth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavItemSecond(ItemBottomNavigationBinding navItemSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated then sets fresh bits and causes another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        boolean viewModelItemRecentlyViewedVisible = false;
        boolean notShowPushBanner;
        String viewModelItemRecentlyViewedImagePath;

        // 0x18a combines full refresh (0x100), the view model (0x80) and the two LiveData bits
        // (0x8 and 0x2). When none of them is set, no view-model value is read at all.
        if ((dirtyFlags & 0x18aL) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData viewModelShowPushBanner;
                if (viewModel != null) {
                    viewModelShowPushBanner = viewModel.getShowPushBanner();
                } else {
                    viewModelShowPushBanner = null;
                }
                // This moves the observer from any earlier LiveData to the current one, or drops
                // it when the LiveData is null. Later emissions then reach
                // onChangeViewModelShowPushBanner through id 1.
                updateLiveDataRegistration(1, viewModelShowPushBanner);
                // safeUnbox turns a null value into false. So with no view model, or no value yet,
                // notShowPushBanner is true.
                notShowPushBanner = !ViewDataBinding.safeUnbox(viewModelShowPushBanner != null ? (Boolean) viewModelShowPushBanner.getValue() : null);
            } else {
                notShowPushBanner = false;
            }

            if ((dirtyFlags & 0x188L) != 0) {
                LiveData viewModelItemRecentlyViewed;
                if (viewModel != null) {
                    viewModelItemRecentlyViewed = viewModel.getItemRecentlyViewed();
                } else {
                    viewModelItemRecentlyViewed = null;
                }
                // Registration id 3 sends later emissions of the recently viewed product to
                // onChangeViewModelItemRecentlyViewed.
                updateLiveDataRegistration(3, viewModelItemRecentlyViewed);

                ProductResponse viewModelItemRecentlyViewedGetValue;
                if (viewModelItemRecentlyViewed != null) {
                    viewModelItemRecentlyViewedGetValue = (ProductResponse) viewModelItemRecentlyViewed.getValue();
                } else {
                    viewModelItemRecentlyViewedGetValue = null;
                }

                long viewModelItemRecentlyViewedItemId;
                if (viewModelItemRecentlyViewedGetValue != null) {
                    viewModelItemRecentlyViewedImagePath = viewModelItemRecentlyViewedGetValue.getImagePath();
                    viewModelItemRecentlyViewedItemId = viewModelItemRecentlyViewedGetValue.getItemId();
                } else {
                    // A missing product gives item id 0 and no image path, which leaves the card
                    // gone below.
                    viewModelItemRecentlyViewedItemId = 0L;
                    viewModelItemRecentlyViewedImagePath = null;
                }

                // The card is shown only for a positive item id. For example, id 42 shows it,
                // while 0 or a negative id keeps it gone even when an image path is present.
                if (viewModelItemRecentlyViewedItemId > 0L) {
                    viewModelItemRecentlyViewedVisible = true;
                }
            } else {
                viewModelItemRecentlyViewedImagePath = null;
            }
        } else {
            notShowPushBanner = false;
            viewModelItemRecentlyViewedImagePath = null;
        }

        if ((dirtyFlags & 0x188L) != 0) {
            // Visibility and image are updated together whenever the product or the view model may
            // have changed. A null path is passed on when no product is set.
            BindingAdaptersKt.setVisibleOrGone(this.cardView, viewModelItemRecentlyViewedVisible);
            BindingAdaptersKt.loadResizedImage(this.mboundView2, viewModelItemRecentlyViewedImagePath, null, null, null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The five items' backgrounds and labels are fixed resources, so they are written only
            // on a full refresh (0x100).
            this.navItemFirst.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), 2131231487));
            this.navItemFirst.setText(getRoot().getResources().getString(2131952275));
            this.navItemSecond.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), 2131231488));
            this.navItemSecond.setText(getRoot().getResources().getString(2131952587));
            this.navItemThird.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), 2131231489));
            this.navItemThird.setText(getRoot().getResources().getString(2131952588));
            this.navItemFourth.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), 2131231490));
            this.navItemFourth.setText(getRoot().getResources().getString(2131952589));
            this.navItemFifth.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), 2131231491));
            this.navItemFifth.setText(getRoot().getResources().getString(2131952586));
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The fourth item receives the push-banner flag inverted: a true value passes false,
            // while false or no value passes true.
            this.navItemFourth.setVisible(notShowPushBanner);
        }
        // Included bindings run after the parent has pushed their variables, so each child binds
        // with the values set above.
        executeBindingsOn(navItemSecond);
        executeBindingsOn(navItemFifth);
        executeBindingsOn(navItemFourth);
        executeBindingsOn(navItemFirst);
        executeBindingsOn(navItemThird);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
