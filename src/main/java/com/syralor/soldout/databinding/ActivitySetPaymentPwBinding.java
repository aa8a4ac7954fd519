/*
 * Declares the views of the payment password screen: the bottom-sheet title as an included child
 * binding, the list, the input dots, the message text and a separator. It also holds the view
 * model that setVariable stores in the implementation class. The 3 passed to ViewDataBinding
 * reserves the observable slots the implementation uses for the loading flag, the title binding
 * and the input state.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.setpw.SetPaymentPwViewModel;
import com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.setpw.custom.SetPaymentPwInputDots;

public abstract class ActivitySetPaymentPwBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final LayoutBottomSheetTitleBinding bottomSheetTitle;

  public final RecyclerView recyclerView;

  public final SetPaymentPwInputDots inputDots;

  public final AppCompatTextView messageText;

  public final View separatorView;

  /**
   * Set by setVariable in the implementation; stays null until then.
   */
  public SetPaymentPwViewModel mViewModel;

  public ActivitySetPaymentPwBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayout, LayoutBottomSheetTitleBinding bottomSheetTitle,
      RecyclerView recyclerView, SetPaymentPwInputDots inputDots, AppCompatTextView messageText,
      View separatorView) {
    super(_bindingComponent, _root, 3);
    this.constraintLayout = constraintLayout;
    this.bottomSheetTitle = bottomSheetTitle;
    this.recyclerView = recyclerView;
    this.inputDots = inputDots;
    this.messageText = messageText;
    this.separatorView = separatorView;
  }
}
