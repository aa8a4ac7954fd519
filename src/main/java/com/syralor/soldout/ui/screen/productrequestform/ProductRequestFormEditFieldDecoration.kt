/*
 * Decoration for a text field that puts the field inside a gray rectangular box with 16dp
 * horizontal padding. A gray placeholder is shown only while `value` is empty, so it disappears on
 * the first typed character.
 */
package com.syralor.soldout.ui.screen.productrequestform

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.syralor.soldout.R

private class ProductRequestFormEditFieldDecoration(
    private val isFocused: Boolean,
    private val value: String,
    private val placeholder: String,
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Vertical padding is 15dp when focused and 18dp otherwise, so the box content sits 3dp
        // closer to each edge while the field has focus.
        Box(
            modifier = Modifier
                .background(colorResource(R.color.grayscale_f5f5f5), RectangleShape)
                .padding(
                    horizontal = 16.dp,
                    vertical = if (isFocused) 15.dp else 18.dp,
                ),
        ) {
            // Both children are in the same `Box`, so the placeholder and the field overlap at the
            // top-start corner, and the field, drawn second, is on top.
            if (value.isEmpty()) {
                Text(
                    text = placeholder,
                    color = colorResource(R.color.grayscale_cccccc),
                    style = fieldTextStyle(),
                )
            }
            // The inner field is always called, even when the placeholder shows, so the editable
            // text stays on screen.
            innerTextField()
        }
    }
}
