/*
 * Builds the app's top bars with Jetpack Compose. TitleToolbar stacks everything in one full-width
 * Box that is at least the toolbar height: a navigation icon pinned left, a single-line title
 * centred across the width, an optional image centred over it, and an action icon pinned right.
 * TitleToolbarWithDivider places that toolbar in a Column and adds a divider underneath while a
 * caller-owned scroll flag is true. defaultTitleTextStyle provides the bold, centred base style
 * that the title uses.
 */
package com.syralor.soldout.ui.components.toolbar

import com.syralor.soldout.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.syralor.soldout.ui.extensions.toSp

@Composable
fun TitleToolbar(
    title: String?,
    leftImage: Painter? = null,
    titleColor: Color = colorResource(id = R.color.static_white),
    backgroundColor: Color = colorResource(id = R.color.background_primary),
    navIcon: Painter = painterResource(id = R.drawable.ic_sen_arrowleft),
    navTint: Color = colorResource(id = R.color.static_white),
    onNavClick: (() -> Unit)? = null,
    actionIcon: Painter = painterResource(id = R.drawable.ic_outline_share),
    actionTint: Color = colorResource(id = R.color.static_white),
    onActionClick: (() -> Unit)? = null,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = dimensionResource(R.dimen.toolbar_height))
            .background(backgroundColor, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // Remembered so the same interaction source survives recomposition. With indication set to
        // null, clicks produce no ripple or press highlight.
        val navInteractionSource = remember { MutableInteractionSource() }
        Icon(
            painter = navIcon,
            contentDescription = null,
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.margin_left_icon))
                .align(Alignment.CenterStart)
                .then(
                    if(onNavClick != null) {
                        // A click handler makes the icon fully opaque and tappable. Without one,
                        // the icon is still measured and placed but is invisible and has no click
                        // handling, so the layout does not shift.
                        Modifier
                            .alpha(1f)
                            .clickable(
                                interactionSource = navInteractionSource,
                                indication = null,
                                onClick = { onNavClick.invoke() })
                    }else {
                        // Alpha 0 hides the icon but keeps its space. A Box places children by
                        // alignment, so the title's position does not depend on this icon either
                        // way.
                        Modifier
                            .alpha(0f)
                    }
                ),
            tint = navTint
        )
        // A null title becomes an empty string. Long titles are cut to one line with an ellipsis.
        // The explicit color argument is applied over the white colour inside
        // defaultTitleTextStyle, so titleColor decides the final colour.
        Text(
            text = title ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.margin_horizontal))
                .align(Alignment.Center),
            color = titleColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = defaultTitleTextStyle()
        )

        // Despite its name, the image is aligned to the centre, the same spot as the title.
        // Because it is composed after the text, it draws over the title when both are present.
        leftImage?.let {
            Image(
                painter = leftImage,
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.margin_horizontal))
                    .align(Alignment.Center),
            )
        }

        // Mirrors the navigation icon on the right edge. A null onActionClick leaves the default
        // share icon invisible and not clickable.
        val actionInteractionSource = remember { MutableInteractionSource() }
        Icon(
            painter = actionIcon,
            contentDescription = null,
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen.margin_left_icon))
                .align(Alignment.CenterEnd)
                .then(
                    if(onActionClick != null) {
                        Modifier
                            .alpha(1f)
                            .clickable(
                                interactionSource = actionInteractionSource,
                                indication = null,
                                onClick = { onActionClick.invoke() })
                    }else {
                        Modifier
                            .alpha(0f)
                    }
                ),
            tint = actionTint
        )
    }
}

/**
 * titleColor is not forwarded, so the title always uses TitleToolbar's default white. Icon tints
 * default to neutral_color_150 here, not white.
 */
@Composable
fun TitleToolbarWithDivider(
    isScrolled: State<Boolean>,
    title: String? = null,
    leftImage: Painter? = null,
    backgroundColor: Color = colorResource(id = R.color.background_primary),
    navIcon: Painter = painterResource(id = R.drawable.ic_sen_arrowleft),
    navTint: Color = colorResource(id = R.color.neutral_color_150),
    onNavClick: (() -> Unit)? = null,
    actionIcon: Painter = painterResource(id = R.drawable.ic_outline_share),
    actionTint: Color = colorResource(id = R.color.neutral_color_150),
    onActionClick: (() -> Unit)? = null,
    dividerColor: Color = colorResource(id = R.color.neutral_color_70),
    dividerThickness: Dp = dimensionResource(id = R.dimen.divider_line),
) {
    Column {
        TitleToolbar(
            title = title,
            leftImage = leftImage,
            backgroundColor = backgroundColor,
            navIcon = navIcon,
            navTint = navTint,
            onNavClick = onNavClick,
            actionIcon = actionIcon,
            actionTint = actionTint,
            onActionClick = onActionClick,
        )
        // Reading isScrolled.value here makes this composable recompose whenever the flag changes.
        // Each toggle adds or removes the divider, which grows or shrinks the Column by
        // dividerThickness.
        if (isScrolled.value) {
            Divider(thickness = dividerThickness, color = dividerColor)
        }
    }
}

/**
 * remember builds the base TextStyle once per call site. The copy runs on every recomposition,
 * resolving the white colour resource and applying a 16 font size through the toSp extension.
 */
@Composable
fun defaultTitleTextStyle() = remember {
    TextStyle(
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        platformStyle = PlatformTextStyle()
    )
}.copy(
    color = colorResource(id = R.color.static_white),
    fontSize = 16.toSp(),
)
