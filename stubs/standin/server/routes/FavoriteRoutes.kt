/*
 * Stands in for the app's backend server (not rebuilt): favourites (FavoriteApi): an item's favourite sizes
 * (`favorites` {id,customer_id,item_id,size_id}), favourite used listings (`preowned_favorites`
 * {id,customer_id,product_id,created_at}) and the recently viewed items (`recently_viewed` {customer_id,item_id,
 * viewed_at}; the item page, a web page, would write them, so only the seed and the app's clear change them).
 */
package standin.server.routes

import com.google.gson.JsonObject
import standin.server.Call
import standin.server.Market
import standin.server.RouteArea
import standin.server.Router
import standin.server.State
import standin.server.fail
import standin.server.int
import standin.server.intOrNull
import standin.server.obj
import standin.server.page
import standin.server.str
import standin.server.won

object FavoriteRoutes : RouteArea {
    private const val PAGE_SIZE = 20

    override fun register(r: Router) {
        // FavoriteApi.addFavorite(AddFavoriteSizeBody{item_id, product_size_option_id[]}) -> FavoriteAddedResponse.
        // The list is the item's whole new set of favourite sizes: sizes left out are removed (an empty list removes all).
        r.post("/api/v3/item/favorite") { c ->
            val me = c.member()
            val s = c.state
            val item = s.row("items", c.param("item_id")?.toIntOrNull()) ?: fail(510, "존재하지 않는 상품입니다.")
            val sizes = c.params("product_size_option_id").mapNotNull { it.trim().toIntOrNull() }.distinct()
            val unknown = sizes.filter { id -> Market.sizeName(item, id) == null }
            if (unknown.isNotEmpty()) fail(510, "선택할 수 없는 사이즈입니다.")
            val mine = s.table("favorites").filter { it.int("customer_id") == me.int("id") && it.int("item_id") == item.int("id") }
            s.table("favorites").removeAll { f -> f in mine && f.intOrNull("size_id") !in sizes }
            for (size in sizes) {
                if (mine.none { it.intOrNull("size_id") == size }) {
                    s.insert("favorites", obj("customer_id" to me.int("id"), "item_id" to item.int("id"), "size_id" to size,
                        "created_at" to State.format(State.now())))
                }
            }
            obj("item_id" to item.int("id"), "list" to Market.favorites(s, me, item.int("id")).map {
                obj("product_size_option_id" to it.intOrNull("size_id"), "favorite_id" to it.int("id"))
            })
        }

        // FavoriteApi.deleteFavorite(favorite_id)
        r.delete("/api/v3/product/product/del-favorite") { c ->
            val me = c.member()
            val id = c.int("favorite_id")
            if (!c.state.table("favorites").removeIf { it.int("id") == id && it.int("customer_id") == me.int("id") }) {
                fail(510, "이미 삭제된 관심 상품입니다.")
            }
            null
        }

        // FavoriteApi.getFavoriteList(page, start_index, start_index_price, sort updatedAt|price) -> FavoriteListResponse:
        // one row per favourite size, plus items the member may like on the first page
        r.get("/api/v3/product/product/get-favorite-list") { c ->
            val me = c.member()
            val s = c.state
            val rows = s.table("favorites").filter { it.int("customer_id") == me.int("id") }.mapNotNull { f ->
                s.row("items", f.int("item_id"))?.let { SearchRoutes.productRow(c, it, f.int("id"), f.intOrNull("size_id")) }
            }
            val sorted = if (c.param("sort") == "price") rows.sortedBy { it.int("price").takeIf { p -> p > 0 } ?: Int.MAX_VALUE }
                else rows.sortedByDescending { it.int("id") }
            val p = c.int("page", 1).coerceAtLeast(1)
            val liked = rows.map { it.int("item_id") }.toSet()
            val brands = rows.map { it.int("brand_id") }.toSet()
            val recommend = if (p > 1) emptyList() else s.table("items")
                .filter { it.int("id") !in liked && (brands.isEmpty() || it.int("brand_id") in brands) }.take(6)
                .map { recommendRow(c, it) }
            obj("list" to sorted.drop((p - 1) * PAGE_SIZE).take(PAGE_SIZE), "total" to rows.size, "page_size" to PAGE_SIZE,
                "personal_recommend" to obj("title" to "관심 상품과 비슷한 상품", "list" to recommend))
        }

        // FavoriteApi.getPreownedFavorites(page, sort, start_index, start_index_price) -> FavoritePreownedListResponse
        r.get("/api/item/v1/preowned/favorite") { c ->
            val me = c.member()
            val s = c.state
            val rows = s.table("preowned_favorites").filter { it.int("customer_id") == me.int("id") }
                .mapNotNull { f -> s.row("preowned_listings", f.int("product_id"))?.let { f to it } }
            val sorted = if (c.param("sort") == "price") rows.sortedBy { it.second.int("price") } else rows.sortedByDescending { it.first.int("id") }
            val p = c.int("page", 1).coerceAtLeast(1)
            obj("list" to sorted.drop((p - 1) * PAGE_SIZE).take(PAGE_SIZE).map { (f, listing) -> preownedRow(c, f, listing) },
                "total" to rows.size, "page" to p)
        }

        // FavoriteApi.addPreownedFavorite(id)
        r.post("/api/item/v1/preowned/favorite/{id}") { c ->
            val me = c.member()
            val s = c.state
            val listing = s.row("preowned_listings", c.path("id")?.toIntOrNull()) ?: fail(510, "존재하지 않는 중고 상품입니다.")
            if (s.table("preowned_favorites").none { it.int("customer_id") == me.int("id") && it.int("product_id") == listing.int("id") }) {
                s.insert("preowned_favorites", obj("customer_id" to me.int("id"), "product_id" to listing.int("id"), "created_at" to State.format(State.now())))
            }
            null
        }

        // FavoriteApi.deletePreownedFavorite(id)
        r.delete("/api/item/v1/preowned/favorite/{id}") { c ->
            val me = c.member()
            val id = c.path("id")?.toIntOrNull()
            c.state.table("preowned_favorites").removeIf { it.int("customer_id") == me.int("id") && it.int("product_id") == id }
            null
        }

        // FavoriteApi.getRecentlyViewed(page, size) -> FavoriteRecentListResponse
        r.get("/api/contents/v1/item/recently-viewed") { c ->
            // a guest has viewed nothing under an account (the main screen asks at every start)
            val me = c.customer ?: return@get page(emptyList(), 1, PAGE_SIZE)
            page(SearchRoutes.recentItems(c, me), c.int("page", 1), c.int("size", PAGE_SIZE))
        }

        // FavoriteApi.clearRecentlyViewed -> OneMsgResponse
        r.delete("/api/contents/v1/item/recently-viewed") { c ->
            val me = c.member()
            c.state.table("recently_viewed").removeIf { it.int("customer_id") == me.int("id") }
            obj("msg" to "최근 본 상품을 모두 삭제했습니다.")
        }
    }

