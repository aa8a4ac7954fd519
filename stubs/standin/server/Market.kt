/*
 * Stands in for the app's backend server (not rebuilt): the catalogue and market values derived from state
 * (lowest ask, highest bid, last trade, ranking, favourites) and the item card the app's lists show.
 *
 * Tables (data.json): brands{id,name_kor,name_eng,logo_image_path,bg_color}, categories{id,name_kor,name_eng,
 * parent_id}, items{id,name_kor,name_eng,model_no,brand_id,category_id,image_path,bg_color,release_price,
 * release_date,sizes[{id,kor_name,us_name}]}, products (listings: sell = ask, buy = bid){id,customer_id,type,
 * item_id,size_id,price,status,product_grade,created_at}, orders (trades){id,order_opt_id,buyer_id,seller_id,
 * item_id,size_id,price,status,created_at}, favorites{id,customer_id,item_id,size_id}.
 */
package standin.server

import com.google.gson.JsonObject

object Market {

    fun brand(s: State, id: Int?): JsonObject? = s.row("brands", id)

    fun category(s: State, id: Int?): JsonObject? = s.row("categories", id)

    /** The top-level category of [id] (itself when it has no parent). */
    fun topCategory(s: State, id: Int?): JsonObject? {
        var c = category(s, id) ?: return null
        while (c.intOrNull("parent_id") != null) c = category(s, c.intOrNull("parent_id")) ?: break
        return c
    }

    /** Open listings of [type] ("sell" asks, "buy" bids) on an item, optionally one size and grade. */
    fun open(s: State, type: String, itemId: Int, sizeId: Int? = null, grade: Int? = 0): List<JsonObject> =
        s.table("products").filter {
            it.str("type") == type && it.str("status") == "bidding" && it.int("item_id") == itemId &&
                (sizeId == null || it.int("size_id") == sizeId) && (grade == null || it.int("product_grade") == grade)
        }

    /** Immediate-buy price: the lowest open ask. */
    fun lowestAsk(s: State, itemId: Int, sizeId: Int? = null): Int? = open(s, "sell", itemId, sizeId).minOfOrNull { it.int("price") }

    /** Immediate-sell price: the highest open bid. */
    fun highestBid(s: State, itemId: Int, sizeId: Int? = null): Int? = open(s, "buy", itemId, sizeId).maxOfOrNull { it.int("price") }

    /** Trades of an item, newest first (cancelled ones left out). */
    fun trades(s: State, itemId: Int): List<JsonObject> =
        s.table("orders").filter { it.int("item_id") == itemId && it.str("status") != "cancel" }.sortedByDescending { it.str("created_at") }

    fun lastTrade(s: State, itemId: Int): Int? = trades(s, itemId).firstOrNull()?.int("price")

    /** Change of the last trade against the one before, in percent (0 without two trades). */
    fun changeRatio(s: State, itemId: Int): Float {
        val t = trades(s, itemId)
        if (t.size < 2 || t[1].int("price") == 0) return 0f
        return (t[0].int("price") - t[1].int("price")) * 100f / t[1].int("price")
    }

    /** Items by trades in the last [days] days, most first (ties by item id). */
    fun ranking(s: State, items: List<JsonObject>, days: Long = 30): List<JsonObject> {
        val since = State.format(State.now().minusDays(days))
        val counts = s.table("orders").filter { (it.str("created_at") ?: "") >= since && it.str("status") != "cancel" }
            .groupingBy { it.int("item_id") }.eachCount()
        return items.sortedWith(compareByDescending<JsonObject> { counts[it.int("id")] ?: 0 }.thenBy { it.int("id") })
    }

    fun favorites(s: State, customer: JsonObject?, itemId: Int): List<JsonObject> =
        if (customer == null) emptyList()
        else s.table("favorites").filter { it.int("customer_id") == customer.int("id") && it.int("item_id") == itemId }

    fun sizeName(item: JsonObject, sizeId: Int?): JsonObject? = item.list("sizes").firstOrNull { it.int("id") == sizeId }

    fun itemLink(s: State, itemId: Int): String =
        (s.record("app").str("item_deep_link") ?: "msoldoutapp://webview/url=https%3A%2F%2Flocalhost%2Fitem%2F{id}").replace("{id}", itemId.toString())

    /**
     * An item as the app's product cards read it (home sections, lists): names, brand, image, the live
     * immediate-buy price, release data and the signed-in customer's favourites.
     */
    fun itemCard(c: Call, item: JsonObject): JsonObject {
        val s = c.state
        val id = item.int("id")
        val brand = brand(s, item.intOrNull("brand_id"))
        val category = category(s, item.intOrNull("category_id"))
        val ask = lowestAsk(s, id)
        val favs = favorites(s, c.customer, id)
        val release = State.parseTime(item.str("release_date"))
        return obj(
            "id" to id, "item_id" to id,
            "name_kor" to item.str("name_kor"), "name_eng" to item.str("name_eng"), "item_name" to item.str("name_kor"),
            "title" to item.str("name_kor"), "sub_title" to item.str("name_eng"), "model_no" to item.str("model_no"),
            "brand_id" to brand?.int("id")?.toString(), "brand_name" to brand?.str("name_eng"),
            "brand_name_kor" to brand?.str("name_kor"), "brand_name_eng" to brand?.str("name_eng"),
            "brand_logo_image_path" to c.url(brand?.str("logo_image_path")),
            "brand_color" to item.str("bg_color"), "background" to item.str("bg_color"),
            "image_path" to c.url(item.str("image_path")),
            "category_name" to category?.str("name_kor"), "top_category_name" to topCategory(s, category?.int("id"))?.str("name_kor"),
            "price" to (ask ?: 0), "min_buy_price" to ask, "display_price" to (won(ask) ?: "-"),
            "display_min_buy_price" to won(ask), "price_type" to if (ask != null) "즉시 구매가" else "구매 입찰",
            "change_price_ratio" to changeRatio(s, id),
            "release_price" to won(item.int("release_price")), "release_date" to item.str("release_date"),
            "formatted_release_date" to release?.let { "%02d.%02d".format(it.monthValue, it.dayOfMonth) },
            "display_month" to release?.monthValue?.toString(), "display_day" to release?.dayOfMonth?.toString(),
            "deep_link" to itemLink(s, id), "product_grade" to 0, "is_custody" to 0, "is_preowned" to 0,
            "is_favorite" to if (favs.isEmpty()) 0 else 1,
            "favorite_list" to favs.map { f ->
                val size = sizeName(item, f.intOrNull("size_id"))
                obj("product_size_option_id" to f.intOrNull("size_id"), "product_size_option_kor_name" to size?.str("kor_name"),
                    "product_size_option_us_name" to size?.str("us_name"), "favorite_id" to f.int("id"))
            },
            "badge_icon" to emptyList<Any>(), "top_badge_icon" to emptyList<Any>(),
        )
    }
}
