/*
 * Immutable value holding an index, an offset percentage and a progress value, plus the current
 * character and its width.
 */
package com.yy.mobile.rollingtextview

data class PreviousProgress(val currentIndex: Int, val offsetPercentage: Double,
                            val progress: Double, val currentChar: Char, val currentWidth: Float)
