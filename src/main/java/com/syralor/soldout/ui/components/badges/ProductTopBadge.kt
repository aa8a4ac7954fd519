/*
 * Renders a product's top badges as a wrapping row of small rounded labels whose colors come from
 * each badge's data. ProductTopBadgeList passes every badge, in list order and without filtering,
 * to ProductTopBadgeItem. ProductTopBadgeItem first works out the background and text colors from
 * the badge's optional color fields, using resource colors when they are missing, and then draws
 * the text.
 */
package com.syralor.soldout.ui.components.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.SearchResultProductTopBadgeIcon
import com.syralor.soldout.ui.extensions.parseColor
import com.syralor.soldout.ui.extensions.toSp

@Composable
fun ProductTopBadgeItem(badge: SearchResultProductTopBadgeIcon) {

    // A null bgColor uses the black resource color. A non-null value goes through parseColor, with
    // that same black color passed as its argument.
    val bgColor = badge.bgColor?.let {
        it.parseColor(colorResource(R.color.black))
    } ?: colorResource(R.color.black)

    // The text color works the same way but with the blue resource color: it is used directly for
    // null and passed to parseColor otherwise.
    val textColor = badge.textColor?.let {
        it.parseColor(colorResource(R.color.blue))
    } ?: colorResource(R.color.blue)

    Box(
        modifier = Modifier
            .background(
                color = bgColor,
                shape = RoundedCornerShape(2.dp)
            )
            .wrapContentSize()
            .padding(horizontal = 3.dp, vertical = 2.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // A null text renders as an empty string, so the badge is still drawn as a small colored
        // box made up of its padding.
        Text(
            text = badge.text ?: "",
            style = TextStyle(
                color = textColor,
                fontSize = 10.toSp(),
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}

@Composable
fun ProductTopBadgeList(badges: ArrayList<SearchResultProductTopBadgeIcon>) {

    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // Unlike the bottom badges, nothing is filtered here. Badges with null or empty text still
        // each produce a box.
        badges.forEach { badge ->
            ProductTopBadgeItem(badge)
        }
    }
}
