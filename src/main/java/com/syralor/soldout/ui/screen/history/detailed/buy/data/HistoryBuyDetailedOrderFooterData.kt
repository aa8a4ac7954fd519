/*
 * Row with no fields of its own; only its type and viewType matter.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.data

class HistoryBuyDetailedOrderFooterData():HistoryBuyDetailedBaseData(){

}
