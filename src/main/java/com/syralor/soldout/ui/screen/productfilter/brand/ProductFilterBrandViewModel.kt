/*
 * Holds the brand filter screen's state: the item list, the query text, the selected items and the
 * sort option. The sort option starts at POPULAR and is exposed as LiveData. A single-delivery
 * event reports whether a toggle request changed the sort option.
 */
package com.syralor.soldout.ui.screen.productfilter.brand

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.productfilter.base.ProductFilterBaseViewModel
import com.syralor.soldout.ui.screen.productfilter.brand.ProductFilterBrandFragment.OptionType
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData

class ProductFilterBrandViewModel(application: Application) : ProductFilterBaseViewModel(application) {

    var items: ArrayList<ProductFilterBaseData>? = null
    var query: String? = ""
    val optionType: MutableLiveData<OptionType> = MutableLiveData(OptionType.POPULAR)
    val selectedEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var selectedItems: ArrayList<ProductFilterBaseData> = ArrayList()

    /**
     * A request that matches the current option does nothing and posts false. Otherwise the option
     * flips between POPULAR and ABC and the method posts true. Example: the current option is
     * POPULAR; passing ABC switches to ABC and posts true, while passing POPULAR posts false. Must
     * be called on the main thread, because setting optionType.value requires it.
     */
    fun toggleOptionType(optionType: OptionType? ) {
        val isSelected = optionType != this.optionType.value
        if (isSelected) {
            if (this.optionType.value == OptionType.POPULAR) this.optionType.value = OptionType.ABC
            else this.optionType.value = OptionType.POPULAR
        }
        selectedEvent.postValue(isSelected)
    }
}
