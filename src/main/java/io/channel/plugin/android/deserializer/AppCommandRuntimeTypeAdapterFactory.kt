/*
 * Builds Gson RuntimeTypeAdapterFactory instances that choose a subtype of Action, Trigger or
 * WamEvent from the JSON "type" field. Each call returns a new factory that is then registered on
 * a GsonBuilder, as ButtonListDeserializer does with the Action factory. For example,
 * {"type":"web"} read as an Action becomes Action.Web.
 */
package io.channel.plugin.android.deserializer

import io.channel.libs.gson.RuntimeTypeAdapterFactory
import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.model.event.Trigger
import io.channel.plugin.android.model.web_view.WamEvent

import kotlin.jvm.JvmStatic

internal object AppCommandRuntimeTypeAdapterFactory {
    @JvmStatic
    fun createActionAdapterFactory(): RuntimeTypeAdapterFactory<Action> {
        return RuntimeTypeAdapterFactory.of<Action>(Action::class.java, "type", true)
            .registerSubtype(Action.Command::class.java, "command")
            .registerSubtype(Action.Wam::class.java, "wam")
            .registerSubtype(Action.Web::class.java, "web")
    }

    @JvmStatic
    fun createTriggerAdapterFactory(): RuntimeTypeAdapterFactory<Trigger> {
        return RuntimeTypeAdapterFactory.of<Trigger>(Trigger::class.java, "type", true)
            .registerSubtype(Trigger.Wam::class.java, "wam")
            .registerSubtype(Trigger.Message::class.java, "command")
            .registerSubtype(Trigger.Manual::class.java, "manual")
    }

    @JvmStatic
    fun createWamEventAdapterFactory(): RuntimeTypeAdapterFactory<WamEvent> {
        return RuntimeTypeAdapterFactory.of<WamEvent>(WamEvent::class.java, "type", true)
            .registerSubtype(WamEvent.Command::class.java, "command")
            .registerSubtype(WamEvent.Close::class.java, "close")
            .registerSubtype(WamEvent.AuthTokenUpdated::class.java, "onAuthTokenUpdated")
    }
}
