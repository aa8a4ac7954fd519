package com.syralor.soldout.utils

/**
 * The fade a view is running, kept in its tag by the fade helpers in AppExtensionsKt so that a
 * repeated request in the same direction is ignored.
 */
enum class AnimationTag {
    NONE,
    FADE_IN,
    FADE_OUT
}
