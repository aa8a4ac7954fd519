/*
 * Binds a price-change screen's views to a ChangePriceViewModel through seven LiveData values.
 * setVariable stores the model. Each LiveData change marks one bit of mDirtyFlags through
 * onFieldChange. executeBindings snapshots and clears those bits, re-reads only the LiveData whose
 * own bit (or the model or invalidate-all bit) is set, then pushes text, an image argument and
 * visibility flags to the matching views. Visibility follows simple tests: a non-empty list, a
 * positive price, a non-empty string or an active graph.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DimensionHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.changeprice.change.ChangePriceGraph;
import com.syralor.soldout.ui.screen.changeprice.change.ChangePriceInfoView;
import com.syralor.soldout.ui.screen.changeprice.change.ChangePriceViewModel;
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceGraphData;

import java.util.ArrayList;

/**
 * Casts the entries of a 25-slot bindings array into the superclass's view fields and keeps those
 * views in step with the view model held in mViewModel.
 */
public class ActivityChangePriceBindingImpl extends ActivityChangePriceBinding {

    /**
     * Keys are view ids and values are slots in the bindings array; mapBindings fills slots 9
     * through 24 by id lookup from these entries, and the remaining slots 0 to 8 come from the
     * layout's own binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365933, 9);
        sViewsWithIds.put(2131362702, 10);
        sViewsWithIds.put(2131362701, 11);
        sViewsWithIds.put(2131362699, 12);
        sViewsWithIds.put(2131365931, 13);
        sViewsWithIds.put(2131361968, 14);
        sViewsWithIds.put(2131361969, 15);
        sViewsWithIds.put(2131364520, 16);
        sViewsWithIds.put(2131362703, 17);
        sViewsWithIds.put(2131365043, 18);
        sViewsWithIds.put(2131363896, 19);
        sViewsWithIds.put(2131364433, 20);
        sViewsWithIds.put(2131362700, 21);
        sViewsWithIds.put(2131363375, 22);
        sViewsWithIds.put(2131365932, 23);
        sViewsWithIds.put(2131362704, 24);
    }
    /**
     * View at slot 2 that only this class references; executeBindings shows or hides it with the
     * same flag as rvPriceShortcut.
     */
    public final View mboundView2;

