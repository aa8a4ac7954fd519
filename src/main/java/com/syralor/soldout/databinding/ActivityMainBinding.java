/*
 * Declares the typed handles for the main screen: a card view, five bottom-navigation item
 * bindings, a container and the view model that a generated subclass binds.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Filled in by the generated subclass when the view model variable is set, and may be null
     * before that.
     */
    public MainViewModel mViewModel;
    public final MaterialCardView cardView;
    public final ItemBottomNavigationBinding navItemFirst;
    public final ItemBottomNavigationBinding navItemSecond;
    public final ItemBottomNavigationBinding navItemThird;
    public final ItemBottomNavigationBinding navItemFourth;
    public final ItemBottomNavigationBinding navItemFifth;
    public final LinearLayoutCompat container;

    public ActivityMainBinding(Object _bindingComponent, View _root, MaterialCardView cardView,
        ItemBottomNavigationBinding navItemFirst, ItemBottomNavigationBinding navItemSecond,
        ItemBottomNavigationBinding navItemThird, ItemBottomNavigationBinding navItemFourth,
        ItemBottomNavigationBinding navItemFifth, LinearLayoutCompat container) {
        // 7 sizes the base class's table of observed fields, so a subclass can observe at most
        // slots 0 to 6.
        super(_bindingComponent, _root, 7);
        this.cardView = cardView;
        this.navItemFirst = navItemFirst;
        this.navItemSecond = navItemSecond;
        this.navItemThird = navItemThird;
        this.navItemFourth = navItemFourth;
        this.navItemFifth = navItemFifth;
        this.container = container;
    }
}
