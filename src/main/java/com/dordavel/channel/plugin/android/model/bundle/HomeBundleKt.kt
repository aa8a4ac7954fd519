/*
 * Private helpers that merge two collections and drop duplicates by a selected key. In
 * combineResponse the single loaded item wins over a duplicate, and in combineResponse2 the
 * entries from others win.
 */
@file:JvmName("HomeBundleKt")

package com.dordavel.channel.plugin.android.model.bundle

private fun <T> combineResponse(
    loading: Collection<T>?,
    loaded: T?,
    selector: (T) -> String
): List<T> {
    val response = listOfNotNull(loaded).orEmpty()
        .plus(loading.orEmpty())
    return response.distinctBy(selector)
}

private fun <T> combineResponse2(
    response: Collection<T>?,
    others: Collection<T>?,
    selector: (T) -> String
): List<T> {
    return others.orEmpty().plus(response.orEmpty())
        .distinctBy(selector)
}
