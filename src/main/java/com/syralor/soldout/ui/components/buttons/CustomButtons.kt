/*
 * Defines Compose buttons that share one look: rectangular shape, zero content padding, debounced
 * clicks and a single ellipsized line of bold centered text. BottomBlackRectangleButton places a
 * divider above a full-width BlackRectangleButton. Both button variants take their text style from
 * buttonTextStyle, whose white color only shows where Text receives no explicit color.
 */
package com.syralor.soldout.ui.components.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.syralor.soldout.R
import com.syralor.soldout.ui.components.interactions.onDebounceClick
import com.syralor.soldout.ui.extensions.toSp

/**
 * size is chained after the caller's modifier, so it asks for the same dimension in both
 * directions. Constraints already fixed by earlier modifiers, such as fillMaxWidth, still bound
 * it. The container turns gray15 whenever enable is false.
 */
@Composable
fun BlackRectangleButton(modifier: Modifier, title: String, enable: Boolean, onClick: () -> Unit) = Button(
    modifier = modifier.size(dimensionResource(id = R.dimen.height_zero_xxx)),
    onClick = onDebounceClick { onClick() },
    enabled = enable,
    shape = RectangleShape,
    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    colors = ButtonDefaults.buttonColors(containerColor = colorResource(if (enable) R.color.black else R.color.gray15), contentColor = colorResource(R.color.black), disabledContainerColor = colorResource(R.color.gray15)),
) {
    // This Text passes no color, so the white color in buttonTextStyle takes precedence over the
    // button's black contentColor.
    Text(
        title,
        modifier = Modifier
            .padding(horizontal = 12.dp),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = buttonTextStyle()
    )
}

@Composable
fun BottomBlackRectangleButton(title: String, enable: Boolean, onClick: () -> Unit) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // The divider comes first in the Column, so it sits above the button and acts as a separator
    // from the content behind it.
    HorizontalDivider(
        thickness = dimensionResource(id = R.dimen.height_zero_xxxxy),
        color = colorResource(R.color.gray1)
    )
    // The 12dp padding is applied before size, so it surrounds the button inside the full width.
    BlackRectangleButton(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        title = title,
        enable = enable,
        onClick = onClick
    )
}

@Composable
fun Gray20RectangleButton(modifier: Modifier, title: String, onClick: () -> Unit) = Button(
    modifier = modifier.size(dimensionResource(id = R.dimen.height_zero_xxx)),
    onClick = onDebounceClick { onClick() },
    shape = RectangleShape,
    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.gray20), contentColor = colorResource(R.color.black)),
) {
    // The explicit black color overrides the white in buttonTextStyle, which is needed because the
    // gray20 container would make white text hard to read.
    Text(
        title,
        modifier = Modifier
            .padding(horizontal = 12.dp),
        color = colorResource(R.color.black),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = buttonTextStyle()
    )
}

@Composable
fun buttonTextStyle(): TextStyle {
    // remember keeps one base style across recompositions, and only color and size are applied to
    // it afterwards.
    val style = remember {
        TextStyle(
            fontWeight = FontWeight.Bold,
            platformStyle = PlatformTextStyle()
        )
    }
    val textColor = colorResource(R.color.white)
    // copy returns a new style and leaves the remembered instance unchanged. The color is resolved
    // again on each composition, so resource changes still take effect.
    return style.copy(color = textColor, fontSize = 16.toSp())
}
