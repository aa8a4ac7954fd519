/*
 * Maps cursor positions between raw digit text and its formatted form by recording where each
 * digit landed; CurrencyTransformation builds a new one on each formatting pass.
 */
package com.syralor.soldout.ui.components.inputs.visualtransformations

import androidx.compose.ui.text.input.OffsetMapping

internal class CurrencyOffsetMapping(
    private val original: String,
    s: String
) : OffsetMapping {
    /**
     * Example: "1,234" gives [0, 2, 3, 4], so raw offset 1 maps to 2 and transformed offset 2 maps
     * back to 1.
     */
    private val digitIndices = s.indices.filter { s[it].isDigit() }

    override fun originalToTransformed(offset: Int): Int {
        return when {
            original.isEmpty() -> 0
            offset >= original.length -> digitIndices.lastOrNull()?.plus(1) ?: 0
            else -> digitIndices.getOrNull(offset) ?: 0
        }
    }

    override fun transformedToOriginal(offset: Int): Int {
        val originalIndex = digitIndices.indexOfFirst { it >= offset }
        return if (originalIndex == -1) original.length else originalIndex
    }
}
