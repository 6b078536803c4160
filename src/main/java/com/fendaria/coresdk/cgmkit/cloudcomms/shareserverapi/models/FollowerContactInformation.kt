/*
 * Holds one follower contact record from the share server API. Gson maps each JSON key named in
 * @SerializedName onto its Kotlin property, so the wire format follows those strings rather than
 * the property names.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.FollowerContactState
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class FollowerContactInformation(
    @SerializedName("ContactId") val contactId: UUID,
    @SerializedName("CountryCode") val countryCode: String,
    @SerializedName("DateTimeCreated") val dateTimeCreated: DateTimeOffset,
    @SerializedName("DateTimeModified") val dateTimeModified: DateTimeOffset,
    @SerializedName("Email") val email: String,
    @SerializedName("LanguageCode") val languageCode: String,
    @SerializedName("Name") val followerDisplayName: String,
    @SerializedName("PublisherAccountId") val publisherAccountId: String,
    @SerializedName("State") val state: FollowerContactState,
    @SerializedName("SubscriptionId") val subscriptionId: UUID
)
