/*
 * Inventory item statuses. Each numeric code is a plain constructor argument that is not kept, so
 * callers can match only by constant or ordinal.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.base

enum class InventoryStatusCode(code: Int) {
    WAIT_SEND(20),
    SEND_COMPLETED(29),
    WAIT_WAREHOUSE(30),
    WAREHOUSE_COMPLETED(39),
    UNDER_INSPECTION(40),
    INSPECTION_COMPLETED(49),
    CARE(50),
    MOVING(300),
    WAIT(500),
    SALE(520),
    SOLD(600),
    EXPIRED(990),
    /**
     * This constant is declared after EXPIRED although its code is lower, so ordinal order does
     * not follow code order.
     */
    PREOWNED_EXPIRED(880),
    RETRIEVE(640),
    ACCOUNT(900),
    RETRIEVED(940),
    CANCEL_COMPLETED_IN_1_HOUR(-100),
    CANCEL_COMPLETED_AFTER_1_HOUR(-110)
}
