/*
 * Shows a bottom sheet that lists payment methods loaded by PenaltyViewModel, lets the user pick
 * one, and can return the picked id to the caller. onCreate and onCreated set up the window, list,
 * click handlers and back key, then requestList checks the network, shows a shimmer placeholder
 * and asks the view model for methods. onDataReady observes the method list, builds the adapter,
 * sizes the sheet to its content and animates it in. Error and dialog events stop the shimmer and
 * hide loading. The header icon, the dim view and the back key close the sheet through
 * hideBottomSheet, which finishes only when its out animation ends.
 */
package com.syralor.soldout.ui.screen.penalty

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityPenaltyBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.penalty.adapter.PenaltyListAdapter
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.fadeOut
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.setSafeOnClickListener

class PenaltyActivity: BaseActivity<ActivityPenaltyBinding, PenaltyViewModel>(R.layout.activity_penalty, PenaltyViewModel::class) {

  /**
   * Set to true when the out animation starts and back to false when it ends or when the sheet is
   * shown again. hideBottomSheet does nothing while it is true, so repeated taps cannot start a
   * second close.
   */
  private var isAnimating = false

  private val webViewLauncher =
      registerForActivityResult(
          ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result: ActivityResult ->

      })

  /**
   * super.finish runs first, and then the exit transition is applied to this closing.
   */
  override fun finish() {
    super.finish()
    applyExitTransition(0, 0)
  }

  companion object {
    /**
     * Loading is dismissed even when a close is already running. The single loaded animation is
     * started on both the container and the bottom layout, and its end callback finishes the
     * activity.
     */
    fun hideBottomSheet(activity: PenaltyActivity) {
      activity.dismissLoading()
      if(!activity.isAnimating) {
        val animation = AnimationUtils.loadAnimation(activity, R.anim.anim_gradient_out).apply {
          this.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
              activity.isAnimating = true
            }
            override fun onAnimationEnd(animation: Animation?) {
              activity.isAnimating = false
              activity.finish()
            }
            override fun onAnimationRepeat(animation: Animation?) {

            }
          })
        }
        activity.viewDataBinding.flPenaltyBottomSheetContainer.startAnimation(animation)
        // The container is set to GONE right after its animation starts. layoutBottom keeps its
        // visibility until finish.
        activity.viewDataBinding.flPenaltyBottomSheetContainer.setVisibility(View.GONE)
        activity.viewDataBinding.layoutBottom.startAnimation(animation)
      }
    }
  }

  private lateinit var requestManager: RequestManager

  override fun onPreCreateView() {
    intent.apply {
      // The id is written to loadingState only when the extra exists, so the 0 default is never
      // stored.
      if(hasExtra("PRODUCT_ID")) getIntExtra("PRODUCT_ID", 0).let { _id ->
        viewModel.loadingState.value = _id
      }
    }
  }

  override fun onCreated() {
    requestManager = Glide.with(this)
    viewDataBinding.rvPenalty.apply {
        this.setHasFixedSize(true)
        this.layoutManager = LinearLayoutManager(this.context)
      }
    viewDataBinding.layoutHeader.iconView.setSafeOnClickListener {
      hideBottomSheet(this)
    }
    viewDataBinding.viewDim.setSafeOnClickListener {
      hideBottomSheet(this)
    }
    viewDataBinding.btnGuide.setSafeOnClickListener {
      // The guide opens only when summaryText is neither null nor empty, because that text is sent
      // as the page URL.
      if(viewModel.summaryText.value.isNullOrEmpty().not()) {
        val intent = Intent(this, WebViewActivity::class.java).apply {
          putExtra("KEY_URL", viewModel.summaryText.value)
          putExtra("KEY_NATIVE_HEADER_SUPPORTED", 1)
          putExtra("KEY_OPEN_STYLE", 1)
        }
        webViewLauncher.launch(intent)
      }
    }

    viewDataBinding.btnConfirm.setSafeOnClickListener {
      // The isAdded check stops a second show of the same dialog fragment when the button is
      // tapped again while the dialog is open.
      if(!addCardDialog.isAdded) addCardDialog.show(supportFragmentManager,"addCardDialog")
    }

    viewDataBinding.rvPenalty.setOnScrollChangeListener { _, _, scrollY, _, _ ->
      // Also stays visible at scrollY 0 while the list is not at its top.
      viewDataBinding.layoutHeader.divider.visibility =
        if (scrollY > 0 || viewDataBinding.rvPenalty.isAtTop().not()) View.VISIBLE else View.GONE
    }

    // The list is requested last, after every listener above is attached.
    requestList()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    window.setStatusBarColor(Color.TRANSPARENT)
    applyEnterTransition(0, 0)
    // Back presses go through hideBottomSheet, so the out animation plays before finish.
    addBackKeyCallback {
      hideBottomSheet(this)
    }
  }

  private fun requestList() {
    // If there is no network, requestList is passed as the retry action and nothing else runs.
    // INVISIBLE hides the sheet but keeps its layout space while the shimmer shows.
    if(NetworkManager(this).checkNetworkOrShowDialog { requestList() }) {
      viewDataBinding.flPenaltyBottomSheetContainer.setVisibility(View.INVISIBLE)
      viewDataBinding.sflPenalty.apply {
          fadeIn {
            viewDataBinding.sflPenalty.startShimmer()
          }
        }
      viewModel.requestPayMethod()
    }
  }

  override fun onDataReady() {
    // The adapter reads selectedMethodId, so each new selection redraws every row.
    viewModel.selectedMethodId.observe(this) {
      viewDataBinding.rvPenalty.adapter?.notifyDataSetChanged()
    }
    viewModel.paymentMethods.observe(this) {

      // The listener removes itself on its first call, so sizing runs once for each list emission,
      // after the new adapter has been laid out.
      viewDataBinding.rvPenalty.viewTreeObserver.let { vto ->
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
          override fun onGlobalLayout() {
            viewDataBinding.rvPenalty.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val headerHeight = viewDataBinding.layoutHeader.root.height
            val bottomHeight =viewDataBinding.layoutBottom.height

            val listHeight = viewDataBinding.rvPenalty.height
            val emptyHeight = viewDataBinding.layoutEmpty.root.layoutParams.height
            // An empty list is sized by the empty view, capped at the screen height
            val contentHeight = (if (viewDataBinding.rvPenalty.adapter?.itemCount == 0) headerHeight + bottomHeight + emptyHeight
            else headerHeight + bottomHeight + listHeight).let { _height ->
              val maxHeight = DeviceInfo(this@PenaltyActivity).getScreenHeight(includeStatusBar = false)
              // Example: a header of 120, a bottom of 200 and a list of 1800 sum to 2120. With a
              // screen height of 1900, the result is 1900. A smaller sum is kept as it is.
              if (_height > maxHeight) maxHeight else _height
            }

            viewDataBinding.flPenaltyBottomSheetContainer.getLayoutParams().height = contentHeight
            viewDataBinding.flPenaltyBottomSheetContainer.requestLayout()
          }
        })
      }

      viewDataBinding.apply {

        rvPenalty.apply {
          // A new adapter is built on every emission. A tap posts the item id, and that fires the
          // selectedMethodId observer above.
          this.adapter = PenaltyListAdapter(
            requestManager,
            viewModel.selectedMethodId,
            { item ->
              viewModel.selectedMethodId.postValue(item.id)
            }
          ).apply {
            this.submitItems(it)
          }
        }
        sflPenalty.apply {
            fadeOut()
          }
        flPenaltyBottomSheetContainer.apply {
            // When the fade ends, a null or empty list shows the empty view, hides the list and
            // disables confirm.
            fadeIn {
              sflPenalty.stopShimmer()
              layoutEmpty.emptyRoot.visibility = if(it.isNullOrEmpty()) View.VISIBLE else View.GONE
              rvPenalty.visibility = if(it.isNullOrEmpty().not()) View.VISIBLE else View.GONE
              btnConfirm.isEnabled = it.isNullOrEmpty().not()
            }
          }
        // This is reset so that a later hideBottomSheet is not skipped.
        isAnimating =false
        flPenaltyBottomSheetContainer.visibility = View.VISIBLE
        flPenaltyBottomSheetContainer.startAnimation(AnimationUtils.loadAnimation(this@PenaltyActivity, R.anim.anim_gradient_in))
        layoutBottom.startAnimation(AnimationUtils.loadAnimation(this@PenaltyActivity, R.anim.anim_gradient_in))
        layoutBottom.setVisibility(View.VISIBLE)
      }
      dismissLoading()
    }
    viewModel.errorEvent.observe(this) {
      viewDataBinding.sflPenalty.stopShimmer()
      viewDataBinding.sflPenalty.setVisibility(View.GONE)
      dismissLoading()
      // The result-code handler runs only when a code is present. Otherwise the UI is only reset.
      it.first?.let { _code ->
        ResultCodeManager.handleResultCode(
          code = _code,
          data = it.second,
          context = this
        )
      }
    }
    viewModel.dialogEvent.observe(this) {
      viewDataBinding.sflPenalty.stopShimmer()
      viewDataBinding.sflPenalty.setVisibility(View.GONE)
      dismissLoading()
      NetworkManager(this).showErrorDialog {  }
    }
  }

  /**
   * The dialog is built lazily, on the first confirm tap. In its last lambda, RESULT_OK with
   * CARD_ID is set only when an id is selected. finish then runs in every case and does not use
   * the hideBottomSheet animation.
   */
  private val addCardDialog: CommonDialog by lazy {
    CommonDialog.newInstance(
      getString(R.string.instant_pay_info_invalid_card_dialog_title),
      getString(R.string.instant_pay_info_invalid_card_dialog_content2),
      null,
      getString(R.string.instant_pay_info_invalid_card_dialog_btn_re),
      getString(R.string.instant_pay_info_invalid_card_dialog_btn_close),
      null,
      {
        val intent = Intent().apply {
          viewModel.selectedMethodId.value?.let { _id ->
            putExtra("CARD_ID", _id)
            setResult(Activity.RESULT_OK, this)
          }
        }
        finish()
      }
    )
  }
}
