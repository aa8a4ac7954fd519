/*
 * Names the two black box deal progress modes with string tags.
 */
package com.syralor.soldout.ui.screen.main.home.blackbox.data

enum class HomeBlackBoxDealProgressType(value : String) {
	JOIN(value = "join"),
	FCFS(value = "fcfs")
}
