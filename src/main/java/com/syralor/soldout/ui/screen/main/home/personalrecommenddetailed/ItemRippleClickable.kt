/*
 * Builds the clickable modifier for one recommendation item during composition. Its ripple
 * indication and its interaction source are kept in remembered slots, so both persist across
 * recompositions. Each click goes through onDebounceClick, which receives an ItemViewClickAction
 * that passes the bound item to onClick.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.home.HomePersonalRecommendListItem
import com.syralor.soldout.ui.components.interactions.onDebounceClick
import kotlin.jvm.functions.Function3

// Composed modifier adding a remembered ripple and a debounced click on the item.
internal class ItemRippleClickable(
    private val onClick: (HomePersonalRecommendListItem) -> Unit,
    private val item: HomePersonalRecommendListItem,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        flags: Int,
    ): Modifier {
        // The outer replace group opened here is closed by the endReplaceGroup just before the
        // return. The two inner groups must open and close in between, in this order, so the
        // composer's groups stay balanced.
        composer.startReplaceGroup(-843412450)
        val color = colorResource(id = R.color.syralor_gray_700)
        composer.startReplaceGroup(-83018673)
        var factory: Any? = composer.rememberedValue()
        // Composer.Empty marks a slot that has never been written. The ripple is therefore built
        // only on the first composition, using the color read at that time, and later passes reuse
        // the stored factory.
        if (factory == Composer.Empty) {
            factory = ripple(color = color)
            composer.updateRememberedValue(factory)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-83015814)
        var source: Any? = composer.rememberedValue()
        // The interaction source is created once in the same way, so the clickable gets the same
        // source on every recomposition.
        if (source == Composer.Empty) {
            source = MutableInteractionSource()
            composer.updateRememberedValue(source)
        }
        composer.endReplaceGroup()
        val clickableModifier = modifier
            .clickable(
                interactionSource = source as MutableInteractionSource,
                indication = factory as IndicationNodeFactory,
                enabled = true,
                onClickLabel = null,
                onClick = onDebounceClick(
                    event = ItemViewClickAction(
                        onClick,
                        item,
                    ),
                    composer = composer,
                ),
            )
        composer.endReplaceGroup()
        return clickableModifier
    }
}
