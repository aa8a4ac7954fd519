/*
 * Declares the views of a home template section, namely a title, a more area with its icon and a
 * nested list, along with the HomeTemplate11Data it shows. inflate builds the
 * item_home_template_11 layout and returns its binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate11Data;

/**
 * Views and variables of layout ? that ItemHomeTemplate11BindingImpl binds.
 */
public abstract class ItemHomeTemplate11Binding extends ViewDataBinding {
    public final ConstraintLayout moreArea;
    public final AppCompatImageView imgMore;
    /**
     * A nested RecyclerView for the section's entries, which shows nothing until an adapter is
     * attached.
     */
    public final RecyclerView rvHomeTemplate11List;
    public final AppCompatTextView title;

    /**
     * A plain public field with no setter in this class, so assigning it requests no rebind.
     */
    public HomeTemplate11Data mItem;

    public ItemHomeTemplate11Binding(Object _bindingComponent, View _root, ConstraintLayout moreArea, AppCompatImageView imgMore, RecyclerView rvHomeTemplate11List, AppCompatTextView title) {
        super(_bindingComponent, _root, 0);
        this.moreArea = moreArea;
        this.imgMore = imgMore;
        this.rvHomeTemplate11List = rvHomeTemplate11List;
        this.title = title;
    }

    public static ItemHomeTemplate11Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_11, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
