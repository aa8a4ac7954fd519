/*
 * Sitemap entry with its index within its category, its item and its tracking area name.
 */
package com.syralor.soldout.ui.screen.sitemap.data

import com.syralor.soldout.domain.model.common.SitemapItem

data class SitemapItemData(val itemPositionInCategory: Int, val data: SitemapItem?, val areaName: String?) : SitemapBaseData(SITEMAP_DATA)
