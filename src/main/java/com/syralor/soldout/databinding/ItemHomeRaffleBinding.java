/*
 * Abstract binding for the raffle section. It holds a root ConstraintLayout, an included title
 * binding, a RecyclerView for the raffle list and the HomeRaffleData that feeds the title. inflate
 * creates it from the item_home_raffle layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeRaffleData;

public abstract class ItemHomeRaffleBinding extends ViewDataBinding {
    public static final int NONE;

    public final ConstraintLayout rootLayout;
    public final LayoutHomeItemTitleBinding titleView;
    public final RecyclerView raffleList;

    public HomeRaffleData mRaffleData;

    static {
        NONE = 0;
    }

    public ItemHomeRaffleBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
                                 LayoutHomeItemTitleBinding titleView, RecyclerView raffleList) {
        // Declares one observed local field, which the subclass's onFieldChange handles as local
        // field 0, the included title binding.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.raffleList = raffleList;
    }

    public static ItemHomeRaffleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_raffle, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
