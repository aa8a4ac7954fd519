/*
 * Exposes the address list screen's views to callers as public final fields that the constructor
 * fills once and never changes. Besides plain views it keeps one LayoutCommonEmptyBinding and one
 * LayoutCommonToolbarBinding object, whose inner views are reached through those fields. No
 * view-model variable is declared.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views and variables of layout activity_address_list that ActivityAddressListBindingImpl binds.
 */
public abstract class ActivityAddressListBinding extends ViewDataBinding {
    public final AppCompatButton btnAddAddress;
    public final LayoutCommonEmptyBinding layoutEmpty;
    public final LayoutCommonToolbarBinding layoutToolbar;
    public final RecyclerView rvAddressList;
    public final ShimmerFrameLayout sflAddressList;
    public final SwipeRefreshLayout srlAddressList;

    public ActivityAddressListBinding(Object _bindingComponent, View _root, AppCompatButton btnAddAddress, LayoutCommonEmptyBinding layoutEmpty, LayoutCommonToolbarBinding layoutToolbar, RecyclerView rvAddressList, ShimmerFrameLayout sflAddressList, SwipeRefreshLayout srlAddressList) {
        // The 2 is ViewDataBinding's local field count, which sizes its observer array, so only
        // local field ids 0 and 1 have a slot.
        super(_bindingComponent, _root, 2);
        this.btnAddAddress = btnAddAddress;
        this.layoutEmpty = layoutEmpty;
        this.layoutToolbar = layoutToolbar;
        this.rvAddressList = rvAddressList;
        this.sflAddressList = sflAddressList;
        this.srlAddressList = srlAddressList;
    }
}
