/*
 * Records a list's scroll state as no movement, downward or upward.
 */
package com.syralor.soldout.utils

enum class ListScrollStatus {
    NONE,
    DOWN,
    UP
}
