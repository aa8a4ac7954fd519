/*
 * A selectable choice with a default name, localized names and descriptions, and a raw value of
 * any type.
 */
package io.channel.plugin.android.model.api

import io.channel.com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.NameDescI18nEntity

internal data class Choice(

    @SerializedName("name")
    override val defaultName: String,

    private val value: Any,

    override val nameDescI18nMap: Map<String, NameDesc>?
) : NameDescI18nEntity {

    override var defaultDescription: String? = null
        private set

    /**
     * The value's type is not fixed, so callers get its toString text instead.
     */
    val valueAsString: String get() = value.toString()
}
