package com.syralor.soldout.ui.screen.preowned.pullup

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.PreownedApi
import com.syralor.soldout.domain.body.preowned.PreownedPullUpBody
import com.syralor.soldout.domain.model.preowned.PreownedPullUpInfo
import com.syralor.soldout.domain.model.preowned.PreownedPullUpProductInfo
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceData
import com.syralor.soldout.ui.screen.preowned.pullup.base.PreownedPullUpKeyPadStatus
import io.reactivex.schedulers.Schedulers

/**
 * minPrice and maxPrice stay 0 until the info response sets them.
 */
class PreownedPullUpViewModel constructor(application: Application) : BaseViewModel(application) {

    var minPrice = 0
    var maxPrice = 0
    /**
     * Both start at -1, which is outside any list index.
     */
    var selectedPosition = -1
    var selectedIndex = -1

    val keyPadStatus = MutableLiveData<PreownedPullUpKeyPadStatus>()
    /** Whether the listing may be pulled up now, and the messages about it (the info response's pull_up_info). */
    val infoStatus = MutableLiveData<PreownedPullUpInfo?>()
    /** The listing being pulled up (the info response's product_info). */
    val infoDescription = MutableLiveData<PreownedPullUpProductInfo?>()
    val selectedPrices = MutableLiveData<ArrayList<Int?>?>()
    val priceChangeItems = MutableLiveData<ArrayList<ChangePriceData>?>()

    /** The price typed for the pull-up, 0 while empty. */
    val inputPrice = MutableLiveData<Int>()
    /** The typed price as the screen shows it ("95,000"), empty while nothing is typed. */
    val inputPriceMessage = MutableLiveData<String?>()
    val pullUpRate = MutableLiveData<Int?>()
    val infoLoaded = SingleLiveEvent<Any>()
    val closeEvent = SingleLiveEvent<Any>()
    val confirmEvent = SingleLiveEvent<Any>()
    val keyPadShowEvent = SingleLiveEvent<Any>()
    val pullUpResult = SingleLiveEvent<String>()

    /** The listing and its item, from the screen's extras. */
    var productId = 0
    var itemId = 0

    init {
        // Starts hidden so the first observer gets a defined keypad state.
        keyPadStatus.value = PreownedPullUpKeyPadStatus.HIDDEN
    }

    fun requestInfo() {
        val observer = RequestInfoObserver(this)
        api().getPullUpInfo(productId, itemId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(observer)
        addDisposable("info", observer)
    }

    /** Pulls the listing up at the typed price (its current price while nothing is typed). */
    fun requestPullUp() {
        val body = PreownedPullUpBody().apply {
            setProductId(productId)
            setPrice(inputPrice.value?.takeIf { it > 0 } ?: infoDescription.value?.price ?: 0)
        }
        val observer = RequestPullUpObserver(this)
        api().savePullUp(body).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(observer)
        addDisposable("pullUp", observer)
    }

    /** Takes the typed digits as the price (capped at the highest price the listing may take). */
    fun updateInputPrice(digits: String?) {
        val price = digits?.filter { it.isDigit() }?.take(10)?.toLongOrNull()?.coerceAtMost(maxPrice.takeIf { it > 0 }?.toLong() ?: Long.MAX_VALUE)?.toInt() ?: 0
        inputPrice.value = price
        inputPriceMessage.value = if (price > 0) "%,d".format(price) else ""
    }

    /** A shortcut: the listing's current price lowered by [decrement]. */
    fun applyDecrement(decrement: Int) {
        val current = infoDescription.value?.price ?: return
        updateInputPrice((current - decrement).coerceAtLeast(0).toString())
    }

    private fun api(): PreownedApi = ApiService.getRetrofit().create(PreownedApi::class.java)
}
