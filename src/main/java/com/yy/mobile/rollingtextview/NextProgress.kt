/*
 * Immutable value holding an index, an offset percentage and a progress value.
 */
package com.yy.mobile.rollingtextview

data class NextProgress(val currentIndex: Int, val offsetPercentage: Double,
                        val progress: Double)
