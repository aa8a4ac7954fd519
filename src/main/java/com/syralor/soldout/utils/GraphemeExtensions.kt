package com.syralor.soldout.utils

import java.text.BreakIterator

/*
 * Text length as the user sees it: user-perceived characters (grapheme clusters, e.g. an emoji with its modifiers
 * counts once), for the input limits of the inquiry, snap comment, batch price and address forms.
 */

/** The number of user-perceived characters in [text]. */
fun countGraphemes(text: String): Int {
    val it = BreakIterator.getCharacterInstance()
    it.setText(text)
    var count = 0
    while (it.next() != BreakIterator.DONE) count++
    return count
}

@JvmName("countGraphemesOf")
fun String.countGraphemes(): Int = countGraphemes(this)

/** [source] cut to at most [max] user-perceived characters (empty for max <= 0). */
fun truncateGraphemes(max: Int, source: CharSequence): CharSequence {
    if (max <= 0) return ""
    val iterator = BreakIterator.getCharacterInstance()
    iterator.setText(source.toString())
    var end = 0
    repeat(max) {
        val next = iterator.next()
        if (next == BreakIterator.DONE) return source
        end = next
    }
    return source.subSequence(0, end)
}

fun CharSequence.truncateGraphemes(max: Int): CharSequence = truncateGraphemes(max, this)
