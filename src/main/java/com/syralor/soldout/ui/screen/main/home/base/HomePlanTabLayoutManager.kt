/*
 * Grid layout manager that finds the first visible item whose on-screen vertical span contains an
 * offset the caller computes for that position. itemOffsetProvider is lateinit and must be
 * assigned before findPositionAtOffset is called; the result stays null when no child matches.
 */
package com.syralor.soldout.ui.screen.main.home.base

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * position 값과 현재 화면상의 y 좌표가 같은 아이템을 구하기 위한 커스터마이징 레이아웃 매니져
 * */
internal class HomePlanTabLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    lateinit var itemOffsetProvider: (pos: Int) -> Number

    /**
     * 위치에 맞는 대응되는 아이템의 포지션
     * */
    fun findPositionAtOffset(): Int? {
        var pos: Int? = null
        val startPos = findFirstVisibleItemPosition()
        val endPos = findLastVisibleItemPosition()

        for (i in startPos..endPos) {
            val child = findViewByPosition(i)
            if (child != null) {
                val top = child.top
                val bottom = child.bottom
                val checkPos = itemOffsetProvider.invoke(i).toInt()

                // Top is inclusive and bottom exclusive, e.g. top 100 and bottom 200 match offsets
                // 100 to 199.
                if (checkPos in top until bottom) {
                    pos = i
                    break
                }
            }
        }

        return pos
    }
}