    /**
     * mapBindings walks the inflated root once and returns a 25-element array indexed as described
     * for sViewsWithIds, which the private constructor then casts into fields.
     */
    public ActivityChangePriceBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects, so a layout whose views differ from
     * these types fails here with ClassCastException.
     */
    private ActivityChangePriceBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[14]
            , (AppCompatButton) bindings[15]
            , (ConstraintLayout) bindings[10]
            , (AppCompatEditText) bindings[22]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[19]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[18]
            , (ChangePriceGraph) bindings[7]
            , (ChangePriceInfoView) bindings[8]
            , (View) bindings[23]
            , (View) bindings[9]
            );
        // Each view that receives bound values has its layout tag cleared, and the root is then
        // tagged with this binding by setRootTag.
        this.clPriceUpShortcut.setTag(null);
        this.ivShopBannerImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.rvPriceShortcut.setTag(null);
        this.tvTitleMsg.setTag(null);
        this.tvGuideMsg.setTag(null);
        this.lineChart.setTag(null);
        this.priceInfoView.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, replacing the all-ones initial value, and schedules
        // the first rebind so every view is written without waiting for a LiveData change.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Every read and write of mDirtyFlags in this class holds this object's lock, so the
        // snapshot-and-clear in executeBindings never loses a bit set in between.
        synchronized(this) {
                // Bit 0x100 lies inside every mask executeBindings tests (0x181, 0x182, 0x184,
                // 0x188, 0x190, 0x1a0, 0x1c0 and 0x1ff), so the next pass re-reads all seven
                // LiveData values and rewrites every bound view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            this.mViewModel = (ChangePriceViewModel) variable;
            synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShortcutList((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedPrice((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelNotice((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelGraphData((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelPriceInfoList((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelDescription((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelGuide((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * For example, a new shortcut list emits with fieldId 0 and sets 0x1, and the next pass then
     * runs only the blocks whose mask contains 0x1, which is the shortcut block, unless other bits
     * are set too.
     */
    private boolean onChangeViewModelShortcutList(LiveData ViewModelShortcutList, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPrice(LiveData ViewModelSelectedPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotice(MutableLiveData ViewModelNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the graph data LiveData, so bit 0x8 drives only the lineChart visibility.
     */
    private boolean onChangeViewModelGraphData(LiveData ViewModelGraphData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceInfoList(LiveData ViewModelPriceInfoList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(MutableLiveData ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuide(MutableLiveData ViewModelGuide, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a LiveData change that arrives during
        // this pass sets a fresh bit and leads to another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShortcutListSize0 = false;
        int viewModelSelectedPriceGetValueViewVISIBLEViewGONE = 0;
        String viewModelNoticeGetValue = null;
        boolean viewModelGraphDataGetValueIsActive = false;
        boolean viewModelPriceInfoListSize0 = false;
        String viewModelDescriptionGetValue = null;
        int viewModelDescriptionGetValueLengthInt1View8 = 0;
        String viewModelGuideGetValue = null;
        int viewModelGuideGetValueLengthInt1View8 = 0;
        // Read once into a local so every block in this pass uses the same model.
        ChangePriceViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0 to 8: the seven LiveData bits plus the model and invalidate-all
        // bits.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is shortcutList (0x1) plus model (0x80) and invalidate-all (0x100). If only
            // selectedPrice changed, dirtyFlags is 0x2, so 0x2 & 0x181 is 0 and this block is
            // skipped while the 0x182 block runs.
            if ((dirtyFlags & 0x181L) != 0) {
                    LiveData viewModelShortcutList = null;
                    if (viewModel != null) {
                        viewModelShortcutList = viewModel.getShortcutList();
                    }
                    // Registering under slot 0 ties this LiveData to onFieldChange case 0; with a
                    // null model the slot is registered with null, so no LiveData stays observed
                    // there.
                    updateLiveDataRegistration(0, viewModelShortcutList);

                    ArrayList viewModelShortcutListGetValue = null;
                    if (viewModelShortcutList != null) {
                        viewModelShortcutListGetValue = (ArrayList) viewModelShortcutList.getValue();
                    }

                    // A null list counts as size 0, so an absent list and an empty list both give
                    // false, while a list of three items gives true.
                    viewModelShortcutListSize0 = (viewModelShortcutListGetValue != null ? viewModelShortcutListGetValue.size() : 0) > 0;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    LiveData viewModelSelectedPrice = null;
                    if (viewModel != null) {
                        viewModelSelectedPrice = viewModel.getSelectedPrice();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedPrice);

                    Integer viewModelSelectedPriceGetValue = null;
                    if (viewModelSelectedPrice != null) {
                        viewModelSelectedPriceGetValue = (Integer) viewModelSelectedPrice.getValue();
                    }

                    // selectedPrice > 0
                    boolean viewModelSelectedPriceGetValueInt0 = ViewDataBinding.safeUnbox(viewModelSelectedPriceGetValue) > 0;
                    if((dirtyFlags & 0x182L) != 0) {
                        if(viewModelSelectedPriceGetValueInt0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // safeUnbox above maps a null Integer to 0, so a price of 1500 gives
                    // View.VISIBLE, while 0, -100 or null give View.GONE for clPriceUpShortcut.
                    viewModelSelectedPriceGetValueViewVISIBLEViewGONE = viewModelSelectedPriceGetValueInt0 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    LiveData viewModelNotice = null;
                    if (viewModel != null) {
                        viewModelNotice = viewModel.getNotice();
                    }
                    // The notice String is passed unchanged to loadResizedImage in the apply
                    // phase, and a null value stays null.
                    updateLiveDataRegistration(2, viewModelNotice);

                    if (viewModelNotice != null) {
                        viewModelNoticeGetValue = (String) viewModelNotice.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    LiveData viewModelGraphData = null;
                    if (viewModel != null) {
                        viewModelGraphData = viewModel.getGraphData();
                    }
                    // Only the graph data's isActive result is used; a null value or a null model
                    // leaves the lineChart flag false.
                    updateLiveDataRegistration(3, viewModelGraphData);

                    ChangePriceGraphData viewModelGraphDataGetValue = null;
                    if (viewModelGraphData != null) {
                        viewModelGraphDataGetValue = (ChangePriceGraphData) viewModelGraphData.getValue();
                    }

                    if (viewModelGraphDataGetValue != null) {
                        viewModelGraphDataGetValueIsActive = viewModelGraphDataGetValue.isActive();
                    }
            }
            // 0x190 joins priceInfoList (0x10) with the model and invalidate-all bits.
            if ((dirtyFlags & 0x190L) != 0) {
                    LiveData viewModelPriceInfoList = null;
                    if (viewModel != null) {
                        viewModelPriceInfoList = viewModel.getPriceInfoList();
                    }
                    updateLiveDataRegistration(4, viewModelPriceInfoList);

                    ArrayList viewModelPriceInfoListGetValue = null;
                    if (viewModelPriceInfoList != null) {
                        viewModelPriceInfoListGetValue = (ArrayList) viewModelPriceInfoList.getValue();
                    }

                    // The same null rule as shortcutList applies: an absent or empty list hides
                    // priceInfoView.
                    viewModelPriceInfoListSize0 = (viewModelPriceInfoListGetValue != null ? viewModelPriceInfoListGetValue.size() : 0) > 0;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    LiveData viewModelDescription = null;
                    if (viewModel != null) {
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(5, viewModelDescription);

                    if (viewModelDescription != null) {
                        viewModelDescriptionGetValue = (String) viewModelDescription.getValue();
                    }

                    // description.length() > 0
                    boolean viewModelDescriptionGetValueLengthInt0 = (viewModelDescriptionGetValue != null ? viewModelDescriptionGetValue.length() : 0) > 0;
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelDescriptionGetValueLengthInt0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // A null description counts as length 0, so null and an empty string both give
                    // View.GONE, while even a one-character text gives View.VISIBLE for
                    // tvTitleMsg.
                    viewModelDescriptionGetValueLengthInt1View8 = viewModelDescriptionGetValueLengthInt0 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    LiveData viewModelGuide = null;
                    if (viewModel != null) {
                        viewModelGuide = viewModel.getGuide();
                    }
                    updateLiveDataRegistration(6, viewModelGuide);

                    if (viewModelGuide != null) {
                        viewModelGuideGetValue = (String) viewModelGuide.getValue();
                    }

                    // guide.length() > 0
                    boolean viewModelGuideGetValueLengthInt0 = (viewModelGuideGetValue != null ? viewModelGuideGetValue.length() : 0) > 0;
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(viewModelGuideGetValueLengthInt0) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // The same rule as description applies to tvGuideMsg: GONE for null or empty
                    // guide text, VISIBLE otherwise.
                    viewModelGuideGetValueLengthInt1View8 = viewModelGuideGetValueLengthInt0 ? View.VISIBLE : View.GONE;
            }
        }
        // The apply order differs from the compute order, but each view depends on exactly one
        // group, so the order does not change the result.
        if ((dirtyFlags & 0x182L) != 0) {
            this.clPriceUpShortcut.setVisibility(viewModelSelectedPriceGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The notice string is the second argument, the third is null, and the same dimension
            // resource is passed for both of the last two arguments.
            BindingAdaptersKt.loadResizedImage(this.ivShopBannerImage, viewModelNoticeGetValue, null, DimensionHelper.getDimension(this.ivShopBannerImage, 2131165354), DimensionHelper.getDimension(this.ivShopBannerImage, 2131165354));
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // mboundView2 and rvPriceShortcut receive the same flag, so both follow whether the
            // shortcut list has items.
            BindingAdaptersKt.setVisibleOrGone(this.mboundView2, viewModelShortcutListSize0);
            BindingAdaptersKt.setVisibleOrGone(this.rvPriceShortcut, viewModelShortcutListSize0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The text is set even when it is null or empty; the next line then sets the
            // visibility computed from that same value.
            TextViewBindingAdapter.setText(this.tvTitleMsg, viewModelDescriptionGetValue);
            this.tvTitleMsg.setVisibility(viewModelDescriptionGetValueLengthInt1View8);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.tvGuideMsg, viewModelGuideGetValue);
            this.tvGuideMsg.setVisibility(viewModelGuideGetValueLengthInt1View8);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.lineChart, viewModelGraphDataGetValueIsActive);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.priceInfoView, viewModelPriceInfoListSize0);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x100
     * before the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shortcutList
        flag 1 (0x2L): viewModel.selectedPrice
        flag 2 (0x4L): viewModel.notice
        flag 3 (0x8L): viewModel.guide image source
        flag 4 (0x10L): viewModel.priceInfoList
        flag 5 (0x20L): viewModel.description
        flag 6 (0x40L): viewModel.guide
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): description.length() > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): description.length() > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): selectedPrice > 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): selectedPrice > 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): guide.length() > 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): guide.length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
