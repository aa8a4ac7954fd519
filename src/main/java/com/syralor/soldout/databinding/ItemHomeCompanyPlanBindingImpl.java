/*
 * Binds the company plan home item: a header title, an action text that opens the plan's link, and
 * four included shimmer placeholders. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings then updates only the views tied to the bits that changed and
 * always flushes the four included bindings. invalidateAll, called once from the constructor, sets
 * the all-views bit and cascades to the included bindings, and a click on the action text goes
 * through onItemClick, which reads the current event, title and link.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.generated.callback.OnClickListener;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeCompanyPlanHolder;
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeCompanyPlanInterface;
import com.syralor.soldout.utils.DeepLinkManager;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

public class ItemHomeCompanyPlanBindingImpl extends ItemHomeCompanyPlanBinding implements OnClickListener.Listener {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: slot 5 includes four copies of the shimmer container layout in
        // slots 6 to 9, and sViewsWithIds assigns slots 10 to 12 by view id.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(5,
                new String[] {"shimmer_home_company_plan_product_item_container", "shimmer_home_company_plan_product_item_container", "shimmer_home_company_plan_product_item_container", "shimmer_home_company_plan_product_item_container"},
                new int[] {6, 7, 8, 9},
                new int[] {com.syralor.soldout.R.layout.shimmer_home_company_plan_product_item_container, com.syralor.soldout.R.layout.shimmer_home_company_plan_product_item_container,
                                com.syralor.soldout.R.layout.shimmer_home_company_plan_product_item_container, com.syralor.soldout.R.layout.shimmer_home_company_plan_product_item_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364401, 10);
        sViewsWithIds.put(2131364553, 11);
        sViewsWithIds.put(2131364554, 12);
    }

    public final ShimmerHomeCompanyPlanProductItemContainerBinding mboundView61;
    public final ShimmerHomeCompanyPlanProductItemContainerBinding mboundView71;
    public final ShimmerHomeCompanyPlanProductItemContainerBinding mboundView81;
    public final ShimmerHomeCompanyPlanProductItemContainerBinding mboundView91;
    public final OnClickListener mCallback25;

    /**
     * Bits are 0x1 event, 0x2 count, 0x4 planTitle, 0x8 linkUrl and 0x10 all views; the -1 start
     * is replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemHomeCompanyPlanBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order from mapBindings: 1 group text, 2 action text, 3 secondary layout, 4 shimmer, 5
     * the include holder, 6 to 9 the shimmer bindings, and 10 to 12 the primary layout and the two
     * lists.
     */
    private ItemHomeCompanyPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (NestedScrollableLayout) bindings[10]
            , (NestedScrollableLayout) bindings[3]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            , (ShimmerFrameLayout) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[5]).setTag(null);
        this.mboundView61 = (ShimmerHomeCompanyPlanProductItemContainerBinding) bindings[6];
        // Registering each include as a contained binding ties its rebinds to this one.
        setContainedBinding(this.mboundView61);
        this.mboundView71 = (ShimmerHomeCompanyPlanProductItemContainerBinding) bindings[7];
        setContainedBinding(this.mboundView71);
        this.mboundView81 = (ShimmerHomeCompanyPlanProductItemContainerBinding) bindings[8];
        setContainedBinding(this.mboundView81);
        this.mboundView91 = (ShimmerHomeCompanyPlanProductItemContainerBinding) bindings[9];
        setContainedBinding(this.mboundView91);
        this.secondaryLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        this.actionText.setTag(null);
        this.groupText.setTag(null);
        setRootTag(root);
        // Created once with id 1; it is attached to actionText only on the all-views pass in
        // executeBindings.
        mCallback25 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so the next pass redraws them in full.
        mboundView61.invalidateAll();
        mboundView71.invalidateAll();
        mboundView81.invalidateAll();
        mboundView91.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here, since executeBindings flushes the
        // includes.
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id routes to its setter; any other id returns false, and a value of the wrong type
        // throws ClassCastException from the cast.
        if (103 == variableId) {
            setEvent((HomeCompanyPlanHolder.OnEvent) variable);
        }
        else if (141 == variableId) {
            setCount((Integer) variable);
        }
        else if (142 == variableId) {
            setPlanTitle((String) variable);
        }
        else if (23 == variableId) {
            setLinkUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setEvent(HomeCompanyPlanHolder.OnEvent Event) {
        // The event changes no view, so bit 0x1 selects no branch in executeBindings; the new
        // value is picked up at the next click.
        this.event = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public final void setCount(Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public final void setPlanTitle(String PlanTitle) {
        this.planTitle = PlanTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public final void setLinkUrl(String LinkUrl) {
        this.linkUrl = LinkUrl;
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = this.count;
        String planTitle = this.planTitle;
        String linkUrl = this.linkUrl;

        boolean linkUrlNotEmpty = false;
        // Mask 0x18 means linkUrl changed or all views are invalid; masks 0x12 and 0x14 pair count
        // and planTitle with the all-views bit the same way.
        if ((dirtyFlags & 0x18L) != 0) {
                linkUrlNotEmpty = ((linkUrl != null) ? (linkUrl.length()) : (0)) > 0;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // Example: setCount(3) sets 0x2, so the next pass hands 3 to all four shimmer bindings
            // and touches no other view.
            this.mboundView61.setPosition(count);
            this.mboundView71.setPosition(count);
            this.mboundView81.setPosition(count);
            this.mboundView91.setPosition(count);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on the all-views pass, since no setter sets 0x10.
            BindingAdaptersKt.setVisible(this.secondaryLayout, true);
            BindingAdaptersKt.setVisible(this.shimmerLayout, false);
            BindingAdaptersKt.setClickListener(mCallback25, this.actionText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Action text visibility follows linkUrl: it is true only for a non-null, non-empty
            // link.
            BindingAdaptersKt.setVisible(this.actionText, linkUrlNotEmpty);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.groupText, planTitle);
        }
        // Runs on every pass, whatever bits were set, so pending changes in the includes are
        // applied along with this binding.
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView91);
    }

    @Override
    public final void onItemClick(int callbackArg_0) {
        // Values are read at click time, so a click uses the latest event, title and link even
        // before a rebind.
        HomeCompanyPlanHolder.OnEvent event = this.event;
        String planTitle = this.planTitle;
        String linkUrl = this.linkUrl;

        // With no event set, the click does nothing. Otherwise the holder's two tracking calls run
        // with the plan title before linkUrl goes to DeepLinkManager with the holder's context.
        // The callback argument is not used.
        if (event != null) {
            HomeCompanyPlanHolder holder = event.getHolder();

            holder.trackExhibitionDetailSelected(holder.getContext(), planTitle);
            holder.trackMoreClicked(planTitle, holder.getScope());

            DeepLinkManager.INSTANCE.handleDeepLink(holder.getContext(), linkUrl, null);
        }
    }
}
