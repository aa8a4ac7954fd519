/*
 * Wraps a caller-supplied composable in a top-aligned column and draws a 1 dp cool_grey2 divider
 * beneath it unless hideDivider is true, so stacked account rows stay visually separated.
 */
package com.syralor.soldout.ui.screen.setting.list.account.info.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.syralor.soldout.R

@Composable
internal fun AccountInfoItemWithDivider(
    content: @Composable () -> Unit,
    hideDivider: Boolean = false
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        content()
        // hideDivider defaults to false, so a divider appears unless a caller opts out for a row.
        if (hideDivider.not()) {
            Divider(thickness = 1.dp, color = colorResource(id = R.color.cool_grey2))
        }
    }
}
