/*
 * Shows the empty state for the recent items list: a message and, 26dp below it, a black button
 * that forwards taps to onClick. The outer Box fills the available space and scrolls vertically,
 * so the message and button stay reachable when they don't fit. An example is a short screen or
 * large system font. Text sizes pass through toSp, and both texts turn off font padding so the
 * given sizes set their heights.
 */
package com.syralor.soldout.ui.screen.main.favorite.recentitems.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.syralor.soldout.R
import com.syralor.soldout.ui.extensions.toSp

@Composable
fun FavoriteRecentItemsEmptyView(onClick: () -> Unit) {
    // fillMaxSize comes before verticalScroll, so the Box takes the available size while its
    // content may grow taller and scroll.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // The 20dp horizontal padding keeps the full-width message off the screen edges. The
        // Column lines its children up at the start unless a child sets its own alignment.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // fillMaxWidth together with TextAlign.Center centers every wrapped line of the
            // message inside the padded width.
            Text(
                text = stringResource(R.string.text_empty_favorite_recent_items),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = colorResource(R.color.gray100),
                    fontSize = 20.toSp(),
                    fontWeight = FontWeight.SemiBold,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(26.dp))
            // heightIn sets a minimum height of 36dp. clickable comes before background, so the
            // tap area and the black fill cover the same rectangle. Unlike the delete button, this
            // one keeps the default ripple and calls onClick directly. CenterHorizontally
            // overrides the Column's start alignment for this child.
            Box(
                modifier = Modifier
                    .heightIn(min = 36.dp)
                    .clickable(onClick = { onClick() })
                    .background(
                        color = colorResource(id = R.color.black),
                        shape = RectangleShape
                    )
                    .align(Alignment.CenterHorizontally)
            ) {
                // The 16dp and 11dp padding sets the button's size around the label. The 36dp
                // minimum applies only when the label plus vertical padding comes out shorter than
                // that.
                Text(
                    text = stringResource(R.string.text_go_soldout),
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp,
                            vertical = 11.dp
                        )
                        .align(Alignment.Center),
                    style = TextStyle(
                        color = colorResource(id = R.color.gray100),
                        fontSize = 14.toSp(),
                        fontWeight = FontWeight.Bold,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
        }
    }
}
