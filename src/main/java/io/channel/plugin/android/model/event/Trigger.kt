/*
 * Describes what set off an event as a closed set of cases, each pairing a fixed type string with
 * a matching attribute. Only the message case carries data, a message id, and Message.of builds
 * one from that id alone.
 */
package io.channel.plugin.android.model.event

sealed interface Trigger {
    val type: String
    val attributes: Attribute

    object Manual : Trigger {
        override val type: String = "manual"
        override val attributes: Attribute = Attribute.Manual
    }

    data class Message(override val attributes: Attribute.Message) : Trigger {
        /**
         * A message trigger reports the type "command", not "message".
         */
        override val type: String = "command"

        companion object {
            fun of(messageId: String) = Message(Attribute.Message(messageId))
        }
    }

    object Wam : Trigger {
        override val type: String = "wam"
        override val attributes: Attribute = Attribute.Wam
    }

    sealed interface Attribute {
        object Manual : Attribute

        object Wam : Attribute

        data class Message(val messageId: String) : Attribute
    }
}
