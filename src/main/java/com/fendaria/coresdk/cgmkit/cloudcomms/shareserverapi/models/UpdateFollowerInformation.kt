/*
 * Gson-mapped record pairing a contact UUID with an email address and a name under the capitalized
 * JSON keys shown.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

import java.util.UUID

data class UpdateFollowerInformation(

    @SerializedName("ContactId")
    val contactId: UUID,

    @SerializedName("EmailAddress")
    val emailAddress: String,

    @SerializedName("ContactName")
    val contactName: String

)
