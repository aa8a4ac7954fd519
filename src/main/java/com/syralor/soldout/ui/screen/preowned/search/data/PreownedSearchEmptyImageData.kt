package com.syralor.soldout.ui.screen.preowned.search.data

/**
 * Represents data for an empty image in the search results of the preowned section,
 * including its path and dimensions.
 *
 * @property imgPath The path of the empty image. It is optional.
 * @property width The width of the empty image.
 * @property height The height of the empty image.
 *
 * @param type Inherits type from [PreownedSearchBaseData], specifically set to [PreownedSearchType.TYPE_EMPTY_IMAGE].
 */
data class PreownedSearchEmptyImageData(
    var imgPath: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    override val type: PreownedSearchType = PreownedSearchType.TYPE_EMPTY_IMAGE
) : PreownedSearchBaseData(type)