    private fun recommendRow(c: Call, item: JsonObject): JsonObject {
        val card = SearchRoutes.goodsCard(c, item)
        return obj("id" to item.int("id"), "name_kor" to item.str("name_kor"), "name_eng" to item.str("name_eng"),
            "image_path" to card.str("image_path"), "model_no" to item.str("model_no"), "brand_id" to item.int("brand_id"),
            "brand_name_kor" to card.str("brand_name_kor"), "brand_name_eng" to card.str("brand_name_eng"), "is_custody" to card.int("is_custody"),
            "badge" to null, "display_price" to card.str("price"), "price_type" to card.str("price_type"), "deep_link" to card.str("deep_link"),
            "display_discount_rate" to card.str("display_discount_rate"), "top_category_name" to card.str("top_category_name"),
            "badge_text" to card.get("badge_text"), "product_grade" to 0)
    }

    private fun preownedRow(c: Call, f: JsonObject, listing: JsonObject): JsonObject {
        val card = SearchRoutes.preownedCard(c, listing)
        val ask = Market.lowestAsk(c.state, listing.int("item_id"))
        val price = listing.int("price")
        val rate = if (ask != null && ask > 0) (price - ask) * 100.0 / ask else null
        return obj("id" to f.int("id"), "product_id" to listing.int("id"), "item_name_kor" to card.str("name_kor"),
            "brand_name_eng" to card.str("brand_name_eng"), "bg_color" to c.state.row("items", listing.int("item_id"))?.str("bg_color"),
            "image_path" to card.str("image_path"), "is_preowned" to true, "is_care" to (listing.int("is_care") == 1),
            "size_kor_name" to card.str("option_kor_name"), "price" to price, "trade_price" to ask, "price_rate" to rate,
            "price_rate_label" to rate?.let { "새 상품 대비 %+.0f%%".format(it) }, "deep_link" to card.str("deep_link"),
            "is_soldout" to (listing.str("status") != "selling"), "display_price" to won(price), "display_price_label" to "판매가",
            "top_category_id" to card.str("top_category_id")?.toIntOrNull(), "brand_id" to card.int("brand_id"),
            "top_category_name" to card.str("top_category_name"))
    }
}
