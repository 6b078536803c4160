package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.FollowerNotificationType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

/**
 * Reads a follower notification type from its code on the share server.
 */
class FollowerNotificationTypeDeserializer : JsonDeserializer<FollowerNotificationType> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FollowerNotificationType {
        val value = json?.asInt ?: throw JsonParseException("no notification type")
        return FollowerNotificationType.values().find {
            it.value == value
        } ?: throw JsonParseException("unknown notification type $value")
    }
}
