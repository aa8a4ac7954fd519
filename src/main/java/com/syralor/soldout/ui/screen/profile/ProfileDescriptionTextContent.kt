/*
 * Draws a description row as a composable that takes a content lambda, stacking one-line,
 * ellipsized texts in a Box.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow

import com.syralor.soldout.ui.extensions.toTextUnit
import com.syralor.soldout.ui.screen.profile.data.ProfileDescriptionData

/**
 * Renders the sub description, with the description text behind it while the sub description is empty.
 */
internal class ProfileDescriptionTextContent(
    private val description: ProfileDescriptionData,
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(content: @Composable () -> Unit) {
        Box {
            // When subDescription is null or empty, the description is drawn first; a null
            // description becomes empty text.
            if (description.subDescription.isNullOrEmpty()) {
                Text(
                    text = description.description.orEmpty(),
                    color = colorResource(id = 2131100069),
                    fontSize = 14.toTextUnit(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // This Text is always drawn and sits above the earlier one, since later Box children
            // draw on top; with an empty subDescription it shows nothing and leaves the
            // description visible.
            Text(
                text = description.subDescription.orEmpty(),
                fontSize = 14.toTextUnit(),
                color = colorResource(id = 2131100081),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
