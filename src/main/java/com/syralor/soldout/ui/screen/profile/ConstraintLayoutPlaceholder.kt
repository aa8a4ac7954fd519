package com.syralor.soldout.ui.screen.profile

// Placeholder that always throws; it is not expected to be invoked
internal object ConstraintLayoutPlaceholder : Function0<Unit> {
    /**
     * Every call throws NullPointerException, so callers must never invoke it.
     */
    override fun invoke() {
        throw NullPointerException()
    }
}
