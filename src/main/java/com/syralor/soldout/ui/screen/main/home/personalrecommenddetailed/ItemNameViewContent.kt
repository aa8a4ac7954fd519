/*
 * Stores the item for one item name call so that HomePersonalRecommendDetailedItemNameView can be
 * run again with it when Compose restarts that scope.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syralor.soldout.domain.model.home.HomePersonalRecommendListItem
import kotlin.jvm.functions.Function2

// Restarts the item name composable on recomposition.
internal class ItemNameViewContent(
    private val item: HomePersonalRecommendListItem,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        // Uses the changed flags captured at construction, with the lowest bit set and run through
        // updateChangedFlags.
        HomePersonalRecommendDetailedItemNameView(
            item,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
