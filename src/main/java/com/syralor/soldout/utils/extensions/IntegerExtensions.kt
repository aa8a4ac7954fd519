/*
 * Formats an Int in Korean units by splitting the magnitude into four-digit groups and giving each
 * nonzero group its unit word, with thousands separators inside each group.
 */
package com.syralor.soldout.utils.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 정수 값을 한국 원 화폐 단위로 형식을 지정합니다.
 *
 * @return 한국 원 화폐 단위로 형식을 지정한 문자열.
 */
fun Int.formatKoreanWon(): String {
    var n = this
    var isMinus = false

    if (n < 0) {
        n = Math.abs(n)
        isMinus = true
    }

    // The pattern groups by four digits, so 123456789 becomes 1,2345,6789; after reversing, index
    // 0 is the ones group, 1 is 만 and 2 is 억.
    val formatter = DecimalFormat("#,####", DecimalFormatSymbols(Locale.US))
    val unitWords = arrayOf("", "만", "억", "조")

    var resultString = ""

    formatter.format(n).split(",".toRegex()).toTypedArray().reversed().forEachIndexed { index, value ->
        val intValue = value.toLongOrNull() ?: return ""
        val formattedInt = DecimalFormat("#,###").format(intValue)
        // Zero groups are skipped, so 123456789 gives " 1억 2,345만 6,789원" and 100000000 gives "
        // 1억원"; an input of 0 gives an empty string.
        if (intValue > 0) {
            resultString = " $formattedInt${unitWords.get(index)}$resultString"
        }
    }

    return if (resultString.isNotEmpty()) {
        if (isMinus) "-${resultString}원" else "${resultString}원"
    } else {
        ""
    }
}
