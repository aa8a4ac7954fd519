/*
 * Add-image entry type; it adds nothing beyond the base item.
 */
package com.syralor.soldout.ui.screen.inquiry.register.image.data

open class InquiryRegisterAddImageData : InquiryRegisterBaseData() {

}
