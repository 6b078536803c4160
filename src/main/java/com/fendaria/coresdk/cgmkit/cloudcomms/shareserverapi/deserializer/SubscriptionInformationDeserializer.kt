package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.SubscriptionInformation
import com.fendaria.coresdk.cgmkit.shareservice.extensions.getAsBooleanOrDefault
import com.fendaria.coresdk.cgmkit.shareservice.extensions.getAsIntOrDefault
import com.fendaria.coresdk.cgmkit.shareservice.extensions.getAsStringOrDefault
import com.fendaria.coresdk.cgmkit.shareservice.extensions.getAsUUIDOrDefault
import com.fendaria.coresdk.cgmkit.shareservice.extensions.get
import com.fendaria.coresdk.cgmkit.utils.emptyUUID
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.UUID

class SubscriptionInformationDeserializer : JsonDeserializer<SubscriptionInformation> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?) : SubscriptionInformation {
        var contactId : UUID = json?.asJsonObject?.let { it.get(SubscriptionInformation::contactId).getAsUUIDOrDefault() } ?: emptyUUID()
        var contactName : String = json?.asJsonObject?.let { it.get(SubscriptionInformation::contactName).getAsStringOrDefault() } ?: ""
        var displayName : String = json?.asJsonObject?.let { it.get(SubscriptionInformation::displayName).getAsStringOrDefault() } ?: ""
        var inviteExpires : String = json?.asJsonObject?.let { it.get(SubscriptionInformation::inviteExpires).getAsStringOrDefault() } ?: ""

        var isEnabled: Boolean = json?.asJsonObject?.let { it.get(SubscriptionInformation::isEnabled).getAsBooleanOrDefault() } ?: false
        var permissions : Int = json?.asJsonObject?.let { it.get(SubscriptionInformation::permissions).getAsIntOrDefault() } ?: 0
        var dateTimeCreated: String = json?.asJsonObject?.let { it.get(SubscriptionInformation::dateTimeCreated).getAsStringOrDefault() } ?: ""
        var dateTimeModified: String = json?.asJsonObject?.let { it.get(SubscriptionInformation::dateTimeModified).getAsStringOrDefault() } ?: ""
        var invitationId : UUID = json?.asJsonObject?.let { it.get(SubscriptionInformation::invitationId).getAsUUIDOrDefault() } ?: emptyUUID()
        var subscriberId : UUID = json?.asJsonObject?.let { it.get(SubscriptionInformation::subscriberId).getAsUUIDOrDefault() } ?: emptyUUID()
        var isMonitoringSessionActive: Boolean = json?.asJsonObject?.let { it.get(SubscriptionInformation::isMonitoringSessionActive).getAsBooleanOrDefault() } ?: false

        val subscriptionId: String = json?.asJsonObject?.let { it.get(SubscriptionInformation::subscriptionId).getAsStringOrDefault() } ?: ""

        val state: SubscriptionState = json?.asJsonObject?.let { it.get(SubscriptionInformation::state).getAsIntOrDefault() }?.let { state ->
            SubscriptionState.values().firstOrNull { it.state == state }
        } ?: SubscriptionState.UNKNOWN

        return SubscriptionInformation(contactId, contactName, displayName, inviteExpires, isEnabled, permissions, state, subscriptionId, dateTimeCreated, dateTimeModified, subscriberId, invitationId, isMonitoringSessionActive)
    }
}
