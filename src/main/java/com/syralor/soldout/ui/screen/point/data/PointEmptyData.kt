/*
 * Row type with no data of its own, used for the empty point list.
 */
package com.syralor.soldout.ui.screen.point.data

class PointEmptyData() : PointBaseData()
