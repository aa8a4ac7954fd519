package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The snap main list's collapsed tab bar (two views of fragment_snap_main_list_collapse): the bar a tap goes to and
 * the input wrapper the list shows once it is scrolled away from the top.
 */
public final class SnapMainListCollapseTabbarBinding implements ViewBinding {
    public final ConstraintLayout appBarCollapseTabbar;
    public final LinearLayoutCompat inputWraper;

    public SnapMainListCollapseTabbarBinding(ConstraintLayout appBarCollapseTabbar, LinearLayoutCompat inputWraper) {
        this.appBarCollapseTabbar = appBarCollapseTabbar;
        this.inputWraper = inputWraper;
    }

    @Override
    public View getRoot() {
        return appBarCollapseTabbar;
    }
}
