/*
 * Holds a character-order strategy, which defaults to the normal animation strategy, and a mutable
 * list of integers that starts empty.
 */
package com.yy.mobile.rollingtextview

import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy
import com.yy.mobile.rollingtextview.strategy.NormalAnimationStrategy

class CharOrderManager {
    var strategy: CharOrderStrategy = NormalAnimationStrategy()
    val charList = arrayListOf<Int>()
}
