/*
 * Base type for sitemap rows; viewType selects the row layout in the adapter.
 */
package com.syralor.soldout.ui.screen.sitemap.data

open class SitemapBaseData(val viewType: Int) {
    companion object {
        const val SITEMAP_CATEGORY_DATA = 1
        const val SITEMAP_DATA = 2
        const val SITEMAP_DIVIDER_DATA = 3
        const val SITEMAP_EMPTY_DATA = 99
    }
}
