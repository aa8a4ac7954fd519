/*
 * Converts a pixel count to sp using the density of the current composition.
 */
package com.syralor.soldout.ui.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit

@Composable
fun Int.toSp(): TextUnit = with(LocalDensity.current) { this@toSp.toSp() }
