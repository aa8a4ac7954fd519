/*
 * Declares the snap-list row binding: three linear layouts, three text views and a recycler, plus
 * the snap list data variable. The implementation fills the first and second texts from the data,
 * with resource fallbacks, and shows the third text depending on the total. inflate loads
 * item_mypage_snap_list with the default component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.mypage.data.MyPageSnapListData;

public abstract class ItemMypageSnapListBinding extends ViewDataBinding {

    /**
     * Holds the last value from setVariable. Null is allowed; it yields the fallback texts and a
     * hidden third text.
     */
    public MyPageSnapListData mSnapListData;
    // items
    public final LinearLayoutCompat firstLayout;
    public final LinearLayoutCompat secondLayout;
    public final LinearLayoutCompat thirdLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    public ItemMypageSnapListBinding(Object _bindingComponent, View _root, LinearLayoutCompat firstLayout
        , LinearLayoutCompat secondLayout, LinearLayoutCompat thirdLayout
        , RecyclerView recyclerView, AppCompatTextView firstText
        , AppCompatTextView secondText, AppCompatTextView thirdText
        ) {
        // No observable slots, so only setVariable and invalidateAll trigger rebinding.
        super(_bindingComponent, _root, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static ItemMypageSnapListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_mypage_snap_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
