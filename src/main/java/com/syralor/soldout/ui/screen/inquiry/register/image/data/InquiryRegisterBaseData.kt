/*
 * Base for image-list items, carrying the viewType that picks their holder.
 */
package com.syralor.soldout.ui.screen.inquiry.register.image.data

open class InquiryRegisterBaseData {

    /**
     * -1 matches neither constant, so the adapter gives it the add-image holder.
     */
    var viewType: Int = -1

    companion object {
        const val VIEW_TYPE_IMAGE = 0
        const val VIEW_TYPE_PLACE_HOLDER = 1
    }
}
