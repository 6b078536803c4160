package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Reads the share server's last posted events: an object from each event type to the time of the last
 * event of that type it holds.
 */
class LastEventsPostedDeserializer : JsonDeserializer<Map<String, String>> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Map<String, String> {
        val lastEvents = mutableMapOf<String, String>()
        val jsonObject = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return lastEvents
        for ((eventType, lastPosted) in jsonObject.entrySet()) {
            if (lastPosted.isJsonNull) continue
            lastEvents[eventType] = if (lastPosted.isJsonPrimitive) lastPosted.asString else lastPosted.toString()
        }
        return lastEvents
    }
}
