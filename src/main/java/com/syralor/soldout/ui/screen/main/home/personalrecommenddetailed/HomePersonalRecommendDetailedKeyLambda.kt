package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

class HomePersonalRecommendDetailedKeyLambda : (Int) -> Any {
    // Default key lambda that always throws
    override fun invoke(index: Int): Any {
        // Every call throws, so the grid must never invoke it as a key provider.
        throw NullPointerException()
    }
}
