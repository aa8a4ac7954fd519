/*
 * Request body sending one word under the word key; setWord replaces it and accepts null.
 */
package com.syralor.soldout.domain.body.common

import com.google.gson.annotations.SerializedName

data class CheckSlangBody(
    @SerializedName("word")
    private var word: String? = null
) {
    fun setWord(word: String?) {
        this.word = word
    }
}
