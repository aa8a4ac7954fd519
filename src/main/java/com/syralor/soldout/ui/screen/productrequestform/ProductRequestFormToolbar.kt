/*
 * Provides the screen's title toolbar as a @Composable () -> Unit object, passing the shared
 * Boolean state straight through to TitleToolbarWithDivider.
 */
package com.syralor.soldout.ui.screen.productrequestform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.syralor.soldout.R
import com.syralor.soldout.ui.components.toolbar.TitleToolbarWithDivider

/** 상품 요청 화면 상단 툴바. 타이틀과 뒤로가기 콜백을 전달한다. */
class ProductRequestFormToolbar(
    private val state: State<Boolean>,
    private val viewModel: ProductRequestFormViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The back action does no navigation here; it only refreshes brandSelectedEvent on the
        // view model.
        TitleToolbarWithDivider(
            state = state,
            title = stringResource(R.string.title_toolbar_request_product),
            onBack = {
                viewModel.brandSelectedEvent.refresh()
            }
        )
    }
}
