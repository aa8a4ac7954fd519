/*
 * Click helpers for Compose. onDebounceClick wraps a callback so that repeated taps within 500 ms
 * run it only once. The two Modifier extensions attach that debounced callback to clickable,
 * either with no visual feedback or with a themed ripple.
 */
@file:JvmName("ClickExtensionsKt")

package com.syralor.soldout.ui.components.interactions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import com.syralor.soldout.R

// Ignores clicks that arrive within 500 ms of the last accepted one.
@Composable
fun onDebounceClick(onClick: () -> Unit): () -> Unit {
    // The last accepted time survives recomposition and starts at 0, so the first click always
    // passes.
    val lastClick = remember {
        mutableLongStateOf(0L)
    }

    // Keyed on onClick, so a new callback gets a new wrapper while lastClick keeps its value.
    return remember(500L, onClick) {
        {
            val now = System.currentTimeMillis()
            val diff = now - lastClick.longValue
            // Accepted at t, a tap at t+300 is dropped and one at t+500 runs, because the check is
            // >=.
            if (diff >= 500L) {
                lastClick.longValue = now
                onClick()
            }
        }
    }
}

/**
 * composed gives each modified element its own interaction source and debounce state.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember {
        MutableInteractionSource()
    }
    this.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = true,
        onClickLabel = null,
        role = null,
        onClick = onDebounceClick { onClick() }
    )
}

fun Modifier.rippleClickable(onClick: () -> Unit): Modifier = composed {
    // The color is read from resources, but remember has no key, so the ripple is built only once,
    // with the first color.
    val rippleColor = colorResource(R.color.syralor_black_opacity7_ff212123)
    val rippleIndication = remember {
        ripple(color = rippleColor)
    }
    val interactionSource = remember {
        MutableInteractionSource()
    }
    this.clickable(
        interactionSource = interactionSource,
        indication = rippleIndication,
        enabled = true,
        onClickLabel = null,
        role = null,
        onClick = onDebounceClick { onClick() }
    )
}
