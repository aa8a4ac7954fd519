/*
 * Holds state for the brand bottom sheet: the preselected brand, a ready flag, and a one-shot
 * stream of the closing choice. The activity sets selectedBrand and isReady and collects
 * selectionEventFlow. onDismiss emits into that flow from viewModelScope.
 */
package com.syralor.soldout.ui.screen.productrequestform.brand

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.domain.model.common.ProductFilterBrandData
import com.syralor.soldout.domain.model.common.ProductFilterBrandItem
import com.syralor.soldout.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProductRequestFormBrandBottomSheetViewModel(
    application: Application
) : BaseViewModel(application) {
    /**
     * This is the platform's medium animation time in milliseconds, read once. The activity waits
     * this long before it finishes.
     */
    val animationDuration = application.resources.getInteger(android.R.integer.config_mediumAnimTime)

    private val _selectedBrand = MutableStateFlow<ProductFilterBrandData?>(null)
    val selectedBrand: StateFlow<ProductFilterBrandData?> = _selectedBrand.asStateFlow()
    fun setSelectedBrand(item: ProductFilterBrandData?) { _selectedBrand.update { item } }

    private val _isReady = MutableStateFlow(false)
    val isReady: StateFlow<Boolean> = _isReady.asStateFlow()

    fun setIsReady(ready: Boolean) {
        _isReady.update { ready }
    }

    fun onDismiss(item: ProductFilterBrandItem?) {
        viewModelScope.launch {
            // Emitting with no active collector drops the item, because the flow has no replay.
            _selectionEvents.emit(item)
        }
    }

    /**
     * A null item means the sheet was dismissed without a choice.
     */
    private val _selectionEvents = MutableSharedFlow<ProductFilterBrandItem?>()
    val selectionEventFlow: SharedFlow<ProductFilterBrandItem?> = _selectionEvents.asSharedFlow()
}
