package com.syralor.soldout.utils

/**
 * Declares no members.
 */
object SoldoutConstants
