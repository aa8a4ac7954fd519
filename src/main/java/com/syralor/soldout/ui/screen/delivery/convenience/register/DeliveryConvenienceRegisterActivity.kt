/*
 * Registers a convenience-store shipment for an order. The two order ids from the intent go into
 * companyId and regionId, and if either is missing the screen closes. Company info is requested
 * with "C" behind a shimmer, and dismissEvent then shows or hides the product and agreement
 * sections. The invoice number lives in receiverPhone and can be typed, taken from a lookup result
 * or read by the QR scanner; each change recomputes the submit state, and any typing clears the
 * receiver name. Registration also uses "C", and success sets RESULT_OK before forceLogout().
 */
package com.syralor.soldout.ui.screen.delivery.convenience.register

import android.content.Intent
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityDeliveryConvenienceRegisterBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.delivery.base.adapter.DeliveryAgreementListAdapter
import com.syralor.soldout.ui.screen.delivery.base.setLetterSpacing
import com.syralor.soldout.ui.screen.delivery.base.showConvenienceResultDialog
import com.syralor.soldout.ui.screen.delivery.base.withCameraPermission
import com.syralor.soldout.ui.screen.delivery.qrscanner.DeliveryQRScannerActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade

/**
 * Books the shipment of an order (DELIVERY_ORDER_ID, DELIVERY_ORDER_ORP_ID) from a convenience store: the store's
 * pre-order number and guide, the invoice number typed, looked up by the pre-order number or scanned, the
 * agreement, then registration ("C"). Started by the shipping method sheet and the sale / storage details.
 */
