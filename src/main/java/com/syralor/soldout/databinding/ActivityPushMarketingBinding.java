package com.syralor.soldout.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout activity_push_marketing that PushMarketingActivity reads: the content card it shows once the
 * banner request answers, and its decline and agree buttons.
 */
public abstract class ActivityPushMarketingBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;

    protected ActivityPushMarketingBinding(Object _bindingComponent, View _root, LinearLayout contentLayout,
            AppCompatButton cancelButton, AppCompatButton confirmButton) {
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
