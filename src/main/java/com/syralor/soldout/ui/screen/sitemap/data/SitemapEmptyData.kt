/*
 * Empty-state row with an optional title, mapped to view type 99.
 */
package com.syralor.soldout.ui.screen.sitemap.data

data class SitemapEmptyData(val title: String?) : SitemapBaseData(SITEMAP_EMPTY_DATA)
