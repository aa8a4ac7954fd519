/*
 * Describes an app command with its name, optional description, parameter definitions and scope,
 * plus localized names and descriptions.
 */
package io.channel.plugin.android.model.api

import io.channel.com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.NameDescI18nEntity

internal data class Command(

    val appId: String,

    @SerializedName("name")
    override val defaultName: String,

    @SerializedName("description")
    override val defaultDescription: String?,

    val paramDefinitions: List<ParamDefinition>?,

    val scope: String,

    override val nameDescI18nMap: Map<String, NameDesc>? = null
) : NameDescI18nEntity {

    /**
     * Built from appId, scope and name; for example appId "a1", scope "desk", name "ping" gives
     * "a1-desk-ping".
     */
    val id: String get() = "$appId-$scope-$defaultName"
}
