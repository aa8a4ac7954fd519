/*
 * Declares the binding for the header id row: three text views for the id, a name and a sub text,
 * each with a nullable string field and an abstract setter. No observed fields are registered, so
 * only the setters can change what the row shows.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInventoryDetailedHeaderIdBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView idView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView subView;

    public String mIdText;
    public String mNameText;
    public String mSubText;

    public LayoutInventoryDetailedHeaderIdBinding(Object _bindingComponent, View _root
        , AppCompatTextView idView
        , AppCompatTextView nameView
        , AppCompatTextView subView
    ) {
        super(_bindingComponent, _root, 0);
        this.idView = idView;
        this.nameView = nameView;
        this.subView = subView;
    }

    public abstract void setIdText(@Nullable String IdText);

    public abstract void setNameText(@Nullable String NameText);

    public abstract void setSubText(@Nullable String SubText);
}
