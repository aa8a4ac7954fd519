package com.syralor.soldout.ui.screen.profile

/**
 * Text change handler that ignores the new value.
 */
internal object ProfileContentEmptyTextChange : (String) -> Unit {
    /**
     * Returns Unit for any input, including empty, so edits are discarded.
     */
    override fun invoke(input: String) = Unit
}
