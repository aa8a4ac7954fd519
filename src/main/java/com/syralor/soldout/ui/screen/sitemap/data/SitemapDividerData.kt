/*
 * Divider row; height defaults to 0 and decides equality between dividers.
 */
package com.syralor.soldout.ui.screen.sitemap.data

data class SitemapDividerData(
    val height: Int = 0
) : SitemapBaseData(SITEMAP_DIVIDER_DATA)
