/*
 * Draws the top bar as a column: the toolbar with the current title and subtitle, then a divider
 * only when showDivider is true. The navigation button forwards to the activity's back dispatcher,
 * so it acts like the system back action.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.State
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.syralor.soldout.R

/**
 * 개인화 추천 상품 상세 화면 상단 앱바
 */
class HomePersonalRecommendDetailedTopBarContent(
    private val showDivider: State<Boolean>,
    private val title: State<String?>,
    private val subtitle: State<String?>,
    private val viewModel: HomePersonalRecommendDetailedViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            // With no owner in the composition this is null, and the safe call in the click
            // handler then makes the click do nothing.
            val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            HomePersonalRecommendDetailedToolbar(
                title = title.value,
                subTitle = subtitle.value,
                onNavigationClick = HomePersonalRecommendDetailedToolbarClick { backDispatcher?.onBackPressed() }
            )

            // Reading showDivider.value here makes this bar recompose whenever that value changes.
            if (showDivider.value) {
                Divider(
                    thickness = dimensionResource(id = R.dimen.divider_thickness),
                    color = colorResource(id = R.color.divider)
                )
            }
        }
    }
}
