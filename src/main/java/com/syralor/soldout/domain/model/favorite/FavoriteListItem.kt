/*
 * Extends ProductResponse with a mutable isSelected flag, false by default.
 */
package com.syralor.soldout.domain.model.favorite

import com.syralor.soldout.domain.model.common.ProductResponse

class FavoriteListItem : ProductResponse() {
    var isSelected: Boolean = false
}
