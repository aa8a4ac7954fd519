/*
 * Abstract binding for the profile-feature placeholder; the caller supplies how many observable
 * fields the parent binding tracks.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Loading placeholder of layout shimmer_profile_feature.
 */
public abstract class ShimmerProfileFeatureBinding extends ViewDataBinding {
    public ShimmerProfileFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
