/*
 * Gson converter that maps SubscriptionState to and from its numeric state value.
 */
package com.fendaria.coresdk.cgmkit.utils

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class SubscriptionStateSerializerDeserializer : JsonSerializer<SubscriptionState>,
    JsonDeserializer<SubscriptionState> {

    override fun serialize(
        src: SubscriptionState?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.state)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SubscriptionState {
        // Linear scan over every constant; the first whose state equals the JSON number wins, so
        // if two constants share a value the earlier-declared one is returned.
        for (subscriptionState in SubscriptionState.values()) {
            if (json != null && subscriptionState.state == json.asInt) {
                return subscriptionState
            }
        }
        // A null element, or a number that matches no constant, yields UNKNOWN instead of an
        // error.
        return SubscriptionState.UNKNOWN
    }
}
