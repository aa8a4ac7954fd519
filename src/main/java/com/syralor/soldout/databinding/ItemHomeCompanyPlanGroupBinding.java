/*
 * Abstract binding for the company plan group header, holding one title text view and the
 * groupTitle value. The subclass implements setGroupTitle to mark the value dirty, and inflate
 * loads item_home_company_plan_group with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeCompanyPlanGroupBinding extends ViewDataBinding {

    public static final int emptyIndex;

    /**
     * Only setGroupTitle schedules a rebind; writing this field directly does not.
     */
    public String groupTitle;

    public final AppCompatTextView titleText;

    public ItemHomeCompanyPlanGroupBinding(Object _bindingComponent, View _root,
            final AppCompatTextView groupText) {
        super(_bindingComponent, _root, 0);
        this.titleText = groupText;
    }

    public abstract void setGroupTitle(String groupTitle);

    static {
        emptyIndex = 0;
    }

    public static ItemHomeCompanyPlanGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_company_plan_group, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
