package com.syralor.soldout.ui.screen.preowned.search.data

/**
 * Base class for the entries shown in the preowned search list.
 * Concrete subclasses carry the data for one kind of entry.
 *
 * @property type The kind of entry, represented by the [PreownedSearchType] enum.
 */
open class PreownedSearchBaseData(
    open val type: PreownedSearchType
)
