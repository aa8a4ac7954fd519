/*
 * Renders snackbar messages as a compact rounded toast instead of the default Material snackbar.
 * The caller owns the SnackbarHostState and raises messages through it. SnackbarHost then hands
 * the current SnackbarData to the content lambda. That lambda puts the text in a full-size padded
 * Box, so the alignment parameter decides where on screen the toast sits, bottom center by
 * default.
 */
package com.syralor.soldout.ui.components.indicator.toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.syralor.soldout.R
import com.syralor.soldout.ui.extensions.toSp

/**
 * Various toast style
 * alignment -> toast position
 */
@Composable
fun CustomToast(
    snackbarHostState: SnackbarHostState,
    alignment: Alignment = Alignment.BottomCenter
) {
    SnackbarHost(

        hostState = snackbarHostState
    ) { data ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(10.dp),
            contentAlignment = alignment
        ) {

            // Only the message text of the snackbar visuals is shown; any action label or dismiss
            // action it carries is not rendered.
            Text(
                text = data.visuals.message,
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.colors_toast_background),
                        shape = RoundedCornerShape(8.dp), // Apply a rounded corner shape
                    )
                    .padding(
                        horizontal = 20.dp,
                        vertical = 12.dp,
                    ),
                style = remember {
                    // The base style is remembered across recompositions, while color and size are
                    // applied through copy on each pass because colorResource is a composable call
                    // and cannot run inside remember.
                    TextStyle(
                        textAlign = TextAlign.Center,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                }.copy(
                    color = colorResource(id = R.color.colors_toast_content),
                    fontSize = 13.toSp()
                ),
            )
        }
    }
}
