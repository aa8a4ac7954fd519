/*
 * Category header row with an optional title; equality compares the title only.
 */
package com.syralor.soldout.ui.screen.sitemap.data

data class SitemapCategoryData(val title: String?) : SitemapBaseData(SITEMAP_CATEGORY_DATA)
