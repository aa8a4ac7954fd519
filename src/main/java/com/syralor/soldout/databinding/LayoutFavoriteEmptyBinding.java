/*
 * Declares an empty-state layout with a title and a message text view, each fed by a plain String
 * variable whose setter the subclass implements. The 0 passed to the base constructor means no
 * fields are observed.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFavoriteEmptyBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;
    public String mMessage;
    public String mTitle;
    public LayoutFavoriteEmptyBinding(Object _bindingComponent, View _root,
        AppCompatTextView titleText, AppCompatTextView messageText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.messageText = messageText;
    }
    public abstract void setMessage(String Message);

    public abstract void setTitle(String Title);

}
