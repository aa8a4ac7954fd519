/*
 * Read-only titled section with an optional more link and a non-null untyped list, and it passes
 * 21.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeTemplate21Data(
    val title: String?,
    val moreLink: String?,
    val list: List<Any>
) : HomeBaseData(21) {

    /**
     * Replaces the generated string, while equals and hashCode stay generated.
     */
    override fun toString(): String {
        return "HomeTemplate21Data(title=$title, morelLink=$moreLink, list=$list)"
    }
}
