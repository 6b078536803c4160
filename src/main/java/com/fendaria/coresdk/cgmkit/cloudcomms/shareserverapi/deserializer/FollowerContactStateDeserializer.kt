/*
 * Gson deserializer that maps a JSON integer to the FollowerContactState with the same state
 * value.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.FollowerContactState
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class FollowerContactStateDeserializer : JsonDeserializer<FollowerContactState> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FollowerContactState {
        // A null element becomes 0, which is then looked up like any other number.
        val state = json?.asInt ?: 0
        // Scans constants in declaration order, so the first match wins if two share a state; no
        // match gives UNKNOWN.
        return FollowerContactState.values().find {
            it.state == state
        } ?: FollowerContactState.UNKNOWN
    }
}
