/*
 * Holds the views of a search bar layout (a card, container, bar, icon, input and clear button)
 * together with a query LiveData that a subclass binds. It inflates the layout through the default
 * binding component. The base constructor reserves one observed-field slot, which matches the
 * single LiveData variable.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;

public abstract class LayoutCustomSearchBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Set only through setQueryText, and null until then.
     */
    public MutableLiveData mQueryText;
    public final AppCompatImageButton clearButton;
    public final AppCompatImageView searchIcon;
    public final ConstraintLayout searchBar;
    public final MaterialCardView searchCard;
    public final AppCompatEditText searchInput;
    public final ConstraintLayout searchContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutCustomSearchBinding(Object _bindingComponent, View _root,
            AppCompatImageButton clearButton, AppCompatImageView searchIcon,
            ConstraintLayout searchBar, MaterialCardView searchCard, AppCompatEditText searchInput,
            ConstraintLayout searchContainer) {
        super(_bindingComponent, _root, 1);
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.searchBar = searchBar;
        this.searchCard = searchCard;
        this.searchInput = searchInput;
        this.searchContainer = searchContainer;
    }

    public abstract void setQueryText(MutableLiveData queryText);

    public static LayoutCustomSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the parent and the attach flag straight through. With attachToRoot false, the
        // caller must add the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.layout_custom_search, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
