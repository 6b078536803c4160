package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.FollowerContactState
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.FollowerNotificationType
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerContactInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.NotificationSettings
import com.fendaria.coresdk.cgmkit.shareservice.extensions.asBooleanOrDefault
import com.fendaria.coresdk.cgmkit.shareservice.extensions.asIntOrDefault
import com.fendaria.coresdk.cgmkit.shareservice.extensions.asStringOrDefault
import com.fendaria.coresdk.cgmkit.shareservice.extensions.asUUIDOrDefault
import com.fendaria.coresdk.cgmkit.shareservice.extensions.get
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.cgmkit.utils.emptyUUID
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Reads a follower of the share server, property by property under each property's serialized name; the
 * contact information and alert settings inside it carry their states and alert types as codes.
 */
class FollowerInformationDeserializer : JsonDeserializer<FollowerInformation> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): FollowerInformation {
        val jsonObject = json?.asJsonObject
        val nestedGson = JsonHelper.getGsonWithNoAdapters()
            .newBuilder()
            .registerTypeAdapter(FollowerContactState::class.java, FollowerContactStateDeserializer())
            .registerTypeAdapter(FollowerNotificationType::class.java, FollowerNotificationTypeDeserializer())
            .create()

        val subscriptionId = jsonObject?.let { it.get(FollowerInformation::subscriptionId).asUUIDOrDefault } ?: emptyUUID()
        val dateTimeCreated = jsonObject?.let { it.get(FollowerInformation::dateTimeCreated).asStringOrDefault } ?: ""
        val dateTimeModified = jsonObject?.let { it.get(FollowerInformation::dateTimeModified).asStringOrDefault } ?: ""
        val isEnabled = jsonObject?.let { it.get(FollowerInformation::isEnabled).asBooleanOrDefault } ?: false
        val state = jsonObject?.let { it.get(FollowerInformation::state).asIntOrDefault }?.let { state ->
            SubscriptionState.values().firstOrNull { it.state == state }
        } ?: SubscriptionState.UNKNOWN
        val inviteExpires = jsonObject?.let { it.get(FollowerInformation::inviteExpires).asStringOrDefault } ?: ""
        val patientDisplayName = jsonObject?.let { it.get(FollowerInformation::patientDisplayName).asStringOrDefault } ?: ""
        val contactInformation = nestedGson.fromJson(
            jsonObject?.get(FollowerInformation::contactInformation),
            FollowerContactInformation::class.java
        )
        val contactId = jsonObject?.let { it.get(FollowerInformation::contactId).asStringOrDefault } ?: ""
        val permissions = jsonObject?.let { it.get(FollowerInformation::permissions).asIntOrDefault } ?: 0
        val followerDisplayName = jsonObject?.let { it.get(FollowerInformation::followerDisplayName).asStringOrDefault } ?: ""
        val isMonitoringSessionActive =
            jsonObject?.let { it.get(FollowerInformation::isMonitoringSessionActive).asBooleanOrDefault } ?: false
        val notificationSettings = nestedGson.fromJson(
            jsonObject?.get(FollowerInformation::notificationSettings),
            NotificationSettings::class.java
        )
        val invitationId = jsonObject?.let { it.get(FollowerInformation::invitationId).asStringOrDefault } ?: ""
        val subscriberId = jsonObject?.let { it.get(FollowerInformation::subscriberId).asStringOrDefault } ?: ""

        return FollowerInformation(
            subscriptionId, dateTimeCreated, dateTimeModified, isEnabled, state, inviteExpires, patientDisplayName,
            contactInformation, contactId, permissions, followerDisplayName, isMonitoringSessionActive,
            notificationSettings, invitationId, subscriberId
        )
    }
}
