/*
 * Stores the arguments of one item image call so that HomePersonalRecommendDetailedItemImageView
 * can be run again with the same index, item and onClick when Compose restarts that scope.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syralor.soldout.domain.model.home.HomePersonalRecommendListItem
import kotlin.jvm.functions.Function2

// Restarts the item image composable on recomposition.
internal class ItemImageViewContent(
    private val index: Int,
    private val item: HomePersonalRecommendListItem,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        // Passes the changed flags captured at construction, with the lowest bit set and then run
        // through updateChangedFlags, instead of the flags given to invoke.
        HomePersonalRecommendDetailedItemImageView(
            index,
            item,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
