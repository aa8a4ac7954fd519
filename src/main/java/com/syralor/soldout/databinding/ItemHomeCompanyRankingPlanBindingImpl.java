/*
 * Binds the company ranking-plan section: the title text, a container whose visibility follows the
 * deep link and whose click runs tracking and deep-link handling, and three included shimmer
 * placeholder bindings that receive the item count as their position. Setters store a value, raise
 * one dirty bit (0x1 OnEvent, 0x2 ItemCount, 0x4 Title, 0x8 DeepLink) and request a rebind, while
 * invalidateAll sets 0x10 and also invalidates the children. executeBindings snapshots and clears
 * the bits, updates only the views tied to them, then runs each child binding. OnEvent is read
 * only at click time, so changing it alone updates no view.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.generated.callback.OnClickListener;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeCompanyPlanInterface;
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeCompanyRankingPlanHolder;
import com.syralor.soldout.utils.DeepLinkManager;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

public class ItemHomeCompanyRankingPlanBindingImpl extends ItemHomeCompanyRankingPlanBinding implements OnClickListener.Listener {

    /**
     * Sized for 12 binding slots; the static block records that slot 2 includes the same shimmer
     * layout three times, placed in slots 4, 5 and 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(2, 
            new String[] {"shimmer_home_company_ranking_plan_product_item_container", "shimmer_home_company_ranking_plan_product_item_container", "shimmer_home_company_ranking_plan_product_item_container"},
            new int[] {4, 5, 6},
            new int[] {com.syralor.soldout.R.layout.shimmer_home_company_ranking_plan_product_item_container, com.syralor.soldout.R.layout.shimmer_home_company_ranking_plan_product_item_container, com.syralor.soldout.R.layout.shimmer_home_company_ranking_plan_product_item_container});
        sViewsWithIds = new SparseIntArray();
        // These keys fill slots 7 to 11, which the constructor casts to the scroll layout, first
        // list, content layout, second list and shimmer layout.
        sViewsWithIds.put(2131364404, 7);
        sViewsWithIds.put(2131364557, 8);
        sViewsWithIds.put(2131362799, 9);
        sViewsWithIds.put(2131364558, 10);
        sViewsWithIds.put(2131364752, 11);
    }
    /**
     * Overwritten with 0x10 by the constructor's invalidateAll call, so the first pass binds
     * everything, including the click listener.
     */
    public long mDirtyFlags = -1L;
    public final ShimmerHomeCompanyRankingPlanProductItemContainerBinding mboundView4;
    public final ShimmerHomeCompanyRankingPlanProductItemContainerBinding mboundView5;
    public final ShimmerHomeCompanyRankingPlanProductItemContainerBinding mboundView6;
    /**
     * Source id 1, passed back to onItemClick.
     */
    public final OnClickListener mCallback41;

    public ItemHomeCompanyRankingPlanBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeCompanyRankingPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its cast here; for example, slot 3 is the container and slot 1 is
        // the title view.
        super(bindingComponent, root
            , (LinearLayoutCompat) bindings[3]
            , (NestedScrollableLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[10]
            , (ShimmerFrameLayout) bindings[11]
            , (AppCompatTextView) bindings[1]
            );
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[9];
        // Clears the tags mapBindings used to locate these views; setRootTag then marks the root.
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        this.mboundView4 = (ShimmerHomeCompanyRankingPlanProductItemContainerBinding) bindings[4];
        // Each included shimmer binding is registered as a child of this binding.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (ShimmerHomeCompanyRankingPlanProductItemContainerBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (ShimmerHomeCompanyRankingPlanProductItemContainerBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.titleView.setTag(null);
        setRootTag(root);
        // One listener object is reused for the binding's whole life; its id 1 is the only source
        // onItemClick ever receives.
        mCallback41 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so a full refresh also rebinds each shimmer placeholder.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, so a parent with no dirty bits of its own still
        // reports true while a child is dirty.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding keeps the children's lifecycle owner in step with the parent's.
        mboundView4.setLifecycleOwner(owner);
        mboundView5.setLifecycleOwner(owner);
        mboundView6.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 103, 141, 142 and 23 route to OnEvent, ItemCount, Title and DeepLink; any other id
        // returns false.
        if (103 == variableId) {
            setOnEvent((HomeCompanyRankingPlanHolder.OnEvent) variable);
        }
        else if (141 == variableId) {
            setItemCount((Integer) variable);
        }
        else if (142 == variableId) {
            setTitle((String) variable);
        }
        else if (23 == variableId) {
            setDeepLink((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOnEvent(HomeCompanyRankingPlanHolder.OnEvent OnEvent) {
        this.OnEvent = OnEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public final void setItemCount(Integer ItemCount) {
        this.ItemCount = ItemCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.Title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public final void setDeepLink(String DeepLink) {
        this.DeepLink = DeepLink;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer itemCount = ItemCount;
        String title = Title;
        String deepLink = DeepLink;
        boolean deepLinkLength = false;

        // The container shows only for a non-empty deep link: null or "" hides it, while "x" shows
        // it. This is checked when DeepLink changes or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0 && (deepLink != null ? deepLink.length() : 0) > 0) {
                deepLinkLength = true;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdaptersKt.bindVisible(container, deepLinkLength);
        }
        // Attached only on a full refresh, since mCallback41 never changes; clicks read the
        // current fields at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdaptersKt.bindOnClickListener(mCallback41, container);
        }
        // The item count goes to all three placeholders as their position, on an ItemCount change
        // or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView4.setPosition(itemCount);
            this.mboundView5.setPosition(itemCount);
            this.mboundView6.setPosition(itemCount);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        // Runs on every pass, after this binding's own views are set, so each child applies its
        // pending changes.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }

    @Override
    public final void onItemClick(int sourceId) {
        // localize variables for thread safety
        HomeCompanyRankingPlanHolder.OnEvent OnEvent = this.OnEvent;
        String title = this.Title;
        String deepLink = this.DeepLink;
        // With no OnEvent set, a click does nothing; sourceId is not read.
        if (OnEvent != null) {
            HomeCompanyRankingPlanHolder holder = OnEvent.getHolder();
            // Both tracking calls run before the deep link is handled, each using the current
            // title and, respectively, the holder's context or tab name.
            holder.trackExhibitionDetailSelected(holder.getContext(), title);
            holder.trackMoreClicked(title, holder.getTabName());
            DeepLinkManager.INSTANCE.handleDeepLink(holder.getContext(), deepLink, null);
        }
    }
}
