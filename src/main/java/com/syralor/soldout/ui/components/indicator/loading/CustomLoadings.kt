/*
 * Draws an indeterminate circular progress spinner in the sold-out color with a 4 dp stroke, shown
 * or hidden by a flag.
 */
package com.syralor.soldout.ui.components.indicator.loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.syralor.soldout.R

@Composable
fun CircularLoading(
    modifier: Modifier,
    visible: Boolean
) {
    // When false nothing is emitted, so the spinner takes no layout space.
    if (visible) {
        CircularProgressIndicator(
            modifier = modifier,
            color = colorResource(id = R.color.colors_sold_out),
            strokeWidth = 4.dp,
        )
    }
}
