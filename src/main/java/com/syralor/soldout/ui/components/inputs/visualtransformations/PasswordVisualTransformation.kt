/*
 * Masks input by showing one bullet per character; because the lengths match, identity offset
 * mapping keeps the cursor and selection aligned with the real text.
 */
package com.syralor.soldout.ui.components.inputs.visualtransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PasswordVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val maskedText = "●".repeat(text.text.length)
        return TransformedText(AnnotatedString(maskedText), OffsetMapping.Identity)
    }
}
