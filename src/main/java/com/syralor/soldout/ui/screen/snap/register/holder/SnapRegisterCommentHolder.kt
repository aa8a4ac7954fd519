/*
 * Binds a comment item to a header, a text field and a counter, and reports every edit to the
 * listener. bind sets maxLength from the item before putting the comment in the field, so the
 * input filter, which reads maxLength, caps that text too. After each edit the TextWatcher clears
 * all foreground-color spans, colors hashtag runs green and passes the text and its macroCount to
 * updateCount. For the counter, bind counts the stored comment only up to maxLength grapheme
 * clusters, found with BreakIterator.
 */
package com.syralor.soldout.ui.screen.snap.register.holder

import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import androidx.compose.foundation.text.input.StringConcat
import androidx.core.content.ContextCompat
import com.syralor.soldout.R
import com.syralor.soldout.databinding.LayoutSnapRegisterCommentBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.register.adapter.SnapRegisterAdapter
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterBaseData
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterCommentData
import com.syralor.soldout.utils.alnumRegax
import com.syralor.soldout.utils.macroCount
import com.syralor.soldout.utils.formatNumberCapped
import java.text.BreakIterator

class SnapRegisterCommentHolder(
    override val binding: LayoutSnapRegisterCommentBinding,
    private val listener : SnapRegisterAdapter.SnapRegisterListener
) : BaseViewHolder<SnapRegisterBaseData>(binding) {

    companion object {
        const val TYPE_COMMENT = 0
    }
    /**
     * Read by the input filter on every edit; it stays 0 until the first bind.
     */
    private var maxLength : Int = 0
    private var text : String? = null
    private val sb = SpannableStringBuilder()

    init {
        // 글자 수 제한 필터: 변경 후 남는 글자 수(문자 단위)만큼만 입력 허용
        val inputFilter = InputFilter { source, _, _, dest, dstart, dend ->
            source.macroCount(maxLength - dest.replaceRange(dstart, dend, "").toString().macroCount())
        }
        // The filter passes source through macroCount with the budget left once the replaced range
        // is taken out of dest: with maxLength 10, 8 counted characters in dest and nothing
        // replaced, the budget is 2.
        binding.commentInput.filters = arrayOf(inputFilter)
        binding.commentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                if(text != null){
                    // The scan runs over a plain copy while spans go onto the field's own
                    // Editable; spans don't change the characters, so the indices match.
                    val builder = SpannableStringBuilder(text.toString())

                    // 기존 색상 제거
                    binding.commentInput.text?.let { editable ->
                        val spans = editable.getSpans(0, editable.length, ForegroundColorSpan::class.java)
                        // Old spans are removed first, so a character that is no longer part of a
                        // tag loses its color.
                        for (span in spans) {
                            editable.removeSpan(span)
                        }
                    }

                    // 색상 변경
                    var isHashtag = false
                    // isHashtag is true inside a run that began at '#'; tempHashTag holds that
                    // run's characters so far.
                    var tempHashTag = ""
                    for (i in builder.indices) {
                        // Every '#' starts a new run, even inside another one, and gets colored
                        // only together with the next character.
                        if(builder[i].toString() == "#"){
                            isHashtag = true
                            tempHashTag = ""
                            continue
                        }

                        if(isHashtag){
                            if(alnumRegax(false).matches(builder[i].toString())){
                                // A run is colored for at most 60 characters; the 61st ends it
                                // uncolored, and later characters stay plain until the next '#'.
                                if(tempHashTag.length < 60){
                                    tempHashTag += builder[i]

                                    // The span covers i-1 to i+1, so it also colors the character
                                    // before: for "#ab", i=1 colors "#a" and i=2 colors "ab", and
                                    // the overlapping spans give the same color.
                                    binding.commentInput.text?.setSpan(
                                        ForegroundColorSpan(binding.root.context.getColor(R.color.theme_green_01)),
                                        i -1,
                                        i + 1,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }else{
                                    tempHashTag = ""
                                    isHashtag = false
                                }
                            }else{
                                // Any character that doesn't match alnumRegax(false) ends the run.
                                tempHashTag = ""
                                isHashtag = false
                            }
                        }
                    }

                    updateCount(text.toString().macroCount(), text.toString())
                }
            }
        })
    }

    override fun bind(data: SnapRegisterBaseData) {
        val item = data as SnapRegisterCommentData
        super.bind(item)

        this.text = item.comment
        // A null maxCount gives a limit of 2000.
        this.maxLength = item.maxCount ?: 2000

        val originText = this.text ?: ""
        var sliceText = ""
        // A null comment leaves sliceText empty, so the counter shows 0.
        if(this.text != null){
            // 최대 글자 수(문자 단위)를 넘는 부분은 잘라냄
            sliceText = originText
            val iterator = BreakIterator.getCharacterInstance()
            iterator.setText(originText)
            var start = iterator.first()
            var count = 0
            // Each step advances one grapheme cluster; once the count passes maxLength, the text
            // is cut at the start of that cluster. With maxLength 3 and "abcde", the fourth
            // cluster begins at 3, giving "abc"; text within the limit is kept whole.
            while (true) {
                val end = iterator.next()
                if (end == BreakIterator.DONE) break
                if (++count > this.maxLength) {
                    sliceText = originText.substring(0, start)
                    break
                }
                start = end
            }
        }
        val textLength = sliceText.macroCount()
        // The header shows the comment label followed by maxLength formatted by
        // formatNumberCapped.
        val headerText = StringConcat.concat(
            binding.root?.resources?.getString(R.string.snap_register_comment),
            this.maxLength.toString().formatNumberCapped()
        )
        binding.headerText.text = headerText

        // Setting the text also fires the TextWatcher, which reports the field's text; the call
        // below then reports the sliced text again.
        binding.commentInput.setText(item.comment)
        updateCount(textLength, sliceText)
    }

    /**
     * Non-empty text turns the counter black and is passed to the listener. Empty text greys the
     * counter, shows 0, and is passed to the listener as well.
     */
    private fun updateCount(length : Int, text:String) {
        binding.apply {
            var countStr= "0"

            counterText.apply{
                if(text.isNotEmpty()){
                    setTextColor(ContextCompat.getColor(root.context, R.color.black))
                    listener.onTextChanged (text)
                    countStr = "$length"
                }else{
                    setTextColor(ContextCompat.getColor(root.context, R.color.theme_gray_04))
                    listener.onTextChanged (text)
                }
            }.text = countStr
        }
    }
}
