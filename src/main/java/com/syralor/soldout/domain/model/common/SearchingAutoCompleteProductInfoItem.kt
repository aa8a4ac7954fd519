/*
 * Holds one product suggestion from autocomplete, with Korean and English names, brand, category,
 * image path, deep link, background color and top category id, all nullable strings as Gson reads
 * them.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * The id is a string here, though the enclosing product group keeps its id as an Int; bg_color and
 * image_path are stored as raw text with no parsing.
 */
data class SearchingAutoCompleteProductInfoItem (

    @SerializedName("id")         val id : String?,                                            // 고유번호    :
    @SerializedName("name_kor")         val name_kor : String?,                                        // 한글명    :
    @SerializedName("name_eng")         val name_eng : String?,                                        // 영문명    :
    @SerializedName("brand_name")       val brand_name : String?,                                      // 브랜드명    :
    @SerializedName("category_name")    val category_name : String?,                                   // 카테고리명    :
    @SerializedName("image_path")       val image_path : String?,                                      // 이미지 경로  :

    @SerializedName("deep_link")       val deep_link : String?,                                      // 딥링크  :
    @SerializedName("bg_color")       val bg_color : String?,                                      // 배경색  :
    @SerializedName("top_category_id")       val top_category_id : String?,                                // 상위카테고리  :

)
