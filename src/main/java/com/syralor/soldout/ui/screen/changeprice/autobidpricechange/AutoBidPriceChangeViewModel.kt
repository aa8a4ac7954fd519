/*
 * Holds the state for a screen that edits one listing's automatic lowest-ask price, and sends the
 * fetch, save and delete requests for it. Each request subscribes one of the observer classes,
 * which write the results back into this model's internal fields. selectedId must be set before a
 * fetch, and the fetch fills maxPrice before the input checks rely on it. Keypad input goes
 * through setPriceInput and then updatePriceInput, which reject values at or above maxPrice;
 * setPriceInRange drives the in-range flag. Save and delete both end in handleCompletedAction,
 * which locks the button, may show the server message and then fires finishEvent.
 */
package com.syralor.soldout.ui.screen.changeprice.autobidpricechange

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.trade.HistoryApi
import com.syralor.soldout.domain.body.autobidpricechange.SaveLowestSellBidAutoPriceBody
import com.syralor.soldout.domain.model.common.AmplitudeInfo
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AutoBidPriceChangeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Sent as the listing id by both fetch and delete, so it must be set before either runs; the
     * default of -1 is only a placeholder.
     */
    var selectedId: Long = -1
    /**
     * maxPrice, minPrice and savedPrice stay at zero until FetchLowestSellBidAutoPriceObserver
     * copies them from the response.
     */
    var maxPrice: Long = 0L
    var minPrice: Long = 0L
    var savedPrice: Long = 0L

    internal val _amplitudeInfo = MutableStateFlow<AmplitudeInfo?>(null)
    val amplitudeInfo: StateFlow<AmplitudeInfo?> = _amplitudeInfo

    internal val _description = MutableStateFlow<String?>(null)
    val description: StateFlow<String?> = _description

    // 입력할 가격
    internal val _priceInput = mutableStateOf(TextFieldValue("", TextRange.Zero))
    /**
     * Mutable and read-only views over the same backing state; writes through priceInput also
     * change what priceInputState reports.
     */
    val priceInput: MutableState<TextFieldValue> get() = _priceInput
    val priceInputState: State<TextFieldValue> = _priceInput
    /**
     * Empty or non-numeric text reads as 0, so an empty field counts as out of range.
     */
    val priceValue: Long get() = _priceInput.value.text.toLongOrNull() ?: 0L

    // 에러 메시지
    private val _errorMessage = mutableStateOf<String?>(null)
    val errorMessageState: State<String?> = _errorMessage
    val errorMessage: MutableState<String?> get() = _errorMessage


    // 입력 가격이 1 이상 최대 가격 미만인지 여부
    private val _isPriceInRange = mutableStateOf(false)
    val priceInRangeState: State<Boolean> = _isPriceInRange

    // 로딩 완료 여부(최초 데이터 로딩시)
    internal val _isLoaded = mutableStateOf(false)

    // 로딩 여부
    internal val  _isLoading = mutableStateOf(true)
    val loading: MutableState<Boolean> get() = _isLoading
    val loaded: MutableState<Boolean> get() = _isLoaded

    // 버튼 클릭 가능 여부
    private val _isButtonEnabled = mutableStateOf(false)
    fun isButtonEnabled(): Boolean = _isButtonEnabled.value
    fun setButtonEnabled(isEnabled: Boolean) {
        _isButtonEnabled.value = isEnabled
    }

    // 로딩 상태
    internal val _isRequesting = mutableStateOf(false)
    val submitting: State<Boolean> get() = _isRequesting

    /**
     * Length in milliseconds of the platform's medium animation, read from Android's own
     * resources.
     */
    val animationDuration: Int = application.resources.getInteger(android.R.integer.config_mediumAnimTime)
    val finishEvent = SingleLiveEvent<Unit>()
    val saveEvent = SingleLiveEvent<Unit>()
    val dialogDismissEvent = SingleLiveEvent<Unit>()
    val dismissEvent = SingleLiveEvent<Unit>()

    /**
     * Builds a fresh HistoryApi proxy from the shared Retrofit instance on every call.
     */
    private fun api(): HistoryApi = ApiService.getRetrofit().create(HistoryApi::class.java)

    /** The listing's auto lowest-ask setting (FetchLowestSellBidAutoPriceObserver fills the screen). */
    fun fetchLowestSellBidAutoPrice() {
        val observer = FetchLowestSellBidAutoPriceObserver(this)
        api().fetchLowestSellBidAutoProduct(selectedId)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(observer)
        // The observer is registered under a fixed key, one key for each kind of request.
        addDisposable("fetch", observer)
    }

    fun saveLowestSellBidAutoPrice(body: SaveLowestSellBidAutoPriceBody) {
        val observer = SaveLowestSellBidAutoPriceObserver(this)
        api().saveLowestSellBidAutoPrice(body)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(observer)
        addDisposable("save", observer)
    }

    fun deleteLowestSellBidAutoPrice() {
        val observer = DeleteLowestSellBidAutoPriceObserver(this)
        api().deleteLowestSellBidAuto(selectedId)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(observer)
        addDisposable("delete", observer)
    }

    /**
     * Called from the save and delete observers after a successful response.
     */
    fun handleCompletedAction(message: String?) {
        // The requesting flag is set and the button disabled first, so a second tap cannot send
        // another request during the two-second wait.
        _isRequesting.value = true
        setButtonEnabled(false)
        viewModelScope.launch {
            // 서버 메시지가 있으면 잠시 보여준 뒤 종료
            if (!message.isNullOrEmpty()) {
                _errorMessage.value = message
                // Leaves the message on screen for two seconds before the screen is closed.
                delay(2000L)
            }
            finishEvent.refreshAsync()
        }
    }

    /**
     * Inserts one digit, or "00" when remove2Zero is true, in place of the current selection. With
     * text "12" and the caret at 2..2, a digit of 5 gives "125" and remove2Zero gives "1200". If
     * "2" is selected (1..2), a digit of 3 gives "13".
     */
    fun setPriceInput(curTextFieldValue: TextFieldValue, newBuff: Int = 0, remove2Zero: Boolean = false) {
        val curTextFieldValueText = curTextFieldValue.text

        // An empty field ignores a typed 0 or "00", so the input can never start with a zero.
        if (curTextFieldValueText.isEmpty() && (remove2Zero || newBuff == 0))
            return

        val from = curTextFieldValue.selection.start
        val to = curTextFieldValue.selection.end

        val newNumberString = curTextFieldValueText
            .replaceRange(from, to, if (remove2Zero) "00" else newBuff.toString())
            .toString()
        updatePriceInput(curTextFieldValue, newNumberString)
    }

    /**
     * Rejects the whole value when it reaches maxPrice. With maxPrice 50000, "50000" shows the
     * equals-max message, "500000" shows the exceeds-max message, and both clear the field.
     * Otherwise the text is stored with the caret moved to the end.
     */
    fun updatePriceInput(current: TextFieldValue, newText: String) {
        val numberValue = newText.toLongOrNull() ?: 0L
        if (numberValue >= maxPrice) {
            _errorMessage.value = appContext.getString(if (numberValue > maxPrice) R.string.error_auto_bid_price_exceeds_max_price else R.string.error_auto_bid_price_equals_max_price)

            clearPriceInput()
            return
        }

        _priceInput.value = current.copy(text = newText, selection = TextRange(newText.length))
    }

    fun clearPriceInput() {
        _priceInput.value = TextFieldValue("", TextRange.Zero)
    }

    fun setPriceInRange() {
        // Accepts values from 1 up to maxPrice minus one. With maxPrice 50000, 49999 is in range,
        // while 50000 and an empty field are not.
        _isPriceInRange.value = (priceValue in 1..<maxPrice)
    }

    fun logButtonClickEvent(item: String, itemName: String) {
        // The analytics info may still be null before a fetch succeeds, so each property may be
        // sent as null and the product type falls back to 0.
        val info = amplitudeInfo.value

        AmplitudeManager.logClickEvent(
            mapOf(
                "screen_name" to "order_list_bid_auto",
                "item" to "button",
                "item_type" to item,
                "item_name" to itemName,
                "brand_id" to info?.brandId,
                "brand_name" to info?.brandDisplayName,
                "product_id" to info?.itemId,
                "product_name" to info?.itemName,
                "product_type" to AmplitudeManager.getProductType(info?.productType ?: 0),
                "under_retail" to info?.underRetail,
                "new_release" to info?.newRelease,
                "exclusive_price" to info?.exclusivePrice,
                "event_price" to info?.eventPrice,
                "category_name" to info?.categoryName
            )
        )
    }
}
