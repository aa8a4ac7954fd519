package com.syralor.soldout.ui.screen.inventory.detailed.data

/**
 * 아무것도 아닌 데이터
 */
class InventoryDetailedEmptyData protected constructor() : InventoryDetailedData(0)
