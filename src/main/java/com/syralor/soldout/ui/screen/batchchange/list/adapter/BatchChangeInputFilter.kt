package com.syralor.soldout.ui.screen.batchchange.list.adapter

import android.text.InputFilter
import android.text.Spanned
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.register.holder.SnapRegisterCommentHolder
import com.syralor.soldout.utils.macroCount

/**
 * - 입력 필터
 *   - kind 0, 1 : BatchChangeListItemHolder 가격 입력 필터
 *   - 그 외 : SnapRegisterCommentHolder 글자 수 제한 필터
 * */
class BatchChangeInputFilter(
    private val holder: BaseViewHolder<*>,
    private val kind: Int,
): InputFilter {

    /**
     * @param source 입력된 문자열
     * @param start [source] 시작 인덱스
     * @param end [source] 끝 인덱스
     * @param dest 현재 텍스트
     * @param dstart [dest] 변경할 시작 인덱스
     * @param dend [dest] 변경할 끝 인덱스
     *
     * @return 필터링된 문자열
     * */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        when(kind) {
            0 -> {
                // Kinds 0 and 1 differ only in the regex passed. source and dest are asserted
                // non-null, so a null input throws.
                return BatchChangeListAdapter.BatchChangeListItemHolder.formatPriceInput(
                    source = source!!,
                    start = start,
                    end = end,
                    dest = dest!!,
                    dstart = dstart,
                    dend = dend,
                    regex = BatchChangeListAdapter.nonDigitPriceRegex
                )
            }
            1 -> {
                return BatchChangeListAdapter.BatchChangeListItemHolder.formatPriceInput(
                    source = source!!,
                    start = start,
                    end = end,
                    dest = dest!!,
                    dstart = dstart,
                    dend = dend,
                    regex = BatchChangeListAdapter.priceWithWonRegex
                )
            }
            else -> {
                // Any kind other than 0 or 1 needs a SnapRegisterCommentHolder, or the cast
                // throws.
                val holder = holder as SnapRegisterCommentHolder
                // This counts, in graphemes, the text that stays after the edit. For example, with
                // maxLength 100, 98 graphemes of which 2 are being replaced gives 96, leaving 4
                // for the source.
                val currentLength = countGraphemes(dest!!.replaceRange(dstart, dend, "").toString())
                val remaining = holder.maxLength - currentLength
                return (source!!).macroCount(remaining)
            }
        }
    }
}
