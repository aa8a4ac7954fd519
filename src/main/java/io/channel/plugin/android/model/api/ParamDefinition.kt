/*
 * Describes one parameter, read from JSON through Gson field names, with localized name and
 * description supplied through NameDescI18nEntity. TypedValue.create turns raw text into a wrapper
 * matching the declared Type, holding null when the text does not parse.
 */
package io.channel.plugin.android.model.api

import io.channel.com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.NameDescI18nEntity

internal data class ParamDefinition(
    @SerializedName("name")
    override val defaultName: String,
    @SerializedName("description")
    override val defaultDescription: String?,
    val type: Type = Type.Unknown,
    val required: Boolean,
    val choices: List<Choice>?,
    val autoComplete: Boolean?,
    val alfDescription: String?,
    override val nameDescI18nMap: Map<String, NameDesc>? = null,
) : NameDescI18nEntity {

    enum class Type {
        @SerializedName("string") String,
        @SerializedName("int") Int,
        @SerializedName("bool") Bool,
        @SerializedName("float") Float,
        /**
         * Unknown has no serialized name and is the constructor default for type.
         */
        Unknown,
    }

    /**
     * Joins name and description with a hyphen; a null description gives, for example,
     * "count-null".
     */
    val id: String
        get() = "$defaultName-$defaultDescription"

    sealed interface TypedValue<T> {
        val value: T

        /**
         * The nested String, Int and Float shadow the Kotlin types, so those are written fully
         * qualified here.
         */
        data class String(override val value: kotlin.String?) : TypedValue<kotlin.String?>
        data class Int(override val value: kotlin.Int?) : TypedValue<kotlin.Int?>
        data class Bool(override val value: Boolean?) : TypedValue<Boolean?>
        data class Float(override val value: kotlin.Float?) : TypedValue<kotlin.Float?>

        companion object {
            fun create(
                type: Type,
                value: kotlin.String,
            ): TypedValue<*> = when (type) {
                Type.String -> String(value)
                // "42" gives 42, while "4.2" or "" gives null.
                Type.Int -> Int(value.toIntOrNull())
                // Only exact "true"/"false" (case-insensitive) are accepted; anything else becomes null.
                Type.Bool -> Bool(
                    when (value.lowercase()) {
                        "true" -> true
                        "false" -> false
                        else -> null
                    }
                )
                // "1.5" gives 1.5f, while "abc" gives null.
                Type.Float -> Float(value.toFloatOrNull())
                // The input text is ignored and the value is always null.
                Type.Unknown -> String(null)
            }
        }
    }
}
