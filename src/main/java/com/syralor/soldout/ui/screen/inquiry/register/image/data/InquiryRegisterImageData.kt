/*
 * Image-list item holding the picked image's URI for its thumbnail.
 */
package com.syralor.soldout.ui.screen.inquiry.register.image.data

import android.net.Uri

open class InquiryRegisterImageData : InquiryRegisterBaseData() {

    /**
     * Null by default; DiffCallback treats two null URIs as the same image.
     */
    var imageUri: Uri? = null
}
