/*
 * Declares the agreement checkbox and list views plus the agreed LiveData, leaving setAgreed to
 * the subclass that observes it.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutDeliveryAgreementBinding extends ViewDataBinding {
  public final AppCompatCheckBox agreeCheckBox;

  public final RecyclerView agreementList;

  public MutableLiveData agreed;

  public LayoutDeliveryAgreementBinding(Object _bindingComponent, View _root,
      AppCompatCheckBox agreeCheckBox, RecyclerView agreementList) {
    // One local field slot, which the subclass uses to observe the agreed LiveData.
    super(_bindingComponent, _root, 1);
    this.agreeCheckBox = agreeCheckBox;
    this.agreementList = agreementList;
  }

  public abstract void setAgreed(MutableLiveData agreed);
}
