/*
 * Product request body in which the release price is sent as a string. Image paths stay null
 * unless they are passed to the primary constructor. The secondary constructor only reorders its
 * arguments and passes null for images. Both constructors therefore produce the same fields and
 * JSON keys.
 */
package com.syralor.soldout.domain.body.common

import com.google.gson.annotations.SerializedName

data class ProductRequestBody(
    @SerializedName("brand_id")
    var brandId: Int,
    @SerializedName("name_kor")
    var nameKor: String,
    @SerializedName("name_eng")
    var nameEng: String,
    @SerializedName("model_no")
    var modelNo: String,
    @SerializedName("release_price")
    var releasePrice: String,
    @SerializedName("link")
    var link: String,
    @SerializedName("contents")
    var contents: String,
    @SerializedName("image_path")
    var imagePath: List<String>? = null
) {
    // Takes the brand id after the link; images are set afterwards
    constructor(
        nameKor: String,
        nameEng: String,
        modelNo: String,
        releasePrice: String,
        link: String,
        brandId: Int,
        contents: String
    ) : this(brandId, nameKor, nameEng, modelNo, releasePrice, link, contents, null)
}
