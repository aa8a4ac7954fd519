/*
 * Wires the pull-up screen to its view model in two phases: onCreated reads the listing ids, hooks
 * up the price field, the shortcut list and the button, then starts the info request, and
 * onDataReady observes the view model's LiveData to fill the screen and react to results. Both
 * network calls go through NetworkManager's check and pass themselves as the retry action. The
 * loading overlay shown for a pull-up is dismissed by the result, dialog and error observers
 * alike.
 */
package com.syralor.soldout.ui.screen.preowned.pullup

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityPreownedPullUpBinding
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.preowned.pullup.adapter.PreownedPullUpPriceShortCutAdapter
import com.syralor.soldout.ui.screen.preowned.pullup.base.PreownedPullUpKeyPadStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 중고 상품 끌어올리기: shows the member's used listing with its price information and whether it may be pulled up
 * now; the member may lower the price (typed, or with a price shortcut) and pulls the listing up to the top of the
 * used-goods list. Opened for a listing with [KEY_PRODUCT_ID] and [KEY_ITEM_ID]; finishes with RESULT_OK after a
 * pull-up.
 */
class PreownedPullUpActivity : BaseActivity<ActivityPreownedPullUpBinding, PreownedPullUpViewModel>(
    R.layout.activity_preowned_pull_up,
    PreownedPullUpViewModel::class,
    needSignIn = true
) {

    override fun onCreated() {
        // A missing extra leaves the id at 0; newIntent always supplies both ids.
        viewModel.productId = intent.getIntExtra(KEY_PRODUCT_ID, 0)
        viewModel.itemId = intent.getIntExtra(KEY_ITEM_ID, 0)

        viewDataBinding.layoutToolbar.backButton.setSafeOnClickListener { finish() }

        viewDataBinding.editText.apply {
            // Every edit sends the field's text to the view model, including the setText done by
            // showInputPrice.
            doAfterTextChanged { viewModel.updateInputPrice(it?.toString()) }
            // Focus drives keyPadStatus: SHOWED while the field has focus, HIDDEN otherwise.
            setOnFocusChangeListener { _, hasFocus ->
                viewModel.keyPadStatus.value = if (hasFocus) PreownedPullUpKeyPadStatus.SHOWED else PreownedPullUpKeyPadStatus.HIDDEN
            }
        }

        viewDataBinding.rvImages.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // With no item animator, a resubmitted shortcut list swaps in without change
            // animations.
            itemAnimator = null
            // The decrement is applied first, because showInputPrice reads the resulting
            // inputPrice back into the field.
            adapter = PreownedPullUpPriceShortCutAdapter { decrement ->
                viewModel.applyDecrement(decrement)
                showInputPrice()
            }
        }

        viewDataBinding.btn.setSafeOnClickListener { requestPullUp() }

        requestInfo()
    }

    override fun onDataReady() {
        // The price hint uses thousands grouping, so 125000 shows as "125,000". The button is
        // enabled only for an explicit true; a null status leaves it disabled.
        viewModel.infoLoaded.observe(this) {
            viewDataBinding.shimmerLayout.stopShimmer()
            viewDataBinding.shimmerLayout.visibility = android.view.View.GONE
            val product = viewModel.infoDescription.value
            viewDataBinding.tvProductName.text = product?.itemName
            viewDataBinding.editText.hint = product?.price?.let { "%,d".format(it) }
            viewDataBinding.btn.isEnabled = viewModel.infoStatus.value?.isProductPullUp == true
        }
        // Null entries are dropped before the shortcuts are submitted.
        viewModel.selectedPrices.observe(this) {
            (viewDataBinding.rvImages.adapter as? PreownedPullUpPriceShortCutAdapter)?.submitList(it?.filterNotNull())
        }
        viewModel.priceChangeItems.observe(this) { items ->
            items?.let { viewDataBinding.cpiData.setList(it) }
        }
        // Any emission ends the screen with RESULT_OK; a null or empty message only skips the
        // toast.
        viewModel.pullUpResult.observe(this) { message ->
            dismissLoading()
            if (!message.isNullOrEmpty()) showCustomToast(message)
            setResult(Activity.RESULT_OK)
            finish()
        }
        viewModel.dialogEvent.observe(this) {
            dismissLoading()
            NetworkManager.showErrorDialog(NetworkManager(this)) {}
        }
        // If the code is not an Int, only the loading overlay is dismissed.
        viewModel.errorEvent.observe(this) { pair ->
            dismissLoading()
            (pair.first as? Int)?.let { code ->
                ResultCodeManager.handleResultCode(code, pair.second as? ErrorData, this)
            }
        }
    }

    private fun requestInfo() {
        // The shimmer starts only when the network check passes.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestInfo() }) {
            viewDataBinding.shimmerLayout.startShimmer()
            viewModel.requestInfo()
        }
    }

    private fun requestPullUp() {
        if (NetworkManager(this).checkNetworkOrShowDialog { requestPullUp() }) {
            // Loading is shown before the request so that a double tap has no visible effect while
            // it runs.
            showLoading()
            viewModel.requestPullUp()
        }
    }

    /** Shows the price a shortcut chose in the field, with the cursor after it. */
    private fun showInputPrice() {
        viewDataBinding.editText.apply {
            // A null, zero or negative price empties the field so that the hint shows again. A
            // price of 120000 is written as "120000", without separators, and the cursor goes
            // after its last digit.
            setText(viewModel.inputPrice.value?.takeIf { it > 0 }?.toString() ?: "")
            setSelection(text?.length ?: 0)
            isCursorVisible = true
        }
    }

    companion object {
        const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"
        const val KEY_ITEM_ID = "KEY_ITEM_ID"

        /**
         * Builds the intent with both ids that onCreated reads.
         */
        fun newIntent(context: Context, productId: Int, itemId: Int): Intent =
            Intent(context, PreownedPullUpActivity::class.java)
                .putExtra(KEY_PRODUCT_ID, productId)
                .putExtra(KEY_ITEM_ID, itemId)
    }
}
