/*
 * Models three kinds of action (web, wam and command) as Parcelable data classes. Each has a fixed
 * type string and an attributes field narrowed to its matching payload class. Both hierarchies are
 * sealed, so a when over them can be exhaustive.
 */
package io.channel.plugin.android.model.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface Action : Parcelable {
    val type: String
    val attributes: Attribute

    sealed interface Attribute : Parcelable {
        @Parcelize
        data class Web(
            val url: String
        ) : Attribute

        @Parcelize
        data class Wam(
            val appId: String,
            val clientId: String,
            val name: String,
            val wamArgs: Map<String, String>
        ) : Attribute

        @Parcelize
        data class Command(
            val appId: String,
            val name: String,
            val params: Map<String, String>?
        ) : Attribute
    }

    @Parcelize
    data class Web(override val attributes: Attribute.Web) : Action {
        override val type: String
            get() = "web"
    }

    @Parcelize
    data class Wam(override val attributes: Attribute.Wam) : Action {
        override val type: String
            get() = "wam"
    }

    @Parcelize
    data class Command(override val attributes: Attribute.Command) : Action {
        override val type: String
            get() = "command"
    }
}
