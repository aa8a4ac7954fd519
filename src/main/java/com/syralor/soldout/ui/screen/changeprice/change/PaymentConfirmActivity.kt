/*
 * Pays an immediate buy for a bid. The bid id and offered price come from the intent, and a
 * missing id cancels at once; otherwise the bid's metadata and order info are requested once the
 * network is up. The Compose screen recomposes from the view model's metadata, orderInfo and
 * paying flows, and pay taps go to requestPay. Its paid event toasts, returns the bid id and
 * finishes. onPreCreateView must run before onCreated, which reads the id it stores.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.formatWon

/**
 * Checkout of an immediate buy from the change-price sheet. Extras (ChangePriceActivity): KEY_BID_TYPE,
 * KEY_PRODUCT_ID (the buy bid), KEY_FROM_BUY_PRODUCT_LIST, KEY_SELECTED_PRICE. It pays with the stand-in
 * backend's payment route; RESULT_OK (with KEY_PAYMENT_RESULT_PRODUCT_ID) once paid, else cancelled.
 */
class PaymentConfirmActivity : BaseActivity<ViewDataBinding, PaymentConfirmViewModel>(
    viewModelClass = PaymentConfirmViewModel::class,
    needSignIn = true,
    composeContent = { PaymentConfirmScreen(it) },
) {

    override fun onPreCreateView() {
        // An absent extra leaves -1, which the check in onCreated treats like any id of 0 or less.
        viewModel.productId = intent.getIntExtra(Parcelables.KEY_PRODUCT_ID, -1)
        viewModel.selectedPrice = intent.getIntExtra(Parcelables.KEY_SELECTED_PRICE, 0)
    }

    override fun onCreated() {
        // Without the bid there is nothing to pay for.
        if (viewModel.productId <= 0) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        // The retry lambda reruns onCreated, so the id check happens again before the request is
        // sent.
        if (NetworkManager(this).checkNetworkOrShowDialog { onCreated() }) {
            viewModel.requestOrderInfo()
        }
    }

    override fun onDataReady() {
        viewModel.errorEvent.observe(this) {
            // A null code is ignored; otherwise the code and its message go to the shared handler.
            it.first?.let { code -> ResultCodeManager.handleResultCode(code, it.second, this) }
        }
        viewModel.dialogEvent.observe(this) {
            // The event's payload is unused, and closing the dialog does nothing, so the screen
            // stays open.
            NetworkManager(this).showErrorDialog { }
        }
        viewModel.paidEvent.observe(this) { message ->
            showPlainToast(message.ifEmpty { getString(R.string.payment_confirm_done) })
            // The returned id is the bid's own, not the id of the ask that was bought.
            setResult(RESULT_OK, Intent().putExtra(Parcelables.KEY_PAYMENT_RESULT_PRODUCT_ID, viewModel.productId))
            finish()
        }
    }
}

@Composable
fun PaymentConfirmScreen(viewModel: PaymentConfirmViewModel) {
    val metadata = viewModel.metadata.collectAsState().value
    val info = viewModel.orderInfo.collectAsState().value
    val paying = viewModel.paying.collectAsState().value
    // A loaded price wins. With orderInfo at 150000 and selectedPrice 140000 the screen shows
    // 150000; before info loads, or if its price is null, it shows 140000; with no info and
    // selectedPrice 0 it shows a dash.
    val price = info?.price ?: viewModel.selectedPrice
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.payment_confirm_title), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        metadata?.itemName?.let { Text(it, fontSize = 15.sp) }
        metadata?.productSizeOptionName?.let { Text(it, fontSize = 13.sp, color = Color.Gray) }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(stringResource(R.string.payment_confirm_price), fontSize = 15.sp)
            Text(if (price > 0) price.toString().formatWon() else "-", fontSize = 15.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Enabled only when orderInfo has an ask id and no payment runs, which are the same checks
        // requestPay makes, so a tap while paying does nothing.
        Button(
            onClick = { viewModel.requestPay() },
            enabled = info?.productId != null && !paying,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.payment_confirm_pay))
        }
    }
}
