/*
 * Displays a digit string with US grouping separators while leaving the stored text unchanged, and
 * supplies a CurrencyOffsetMapping so the cursor follows the inserted commas.
 */
package com.syralor.soldout.ui.components.inputs.visualtransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.NumberFormat
import java.util.Locale

class CurrencyTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val value = text.text
        if (value.isEmpty()) {
            return TransformedText(AnnotatedString(""), OffsetMapping.Identity)
        }

        return try {
            val formatter = NumberFormat.getNumberInstance(Locale.US)
            // Example: "1234567" displays as "1,234,567".
            val formatted = formatter.format(value.toLong())
            TransformedText(AnnotatedString(formatted), CurrencyOffsetMapping(value, formatted))
        } catch (e: Exception) {
            TransformedText(text, OffsetMapping.Identity)
        }
    }
}
