/*
 * Declares a layout for an empty brand result that exposes only its root container and binds no
 * variables.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * 브랜드 결과 없음
 */
public abstract class LayoutFilterBrandEmptyBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public LayoutFilterBrandEmptyBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout) {
        // 0: there are no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
