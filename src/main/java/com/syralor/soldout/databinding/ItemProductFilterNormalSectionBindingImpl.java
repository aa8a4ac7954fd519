/*
 * Turns a filter entry and a selected flag into a section header. titleView gets a label chosen by
 * the entry's own selected state, and valueView gets the entry's title. Visibility is set for the
 * value, placeholder and title views. setVariable stores the filter data under bit 0x1,
 * setSelected stores the flag under bit 0x2, and invalidateAll sets 0x4. The texts and the value
 * and placeholder visibility follow mask 0x5, while titleView's visibility follows mask 0x7
 * because it depends on both inputs.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData;

public class ItemProductFilterNormalSectionBindingImpl extends ItemProductFilterNormalSectionBinding  {

    public ItemProductFilterNormalSectionBindingImpl(Object bindingComponent, View root, AppCompatTextView titleView,
            AppCompatTextView valueView, View placeholder) {
        super(bindingComponent, root, titleView, valueView, placeholder);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 78 stores the filter data directly, since the base class declares no setter
        // for it; id 71 goes to setSelected, and any other id returns false.
        if (78 == variableId) {
            this.mFilterData = (ProductFilterBaseData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else if (71 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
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
        ProductFilterBaseData filterData = mFilterData;
        Boolean selected = mSelected;
        boolean valueViewVisible = true;
        boolean titleViewVisible = false;
        String filterDataTitle;
        String titleText;
        boolean filterDataTitleIsNull;
        int filterDataTitleLength;
        boolean filterDataTitleNotEmpty;
        boolean filterDataTitleEmpty;

        if ((dirtyFlags & 0x5L) != 0) {
                boolean filterDataIsSelected;
                // A null filter entry is treated as unselected with a null title.
                if (filterData != null) {
                    // read filterData.isSelected()
                    filterDataIsSelected = filterData.isSelected();
                    // read filterData.getTitle()
                    filterDataTitle = filterData.getTitle();
                }
                else {
                    filterDataIsSelected = false;
                    filterDataTitle = null;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(filterDataIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // section label for the selected or unselected state
                titleText = titleView.getResources().getString(filterDataIsSelected ? 2131952880 : 2131952888);
                // The null check and the length are computed separately, because the text uses the
                // null check and the visibility rules use the length.
                filterDataTitleIsNull = filterDataTitle == null;
            if((dirtyFlags & 0x5L) != 0) {
                if(filterDataTitleIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if (filterDataTitle != null) {
                    // read filterDataTitle.length()
                    filterDataTitleLength = filterDataTitle.length();
                }
                else {
                    filterDataTitleLength = 0;
                }
                // Both results come from one length: "Nike" has length 4, which gives notEmpty
                // true and empty false; null or "" has length 0, which hides valueView and shows
                // the placeholder.
                filterDataTitleNotEmpty = (filterDataTitleLength) > (0);
                filterDataTitleEmpty = (filterDataTitleLength) < (1);
        }
        else {
            // When the filter data is unchanged, these defaults keep the 0x5-gated writes skipped,
            // and they feed titleView's visibility only through the branch below.
            filterDataTitleEmpty = false;
            filterDataTitleIsNull = false;
            filterDataTitleLength = 0;
            filterDataTitleNotEmpty = false;
            titleText = null;
            filterDataTitle = null;
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxSelected;
        if ((dirtyFlags & 0x7L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        else {
            // A null selected flag counts as false.
            androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        }
        // Reached when the row is selected (bit 0x40) or when the title is non-null (bit 0x80);
        // the title is read again because it may not have been read when only the selected flag
        // changed.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (filterData != null) {
                    // read filterData.getTitle()
                    filterDataTitle = filterData.getTitle();
                }

                if ((dirtyFlags & 0x40L) != 0) {
                        // A null title falls back to the stored length of 0, so valueView is
                        // hidden.
                        if ((filterDataTitle != null ? filterDataTitle.length() : filterDataTitleLength) <= 0) {
                            valueViewVisible = false;
                        }
                }
                else {
                        valueViewVisible = filterDataTitleNotEmpty;
                }
        }
        else {
            // Here the row is unselected and the title is null (or no 0x5 work is pending), so
            // notEmpty is false and valueView is hidden.
            valueViewVisible = filterDataTitleNotEmpty;
        }
        // titleView shows only when the row is selected and the title is non-empty: selected with
        // "Nike" shows it, unselected with "Nike" hides it, and selected with "" hides it.
        if ((dirtyFlags & 0x7L) != 0 && androidxDatabindingViewDataBindingSafeUnboxSelected) {
            titleViewVisible = valueViewVisible;
        }
        // The value text is built only when the filter data is dirty; a null title becomes "".
        String valueText = (dirtyFlags & 0x5L) != 0 ? (filterDataTitleIsNull ? "" : filterDataTitle) : null;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // titleText is a string resource chosen by the entry's isSelected, not by the selected
            // variable.
            TextViewBindingAdapter.setText(this.titleView, titleText);
            TextViewBindingAdapter.setText(this.valueView, valueText);
            BindingAdaptersKt.setVisibleOrGone(this.valueView, valueViewVisible);
            BindingAdaptersKt.setVisibleOrGone(this.placeholder, filterDataTitleEmpty);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // titleView's visibility is rewritten whenever either input changed, because it
            // depends on both.
            BindingAdaptersKt.setVisibleOrGone(this.titleView, titleViewVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
