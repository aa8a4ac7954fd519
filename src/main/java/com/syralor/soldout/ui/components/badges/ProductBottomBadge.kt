/*
 * Renders a product's bottom badges as a wrapping row of small white, square-cornered labels with
 * black text. ProductBottomBadgeView walks the given strings in list order, drops the empty ones,
 * and hands each remaining string to ProductBottomBadgeItemView. ProductBottomBadgeItemView draws
 * one label, and for one exact badge text it also adds a drawable before the text.
 */
package com.syralor.soldout.ui.components.badges

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.syralor.soldout.R
import com.syralor.soldout.ui.extensions.toSp

@Composable
fun ProductBottomBadgeItemView(badgeText: String) {
    // The background is applied before the padding, so the white fill also covers the 3dp
    // horizontal and 2dp vertical padding around the content.
    Box(
        modifier = Modifier
            .background(
                color = colorResource(R.color.white),
                shape = RectangleShape
            )
            .wrapContentSize()
            .padding(horizontal = 3.dp, vertical = 2.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row {
            // Express-delivery badges get a leading icon
            if (badgeText == "바로배송") {
                Image(
                    painter = painterResource(R.drawable.flash),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(2.dp))
            }
            // Font padding is turned off so the 9-size text sits tightly inside the 2dp vertical
            // padding.
            Text(
                text = badgeText,
                color = colorResource(R.color.black),
                fontSize = 9.toSp(),
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
    }
}

@Composable
fun ProductBottomBadgeView(badges: ArrayList<String>) {
    // Badges wrap onto a new line when the width runs out, with 2dp gaps between badges and
    // between lines.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        badges.forEach { badge ->
            if (badge.isNotEmpty()) {
                ProductBottomBadgeItemView(badge)
            }
        }
    }
}
