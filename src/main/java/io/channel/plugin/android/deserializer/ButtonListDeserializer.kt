/*
 * Gson deserializer for a JSON array of Button objects. Each element is parsed by a private Gson
 * that has the Action subtype factory, so any Action inside a button is resolved by its "type"
 * field.
 */
package io.channel.plugin.android.deserializer

import io.channel.com.google.gson.GsonBuilder
import io.channel.com.google.gson.JsonDeserializationContext
import io.channel.com.google.gson.JsonDeserializer
import io.channel.com.google.gson.JsonElement
import io.channel.plugin.android.model.api.Button

import java.lang.reflect.Type

internal class ButtonListDeserializer : JsonDeserializer<List<Button>> {

    private val gson = GsonBuilder()
        .registerTypeAdapterFactory(AppCommandRuntimeTypeAdapterFactory.createActionAdapterFactory())
        .create()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<Button> {
        val result = mutableListOf<Button>()
        // Gson throws if the input is not an array or any element is not an object. An empty array
        // gives an empty list.
        json.asJsonArray.forEach {
            // The private gson is used and not the context, so the Action factory applies here.
            val button: Button = gson.fromJson(it.asJsonObject, Button::class.java)
            result.add(button)
        }
        return result
    }

}
