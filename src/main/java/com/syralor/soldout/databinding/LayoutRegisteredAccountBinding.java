/*
 * Declares an account row with an icon, an info line and a name, together with the three strings
 * bound to them, and leaves the setters to the implementation.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRegisteredAccountBinding extends ViewDataBinding {

    public String mIconUrl;
    public String mAccountName;
    public String mAccountInfo;
    public final AppCompatImageView icon;
    public final AppCompatTextView infoText;
    public final AppCompatTextView nameText;

    /**
     * The root view comes first and the binding component last, and the implementation's
     * constructor follows this order.
     */
    public LayoutRegisteredAccountBinding(View root, AppCompatImageView icon, AppCompatTextView infoText, AppCompatTextView nameText,
            Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.infoText = infoText;
        this.nameText = nameText;
    }

    public abstract void setAccountInfo(String accountInfo);

    public abstract void setAccountName(String accountName);

    public abstract void setIconUrl(String iconUrl);

}
