/*
 * Stands in for the app's backend server (not rebuilt): requests for a product that is not in the catalogue
 * (ProductRequestFormApi). The brands to choose from are the `brands` table; a member's uploaded images go to the
 * shared `uploads` table (served back by MyPageRoutes' /upload/...); a request is kept in `product_requests`.
 */
package standin.server.routes

import standin.server.RouteArea
import standin.server.Router
import standin.server.State
import standin.server.fail
import standin.server.int
import standin.server.obj
import standin.server.str
import java.util.Base64

object ProductRequestRoutes : RouteArea {
    override fun register(r: Router) {
        // fetchRequestBrands() -> ProductFilterBrandData{title, msg, list of ProductFilterBrandItem}
        r.get("/api/v3/search/request/brands") { c ->
            obj("title" to "브랜드 선택", "msg" to "검색 결과가 없습니다.",
                "list" to c.state.table("brands").mapIndexed { i, b ->
                    obj("brand_id" to b.int("id"), "series_id" to 0, "name_kor" to b.str("name_kor"), "name_eng" to b.str("name_eng"),
                        "is_display" to 1, "has_child" to 0, "type" to "brand", "list" to null, "seq" to i + 1)
                })
        }

        // uploadImages(params{image_dir_name, thumbnail_yn}, file parts) -> one {"image": ImageUploadItem} per file
        r.post("/api/v3/util/upload-image") { c ->
            c.member()
            val dir = (c.param("image_dir_name") ?: "etc/").trim('/')
            c.parts.filter { it.fileName != null }.map { f ->
                val id = c.state.nextId("uploads")
                val name = "upload/$dir/$id-${f.fileName!!.substringAfterLast('/').ifEmpty { "image.jpg" }}"
                c.state.insert("uploads", obj("id" to id, "path" to name, "content_type" to (f.contentType ?: "image/jpeg"),
                    "bytes" to Base64.getEncoder().encodeToString(f.bytes)))
                obj("image" to obj("code" to 200, "prefix" to c.baseUrl, "image_path" to name,
                    "preview_image_path" to c.url(name), "size_image_path" to c.url(name)))
            }
        }

        // submitProductRequest(ProductRequestBody) -> OneMsgResponse; brand and name are required
        r.post("/api/v3/search/request/item") { c ->
            val me = c.member()
            val brand = c.state.row("brands", c.int("brand_id")) ?: fail(510, "브랜드를 선택해 주세요.", "상품 요청")
            val name = c.param("name_kor")?.trim()
            if (name.isNullOrEmpty()) fail(510, "상품명을 입력해 주세요.", "상품 요청")
            c.state.insert("product_requests", obj("id" to c.state.nextId("product_requests"), "customer_id" to me.int("id"),
                "brand_id" to brand.int("id"), "name_kor" to name, "name_eng" to c.param("name_eng"), "model_no" to c.param("model_no"),
                "release_price" to c.param("release_price"), "link" to c.param("link"), "contents" to c.param("contents"),
                "image_path" to c.params("image_path"), "created_at" to State.format(State.now())))
            obj("msg" to "상품 요청이 접수되었습니다.")
        }
    }
}
