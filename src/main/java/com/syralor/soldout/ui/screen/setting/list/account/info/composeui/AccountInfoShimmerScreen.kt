/*
 * Draws a loading placeholder for the account info list as a horizontally padded lazy column of
 * seven identical rows. Each row goes through AccountInfoItemWithDivider, so it gets the same
 * divider as a real row. Each row holds a fixed block and a block that fills the remaining width,
 * both painted with shimmerGradient().
 */
package com.syralor.soldout.ui.screen.setting.list.account.info.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.syralor.soldout.R
import com.syralor.soldout.ui.components.shimmer.shimmerGradient

@Composable
internal fun AccountInfoShimmerScreen() {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.dimen16)),
    ) {
        // Fixed number of placeholder rows shown while loading
        items(7) {
            AccountInfoItemWithDivider(content = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(id = R.dimen.dimen20)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // size(90.dp) fixes both width and height at 90 dp, so this block is square no
                    // matter that its text is empty.
                    Text(
                        modifier = Modifier
                            .size(90.dp)
                            .background(shimmerGradient()),
                        text = "",
                        style = mediumBodyTextStyle(),
                    )

                    // weight(1f) gives this block all width left after the 90 dp block. Padding is
                    // applied before background, so the 12 start gap stays unshaded. With empty
                    // text, the height comes from one line of regularBodyTextStyle().
                    Text(
                        modifier = Modifier
                            .padding(start = dimensionResource(id = R.dimen.dimen12))
                            .weight(1f)
                            .background(shimmerGradient()),
                        text = "",
                        style = regularBodyTextStyle(),
                    )
                }
            })
        }
    }
}
