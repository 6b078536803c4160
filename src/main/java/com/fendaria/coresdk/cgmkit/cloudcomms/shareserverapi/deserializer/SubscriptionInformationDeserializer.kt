/*
 * Builds a SubscriptionInformation from a JSON element through Gson's JsonDeserializer interface.
 * Each field is read from the JSON object by its SubscriptionInformation property reference and
 * converted by the shared OrDefault extensions. When json is null, every field falls back to its
 * type's default: emptyUUID(), "", false or 0. The integer state code is mapped to a
 * SubscriptionState entry, and the result is passed to the model's constructor.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.SubscriptionInformation
import com.fendaria.coresdk.cgmkit.shareservice.extensions.asBooleanOrDefault
import com.fendaria.coresdk.cgmkit.shareservice.extensions.asIntOrDefault
import com.fendaria.coresdk.cgmkit.shareservice.extensions.asStringOrDefault
import com.fendaria.coresdk.cgmkit.shareservice.extensions.asUUIDOrDefault
import com.fendaria.coresdk.cgmkit.shareservice.extensions.get
import com.fendaria.coresdk.cgmkit.utils.emptyUUID
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.UUID

class SubscriptionInformationDeserializer : JsonDeserializer<SubscriptionInformation> {
    /**
     * A null json gives a fully defaulted object, but Gson's asJsonObject throws if the element is
     * not a JSON object.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?) : SubscriptionInformation {
        // The elvis fallback covers only a null json or object; a missing or odd key is left to
        // asUUIDOrDefault.
        var contactId : UUID = json?.asJsonObject?.let { it.get(SubscriptionInformation::contactId).asUUIDOrDefault } ?: emptyUUID()
        var contactName : String = json?.asJsonObject?.let { it.get(SubscriptionInformation::contactName).asStringOrDefault } ?: ""
        var displayName : String = json?.asJsonObject?.let { it.get(SubscriptionInformation::displayName).asStringOrDefault } ?: ""
        var inviteExpires : String = json?.asJsonObject?.let { it.get(SubscriptionInformation::inviteExpires).asStringOrDefault } ?: ""

        var isEnabled: Boolean = json?.asJsonObject?.let { it.get(SubscriptionInformation::isEnabled).asBooleanOrDefault } ?: false
        var permissions : Int = json?.asJsonObject?.let { it.get(SubscriptionInformation::permissions).asIntOrDefault } ?: 0
        var dateTimeCreated: String = json?.asJsonObject?.let { it.get(SubscriptionInformation::dateTimeCreated).asStringOrDefault } ?: ""
        var dateTimeModified: String = json?.asJsonObject?.let { it.get(SubscriptionInformation::dateTimeModified).asStringOrDefault } ?: ""
        var invitationId : UUID = json?.asJsonObject?.let { it.get(SubscriptionInformation::invitationId).asUUIDOrDefault } ?: emptyUUID()
        var subscriberId : UUID = json?.asJsonObject?.let { it.get(SubscriptionInformation::subscriberId).asUUIDOrDefault } ?: emptyUUID()
        var isMonitoringSessionActive: Boolean = json?.asJsonObject?.let { it.get(SubscriptionInformation::isMonitoringSessionActive).asBooleanOrDefault } ?: false

        val subscriptionId: String = json?.asJsonObject?.let { it.get(SubscriptionInformation::subscriptionId).asStringOrDefault } ?: ""

        // The code is matched against each entry's state value: if one entry has state 2, a code
        // of 2 selects it, while an unmatched code or a null json gives UNKNOWN.
        val state: SubscriptionState = json?.asJsonObject?.let { it.get(SubscriptionInformation::state).asIntOrDefault }?.let { state ->
            SubscriptionState.values().firstOrNull { it.state == state }
        } ?: SubscriptionState.UNKNOWN

        // The arguments are positional, so this order, not the order the fields are read in, must
        // follow the constructor's parameters.
        return SubscriptionInformation(contactId, contactName, displayName, inviteExpires, isEnabled, permissions, state, subscriptionId, dateTimeCreated, dateTimeModified, subscriberId, invitationId, isMonitoringSessionActive)
    }
}
