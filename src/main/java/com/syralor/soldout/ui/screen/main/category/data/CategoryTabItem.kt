/*
 * Holds one tab's type, a nullable name and a mutable flag that starts false.
 */
package com.syralor.soldout.ui.screen.main.category.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CategoryTabItem(
    val type: CategoryTabType,
    val name: String?,
    var isInitialized: Boolean = false
)