class DeliveryConvenienceRegisterActivity :
    BaseActivity<ActivityDeliveryConvenienceRegisterBinding, DeliveryConvenienceRegisterViewModel>(
        R.layout.activity_delivery_convenience_register,
        DeliveryConvenienceRegisterViewModel::class,
    ) {

    /**
     * Registered as a field so the launcher exists before the activity starts; a cancelled scan or
     * an empty number leaves the current value.
     */
    private val qrScannerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val number = result.data?.getStringExtra("KEY_DELIVERY_QR_SCANNER_RESULT_INVOICE")
        if (!number.isNullOrEmpty()) {
            viewModel.receiverPhone.value = number
        }
    }

    override fun onPreCreateView() {
        // -1 marks an absent extra, and onCreated closes the screen on it.
        viewModel.companyId.value = intent.getIntExtra("DELIVERY_ORDER_ID", -1)
        viewModel.regionId.value = intent.getIntExtra("DELIVERY_ORDER_ORP_ID", -1)
    }

    override fun onCreated() {
        // Finishing here sets no result, so the caller sees a cancel.
        if (viewModel.companyId.value == -1 || viewModel.regionId.value == -1) {
            finish()
            return
        }

        // Back runs the same forceLogout() as a successful registration.
        viewDataBinding.toolbarBinding.backButton.setSafeOnClickListener { forceLogout() }
        viewDataBinding.submitButtonBinding.actionButton.setSafeOnClickListener { requestRegister() }
        // The toolbar divider shows only while the content is scrolled below its top.
        viewDataBinding.nestedScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            viewDataBinding.toolbarBinding.divider.visibility = if (scrollY > 0) View.VISIBLE else View.GONE
        }
        viewDataBinding.agreementBinding.agreementList.apply {
            setHasFixedSize(true)
            // With no item animator, resubmitting the agreement list swaps rows without animating
            // them.
            itemAnimator = null
            adapter = DeliveryAgreementListAdapter()
        }
        viewDataBinding.inputBinding.inputField.apply {
            setLetterSpacing()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // a typed number is no longer the one a lookup paired with its company code
                    viewModel.setReceiverName("")
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            // Returning false lets the field's default Done handling run after the keyboard is
            // hidden.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) hideKeyboardFromActivity()
                false
            }
        }
        // The second card looks the number up through the view model; the third opens the scanner
        // only after camera permission.
        viewDataBinding.inputBinding.secondCard.setSafeOnClickListener { requestReception() }
        viewDataBinding.inputBinding.thirdCard.setSafeOnClickListener { withCameraPermission { openQrScanner() } }

        requestInfo()
    }

    override fun onDataReady() {
        // Both error paths hide the loading and the shimmer; otherwise rootLayout would stay
        // invisible behind it.
        viewModel.networkErrorEvent.observe(this) {
            dismissLoading()
            stopShimmer()
            NetworkManager(this).showErrorDialog {}
        }
        viewModel.errorEvent.observe(this) {
            dismissLoading()
            stopShimmer()
            it.first?.let { resultCode -> ResultCodeManager.handleResultCode(resultCode, it.second, this) }
        }
        // the booking number the seller enters at the store's parcel machine
        viewModel.guideData.observe(this) { viewDataBinding.guideBinding.guideTextView.text = it?.preOrderNumber }
        // The submit state depends on both receiverPhone and emptyState, so a change to either
        // recomputes it.
        viewModel.receiverPhone.observe(this) { viewModel.updateSubmitEnabled() }
        viewModel.emptyState.observe(this) { viewModel.updateSubmitEnabled() }
        viewModel.dismissEvent.observe(this) {
            // A null or empty item name hides the product section and its divider; no agreements
            // hides the agreement section and the input divider.
            val noItem = viewModel.itemInfo.value?.itemName.isNullOrEmpty()
            viewDataBinding.productBinding.root.visibility = if (noItem) View.GONE else View.VISIBLE
            viewDataBinding.productDivider.root.visibility = if (noItem) View.GONE else View.VISIBLE
            val noAgreement = viewModel.deliveryItems.value.isNullOrEmpty()
            viewDataBinding.agreementBinding.root.visibility = if (noAgreement) View.GONE else View.VISIBLE
            viewDataBinding.inputDivider.root.visibility = if (noAgreement) View.GONE else View.VISIBLE
            (viewDataBinding.agreementBinding.agreementList.adapter as? DeliveryAgreementListAdapter)
                ?.submitList(viewModel.deliveryItems.value?.toList())
            // stopShimmer comes after the sections are set, so the fade reveals them in their
            // final visibility.
            stopShimmer()
        }
        viewModel.receptionResultEvent.observe(this) {
            dismissLoading()
            // A missing number or a missing company code counts as a failed lookup and shows only
            // the fail dialog.
            if (it?.deliveryNo.isNullOrEmpty() || it?.deliveryCode.isNullOrEmpty()) {
                CommonDialog.newInstance(
                    title = getString(R.string.delivery_dialog_info_fail_title),
                    positive = getString(R.string.dialog_yes_ok)
                ).run {
                    if (!isAdded) show(supportFragmentManager, "deliveryConvenienceRegisterReceptionFailDialog")
                }
            } else {
                // Confirming the result dialog writes the number first, then the company code,
                // then recomputes the submit state.
                showConvenienceResultDialog(this, it) {
                    viewModel.receiverPhone.value = it?.deliveryNo
                    viewModel.setReceiverName(it?.deliveryCode.orEmpty())
                    viewModel.updateSubmitEnabled()
                }.run {
                    if (!isAdded) show(supportFragmentManager, "deliveryConvenienceRegisterReceptionDialog")
                }
            }
        }
        viewModel.registerResultEvent.observe(this) {
            dismissLoading()
            // An empty message shows no toast, but the result and forceLogout() still follow.
            if (it.isNotEmpty()) showPlainToast(it)
            setResult(RESULT_OK)
            forceLogout()
        }
    }

    private fun requestInfo() {
        // The dialog's retry reruns this method.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestInfo() }) {
            // INVISIBLE rather than GONE keeps rootLayout's size while the shimmer covers it;
            // stopShimmer fades it back in.
            viewDataBinding.rootLayout.visibility = View.INVISIBLE
            viewDataBinding.shimmerLayout.setVisibilityWithFade(true)
            viewModel.requestCompanyInfo(0, "C")
        }
    }

    private fun requestReception() {
        hideKeyboardFromActivity()
        if (NetworkManager(this).checkNetworkOrShowDialog { requestReception() }) {
            showLoading()
            viewModel.requestConvenienceReception()
        }
    }

    private fun requestRegister() {
        hideKeyboardFromActivity()
        if (NetworkManager(this).checkNetworkOrShowDialog { requestRegister() }) {
            showLoading()
            viewModel.requestRegister("C")
        }
    }

    private fun openQrScanner() {
        // The scanner gets etcInfoList as its regex list; if a scanner is already in the task, the
        // activities above it are cleared.
        qrScannerLauncher.launch(
            Intent(this, DeliveryQRScannerActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putParcelableArrayListExtra("KEY_DELIVERY_QR_SCANNER_REGEX", viewModel.etcInfoList.value)
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 0 is handled. Every permission must be granted, and an empty result,
        // as from an interrupted request, counts as a denial.
        if (requestCode == 0) {
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                openQrScanner()
            } else {
                showPlainToast(getString(R.string.delivery_permission_tip_message))
            }
        }
    }

    private fun stopShimmer() {
        // Once the shimmer is hidden, later calls do nothing, so running this from both an error
        // and dismissEvent fades only once.
        if (viewDataBinding.shimmerLayout.isVisible) {
            viewDataBinding.rootLayout.fadeIn {
                viewDataBinding.shimmerLayout.setVisibilityWithFade(false)
            }
        }
    }
}
