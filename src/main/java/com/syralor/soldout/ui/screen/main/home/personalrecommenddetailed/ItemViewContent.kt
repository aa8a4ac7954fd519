/*
 * Stores the arguments of one whole item call, including the index, the item, and the click and
 * long-click callbacks. This lets Compose run HomePersonalRecommendDetailedItemView again with the
 * same values when it restarts that scope.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syralor.soldout.domain.model.home.HomePersonalRecommendListItem
import kotlin.jvm.functions.Function2

// Restarts the item composable on recomposition.
internal class ItemViewContent(
    private val index: Int,
    private val item: HomePersonalRecommendListItem,
    private val onClick: (HomePersonalRecommendListItem) -> Unit,
    private val onLongClick: (HomePersonalRecommendListItem) -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        // Uses the changed flags captured at construction, with the lowest bit set and run through
        // updateChangedFlags, instead of the flags given to invoke.
        HomePersonalRecommendDetailedItemView(
            index,
            item,
            onClick,
            onLongClick,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
