package com.syralor.soldout.ui.screen.main.home.exhibit.adapter

import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData

// 1-based position of the item among the items of the same type, or null if absent
internal class SameTypePosition(
    private val adapter: HomeGnbExhibitAdapter,
) : (HomeBaseData) -> Int? {
    override fun invoke(data: HomeBaseData): Int? {
        val currentList = adapter.currentList
        val filtered = ArrayList<HomeBaseData>()
        for (item in currentList) {
            if (item.type == data.type) {
                filtered.add(item)
            }
        }
        // indexOf uses equals, so the first equal item of that type counts. For example, the third
        // match returns 3.
        val index = filtered.indexOf(data)
        return if (index < 0) null else index + 1
    }
}
