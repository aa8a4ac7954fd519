/*
 * Declares the views and variables of a delivery input layout. Seven view references are fixed at
 * construction, and there are four bindable inputs: two plain Booleans and two
 * MutableLiveData<String> sources. The subclass in this document implements each setter to store
 * its value and schedule a rebind.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;

public abstract class LayoutDeliveryInputBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final MaterialCardView thirdCard;
    public final AppCompatEditText inputField;
    public final AppCompatTextView titleText;
    public final AppCompatTextView hintText;
    public Boolean mShowError;
    public MutableLiveData<String> mKeyword;
    public MutableLiveData<String> mSubtitle;
    public Boolean mShowClear;
    public LayoutDeliveryInputBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout, MaterialCardView firstCard, MaterialCardView secondCard,
        MaterialCardView thirdCard, AppCompatEditText inputField, AppCompatTextView titleText,
        AppCompatTextView hintText) {
        // The 2 is the number of observable local fields the base class tracks. They are keyword
        // and subtitle, which the subclass registers at slots 0 and 1.
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.inputField = inputField;
        this.titleText = titleText;
        this.hintText = hintText;
    }
    public abstract void setShowError(Boolean ShowError);

    public abstract void setKeyword(MutableLiveData<String> Keyword);

    public abstract void setSubtitle(MutableLiveData<String> Subtitle);

    public abstract void setShowClear(Boolean ShowClear);

}
