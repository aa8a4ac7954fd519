/*
 * Renders a filter entry as a selectable tag. Its title goes into two text views, and its selected
 * state picks the background drawable, the text color, the view's selected state and the bold
 * style. setVariable with id 78 stores the data and sets bit 0x1, and invalidateAll sets 0x2. The
 * constructor maps five views, clears their tags and calls invalidateAll, so the first
 * executeBindings applies everything. Each pass takes and clears the flags under the lock and
 * rewrites every bound view when either bit is present.
 */
package com.syralor.soldout.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData;

public class ItemProductFilterNormalTagBindingImpl extends ItemProductFilterNormalTagBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tagIcon is found by its view id at index 4, not by a binding tag, and no value is bound
        // to it.
        sViewsWithIds.put(com.syralor.soldout.R.id.tagIcon, 4);
    }
    // views
    public final AppCompatTextView mboundView3;

    public ItemProductFilterNormalTagBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array has 5 slots: 0 is the outer root, 1 is rootLayout, 2 is tagLabel, 3 is the
        // second text view and 4 is tagIcon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemProductFilterNormalTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Binding tags are cleared once the views are held, so they do not linger on the views.
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tagLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 78 is accepted; the cast throws on any other type, and any other id
        // returns false.
        if (78 == variableId) {
            this.mFilterData = (ProductFilterBaseData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
        ProductFilterBaseData filterData = mFilterData;
        Drawable rootLayoutBackground = null;
        String filterDataTitle = null;
        boolean filterDataIsSelected = false;
        int mboundView3TextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves the title null and selected false, so the tag renders in its
                // unselected style.
                if (filterData != null) {
                    // read filterData.isSelected()
                    filterDataIsSelected = filterData.isSelected();
                    // read filterData.title
                    filterDataTitle = filterData.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(filterDataIsSelected) {
                        // Marks which resource branch was taken; the selected branch and the
                        // unselected branch each set two bits.
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // text color for the selected or unselected state
                mboundView3TextColor = ViewDataBinding.getColorFromResource(mboundView3, filterDataIsSelected ? 2131100081 : 2131100079);

                // background for the selected or unselected state
                rootLayoutBackground = AppCompatResources.getDrawable(rootLayout.getContext(), filterDataIsSelected ? 2131231520 : 2131231519);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Every selected-state effect is applied together, so the background, color, selected
            // state and bold style always agree.
            ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutBackground);
            this.mboundView3.setTextColor(mboundView3TextColor);
            TextViewBindingAdapter.setText(this.mboundView3, filterDataTitle);
            // Sets the view's selected state so that any state-dependent drawables on it follow
            // the same flag.
            this.mboundView3.setSelected(filterDataIsSelected);
            BindingAdaptersKt.setBoldStyle(this.mboundView3, filterDataIsSelected);
            TextViewBindingAdapter.setText(this.tagLabel, filterDataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
