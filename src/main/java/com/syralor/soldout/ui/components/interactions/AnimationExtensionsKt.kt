/*
 * Two slide transitions for content keyed on a nullable Boolean, each lasting 800 ms with
 * FastOutSlowInEasing. The offset lambda receives the content's full width, so a 360 px wide item
 * moves 360 px horizontally.
 */
@file:JvmName("AnimationExtensionsKt")

package com.syralor.soldout.ui.components.interactions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

/**
 * Places the incoming content one full width to the right (offset equals width) and slides it to
 * offset 0.
 */
fun AnimatedContentTransitionScope<Boolean?>.animSlideIn(): EnterTransition {
    return slideInHorizontally(
        animationSpec = tween(durationMillis = 800, easing = FastOutSlowInEasing),
        initialOffsetX = if (this.initialState == true) { { it } }
        else { { it } }
    )
}

/**
 * Moves the outgoing content from offset 0 to one full width to the right.
 */
fun AnimatedContentTransitionScope<Boolean?>.animSlideOut(): ExitTransition {
    return slideOutHorizontally(
        animationSpec = tween(durationMillis = 800, easing = FastOutSlowInEasing),
        targetOffsetX = if (this.initialState == true) { { it } }
        else { { it } }
    )
}
